/*
 * Drives the subscription screen. loadSkuDetails asks the server for SKU ids, SkuDetailsCallback
 * passes them to queryInBackground, and a new thread asks the billing helper for their details.
 * Results and failures come back as runnables posted to a Handler, so view calls land on the
 * thread that built the presenter. reportPurchase sends a completed purchase to the server, and
 * trackPurchase records it as an ecommerce analytics hit.
 */
package com.drarerel.drarerel.ui.actions;

import android.os.Handler;
import android.os.RemoteException;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.api.request.PurchaseRequest;
import com.drarerel.drarerel.api.service.PaymentService;
import com.drarerel.drarerel.models.PurchaseOption;
import com.drarerel.drarerel.util.billing.BillingHelper;
import com.drarerel.drarerel.util.billing.Inventory;
import com.drarerel.drarerel.util.billing.ProductDetails;
import com.drarerel.drarerel.util.billing.PurchaseDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

import retrofit.Callback;

public class PaymentPresenter {

    private final Handler handler;
    final PaymentView view;
    private final PaymentService billingService;

    public PaymentPresenter(PaymentView view, PaymentService billingService) {
        this.view = view;
        this.billingService = billingService;
        // A Handler built with no arguments binds to the Looper of the constructing thread, so the
        // presenter must be built on a thread that has one.
        this.handler = new Handler();
    }

    public void loadSkuDetails(BillingHelper billingHelper) {
        view.showLoading();
        Callback<List<String>> callback = new SkuDetailsCallback(this, billingHelper);
        billingService.getSubscriptionSkuDetails(callback);
    }

    void queryInBackground(BillingHelper billingHelper, List<String> skus) {
        // Each call starts a new thread. queryPurchases then runs off the Handler's thread and
        // reaches the view only through handler.post.
        Thread t = new Thread(SkuQueryRunnable.create(this, skus, billingHelper));
        t.start();
    }

    void queryPurchases(List skus, BillingHelper mHelper) {
        List<ProductDetails> skuList = new ArrayList<>();

        // A null or empty list posts the error runnable and skips the billing query.
        if (skus == null || skus.isEmpty()) {
            handler.post(ErrorRunnable.create(this));
            return;
        }

        Inventory inventory = new Inventory();

        try {
            // Fills inventory with details for the subscription SKUs; 0 is the only response
            // treated as success here.
            int response = mHelper.querySkuDetails("subs", inventory, skus);

            if (response != 0)
                handler.post(QueryFailureRunnable.create(this));

            // SKUs that the inventory has no details for are skipped, so skuList may be shorter
            // than skus.
            for (int i = 0; i < skus.size(); i++) {
                ProductDetails details = inventory.getSkuDetails((String) skus.get(i));

                if (details != null)
                    skuList.add(details);
            }

            handler.post(ShowSkusRunnable.create(this, skuList));
        } catch (JSONException | RemoteException | NullPointerException e) {
            e.printStackTrace();
            handler.post(PurchaseFailureRunnable.create(this));
        }

    }

    final void reportQueryFailure() {
        view.hideLoading();
        view.showFailure();
    }

    final void reportSkuFailure() {
        view.hideLoading();
        view.showFailure();
    }

    void showSkuList(List skuList) {
        view.hideLoading();

        List<PurchaseOption> options = new ArrayList<>();
        // Sorts the passed list in place before wrapping, so this is also the order that is shown.
        Collections.sort(skuList, PriceDescendingComparator.getInstance());

        for (Object o : skuList) {
            ProductDetails product = (ProductDetails) o;

            PurchaseOption option = new PurchaseOption(product);
            options.add(option);
        }

        view.showProducts(options);
    }

    // Most expensive first, null entries last
    static int comparePrice(ProductDetails o1, ProductDetails o2) {
        if (o1 == null)
            return 1;
        else if (o2 == null)
            return -1;

        // Negating the comparison puts higher prices first: 9.99 against 4.99 gives -1, so 9.99
        // sorts ahead.
        return -Float.compare(o1.getPrice(), o2.getPrice());
    }

    final void reportPurchaseFailure() {
        view.hideLoading();
        view.showFailure();
    }

    public void reportPurchase(PurchaseDetails details) {
        view.showLoading();
        PurchaseRequest request = new PurchaseRequest(details);
        billingService.reportSubscriptionPurchase(request, new PurchaseCallback(this, details));
    }

    public void trackPurchase(PurchaseDetails details) {
        double amountSec = 0;

        try {
            // If the price string does not parse, the error is logged and the hit is sent with a
            // price of 0.
            amountSec = Double.parseDouble(details.getPrice());
        } catch (Exception ex) {
            timber.log.Timber.e("Error obt prc.Msg: " + ex.getMessage());
        }

        com.google.android.gms.analytics.Tracker tracker = App.getInstance().getTracker();
        tracker.setScreenName("Acme Pro Screen");


        com.google.android.gms.analytics.ecommerce.Product pControl = new com.google.android.gms.analytics.ecommerce.Product()
                .setId(details.getProductId())
                .setName("Acme Pro")
                .setPrice(amountSec)
                .setQuantity(1);

        com.google.android.gms.analytics.ecommerce.ProductAction pAction = new com.google.android.gms.analytics.ecommerce.ProductAction("purchase")
                .setTransactionId(details.getOrderId())
                .setTransactionAffiliation("Acme");

        com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder cBuilder = new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder()
                .addProduct(pControl)
                .setProductAction(pAction);

        tracker.send(cBuilder.build());
    }

}
