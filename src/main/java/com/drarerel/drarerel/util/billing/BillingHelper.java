package com.drarerel.drarerel.util.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * In-app billing over the billing service (API 3): setup, SKU details and owned purchases
 * queries, and the subscription purchase flow. The service is the local billing service
 * (IInAppBillingService.Stub); there is no Play Store app to bind to here.
 */
public class BillingHelper {
    private static final int API_VERSION = 3;

    private final Context context;
    private final String publicKey;
    private IInAppBillingService service;
    private boolean setupDone;
    private boolean subscriptionsSupported;
    private boolean asyncInProgress;
    private int purchaseRequestCode;
    private String purchaseItemType;
    private PurchaseListener purchaseListener;

    public BillingHelper(Context context, String base64PublicKey) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.publicKey = base64PublicKey;
    }

    /** Connects to the billing service and reports whether in-app billing is supported. */
    public void startSetup(PurchaseResultListener listener) {
        service = IInAppBillingService.Stub.asInterface(null);
        String packageName = context.getPackageName();
        try {
            int response = service.isBillingSupported(API_VERSION, packageName, "inapp");
            if (response != 0) {
                listener.onBillingResult(new BillingResult(response, "Error checking for billing v3 support."));
                return;
            }
            subscriptionsSupported = service.isBillingSupported(API_VERSION, packageName, "subs") == 0;
            setupDone = true;
            listener.onBillingResult(new BillingResult(0, "Setup successful."));
        } catch (RemoteException e) {
            listener.onBillingResult(new BillingResult(-1001, "RemoteException while setting up in-app billing."));
        }
    }

    public boolean isSetupDone() {
        return setupDone;
    }

    public boolean subscriptionsSupported() {
        return subscriptionsSupported;
    }

    /** Marks an inventory query as in progress. */
    public void startInventoryQuery() {
        asyncInProgress = true;
    }

    /** Marks the operation in progress as finished. */
    public void endAsyncOperation() {
        asyncInProgress = false;
    }

    public void launchSubscriptionPurchaseFlow(Activity activity, String sku, int requestCode,
            PurchaseListener listener, String developerPayload) {
        if (!subscriptionsSupported) {
            listener.onPurchaseFinished(new BillingResult(-1009, "Subscriptions are not available."), null);
            return;
        }
        try {
            Bundle buyIntentBundle = service.getBuyIntent(API_VERSION, context.getPackageName(), sku, "subs",
                    developerPayload);
            int response = buyIntentBundle.getInt("RESPONSE_CODE");
            if (response != 0) {
                listener.onPurchaseFinished(new BillingResult(response, "Unable to buy item"), null);
                return;
            }
            PendingIntent buyIntent = buyIntentBundle.getParcelable("BUY_INTENT");
            purchaseRequestCode = requestCode;
            purchaseItemType = "subs";
            purchaseListener = listener;
            asyncInProgress = true;
            activity.startIntentSenderForResult(buyIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException | RemoteException e) {
            listener.onPurchaseFinished(new BillingResult(-1004, "Failed to send intent."), null);
        }
    }

    /**
     * Finishes a purchase flow started with launchSubscriptionPurchaseFlow. Returns false for
     * results of other requests.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != purchaseRequestCode || purchaseListener == null) {
            return false;
        }
        PurchaseListener listener = purchaseListener;
        purchaseListener = null;
        asyncInProgress = false;
        if (data == null) {
            listener.onPurchaseFinished(new BillingResult(-1002, "Null data in IAB result"), null);
            return true;
        }
        int response = data.getIntExtra("RESPONSE_CODE", 0);
        String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
        if (resultCode == Activity.RESULT_OK && response == 0 && purchaseData != null) {
            try {
                listener.onPurchaseFinished(new BillingResult(0, "Success"),
                        new PurchaseDetails(purchaseItemType, purchaseData, data.getStringExtra("INAPP_DATA_SIGNATURE")));
            } catch (JSONException e) {
                listener.onPurchaseFinished(new BillingResult(-1002, "Failed to parse purchase data."), null);
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            listener.onPurchaseFinished(new BillingResult(-1005, "User canceled."), null);
        } else {
            listener.onPurchaseFinished(new BillingResult(response != 0 ? response : -1006, "Problem purchasing item."), null);
        }
        return true;
    }

    /** Adds the purchases of the given type ("inapp" or "subs") to the inventory; returns the response code. */
    public int queryPurchases(Inventory inventory, String itemType) throws JSONException, RemoteException {
        Bundle owned = service.getPurchases(API_VERSION, context.getPackageName(), itemType, null);
        int response = owned.getInt("RESPONSE_CODE");
        if (response != 0) {
            return response;
        }
        List<String> data = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        List<String> signatures = owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        for (int i = 0; i < data.size(); i++) {
            inventory.addPurchase(new PurchaseDetails(itemType, data.get(i), signatures.get(i)));
        }
        return 0;
    }

    /** Adds the details of the given products to the inventory; returns the response code. */
    public int querySkuDetails(String itemType, Inventory inventory, List<String> skus)
            throws JSONException, RemoteException {
        Bundle query = new Bundle();
        query.putStringArrayList("ITEM_ID_LIST", new ArrayList<>(skus));
        Bundle details = service.getSkuDetails(API_VERSION, context.getPackageName(), itemType, query);
        int response = details.getInt("RESPONSE_CODE");
        if (response != 0) {
            return response;
        }
        for (String json : details.getStringArrayList("DETAILS_LIST")) {
            inventory.addSkuDetails(new ProductDetails(itemType, json));
        }
        return 0;
    }

    public void dispose() {
        setupDone = false;
        service = null;
        purchaseListener = null;
    }
}
