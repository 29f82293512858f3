// Stand-in for Google Play's in-app billing service (IInAppBillingService, billing API 3). There is
// no Play Store here. Stub.asInterface hands out the one local store, which answers that billing is
// supported, that nothing is bought and that no product is on sale, and it cannot take a payment.
// Only a test's own call (Stub.addProduct / Stub.addPurchase) puts products or purchases in it.
package com.android.vending.billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public interface IInAppBillingService {
    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

    /** Answers RESPONSE_CODE and DETAILS_LIST (SKU details JSON) for the skus in ITEM_ID_LIST. */
    Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) throws RemoteException;

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload)
            throws RemoteException;

    /** Answers RESPONSE_CODE, INAPP_PURCHASE_ITEM_LIST, INAPP_PURCHASE_DATA_LIST and INAPP_DATA_SIGNATURE_LIST. */
    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken)
            throws RemoteException;

    class Stub implements IInAppBillingService {
        private static final int OK = 0;
        private static final int BILLING_UNAVAILABLE = 3;
        private static final Stub STORE = new Stub();

        private final List<String[]> products = new ArrayList<>();
        private final List<String[]> purchases = new ArrayList<>();

        /**
         * The binder is ignored: every caller gets the same in-process STORE, where Play's Stub
         * wraps the binder in a proxy to the Play Store service.
         */
        public static IInAppBillingService asInterface(IBinder binder) {
            return STORE;
        }

        /** For tests: puts a product on sale (SKU details JSON with "productId"). */
        public static void addProduct(String type, String productId, String skuDetailsJson) {
            synchronized (STORE) {
                STORE.products.add(new String[]{type, productId, skuDetailsJson});
            }
        }

        /** For tests: records that the user owns a product (purchase JSON with "productId"). */
        public static void addPurchase(String type, String productId, String purchaseJson) {
            synchronized (STORE) {
                STORE.purchases.add(new String[]{type, productId, purchaseJson});
            }
        }

        /** For tests: empties the store again. */
        public static void clear() {
            synchronized (STORE) {
                STORE.products.clear();
                STORE.purchases.clear();
            }
        }

        @Override
        public int isBillingSupported(int apiVersion, String packageName, String type) {
            return apiVersion == 3 && ("inapp".equals(type) || "subs".equals(type)) ? OK : BILLING_UNAVAILABLE;
        }

        @Override
        public synchronized Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
            List<String> wanted = skusBundle.getStringArrayList("ITEM_ID_LIST");
            ArrayList<String> details = new ArrayList<>();
            for (String[] p : products) {
                if (p[0].equals(type) && wanted != null && wanted.contains(p[1])) {
                    details.add(p[2]);
                }
            }
            Bundle answer = new Bundle();
            answer.putInt("RESPONSE_CODE", OK);
            answer.putStringArrayList("DETAILS_LIST", details);
            return answer;
        }

        /** There is no store screen to pay in, so a purchase cannot be started. */
        @Override
        public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
            // Always answers BILLING_UNAVAILABLE with no BUY_INTENT, where Play returns a pending
            // intent for its purchase screen.
            Bundle answer = new Bundle();
            answer.putInt("RESPONSE_CODE", BILLING_UNAVAILABLE);
            return answer;
        }

        @Override
        public synchronized Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
            // continuationToken is ignored and no INAPP_CONTINUATION_TOKEN is ever put, so all
            // matching purchases come back in one page.
            ArrayList<String> skus = new ArrayList<>(), data = new ArrayList<>(), signatures = new ArrayList<>();
            for (String[] p : purchases) {
                if (p[0].equals(type)) {
                    skus.add(p[1]);
                    data.add(p[2]);
                    // Each signature is an empty string, where Play gives a signature over the
                    // purchase data.
                    signatures.add("");
                }
            }
            Bundle answer = new Bundle();
            answer.putInt("RESPONSE_CODE", OK);
            answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
            answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
            answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
            return answer;
        }
    }
}
