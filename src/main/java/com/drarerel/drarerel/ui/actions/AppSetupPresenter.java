/*
 * Drives app start-up work for a sync screen: fetching the current user, restoring the active diet
 * and its days, keeping the stored installation's locale in step with the device, and reporting
 * in-app purchases. syncUser starts the chain, and UserSyncCallback saves the user, may call
 * startBilling, then calls loadActiveDiet. Installation checks and purchase reporting run on new
 * background threads, while network replies arrive through the package's callback classes, which
 * read the package-private view and dietService fields. handleActivityResult does nothing until
 * billing setup is done, and disposeBilling releases the billing helper.
 */
package com.drarerel.drarerel.ui.actions;

import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.api.request.PurchaseRequest;
import com.drarerel.drarerel.api.service.DietService;
import com.drarerel.drarerel.api.service.InstallService;
import com.drarerel.drarerel.api.service.PaymentService;
import com.drarerel.drarerel.api.service.UserService;
import com.drarerel.drarerel.exercise.DietController;
import com.drarerel.drarerel.util.billing.BillingHelper;
import com.drarerel.drarerel.util.billing.BillingResult;
import com.drarerel.drarerel.util.billing.Inventory;
import com.drarerel.drarerel.util.billing.PurchaseDetails;
import com.drarerel.drarerel.models.Installation;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.models.diet.Diet;
import com.drarerel.drarerel.models.diet.DietDay;

import timber.log.Timber;

import java.util.Locale;

import org.json.JSONException;

public class AppSetupPresenter {
    /**
     * Created in the constructor from the application instance; every billing method in this class
     * goes through it.
     */
    private BillingHelper billingHelper;

    /**
     * Package-private so that the callback classes can report results to the screen.
     */
    final SyncView view;

    private final UserService userService;
    private final PaymentService paymentService;
    private final InstallService installService;

    /**
     * Package-private because ActiveDietCallback uses it to request a diet's days.
     */
    final DietService dietService;

    public AppSetupPresenter(SyncView view, UserService service, PaymentService paymentService, InstallService installService, DietService dietService) {
        this.view = view;
        userService = service;
        this.paymentService = paymentService;
        this.installService = installService;
        this.dietService = dietService;

        billingHelper = new BillingHelper(App.getInstance(), "BASE64_PUBLIC_KEY_PLACEHOLDER");
    }

    public void syncUser() {
        userService.getCurrentUser(new UserSyncCallback(this));
    }

    /**
     * Reads the diet id from the locally saved user, and does nothing when there is no user or the
     * id is negative. A diet not found locally is downloaded. Otherwise its stored days are
     * checked asynchronously, and the diet is fetched again only if none exist.
     */
    final void loadActiveDiet() {
        // update actual active diet
        User saved = User.getCurrentUser();

        if (saved != null) {
            long dietId = saved.getDiet();
            if (dietId >= 0) {
                Diet diet = Diet.findById(dietId);
                if (diet == null) {
                    // load from server
                    fetchDiet(dietId);
                } else {
                    // check active days
                    DietDay.loadByDiet(diet.getServerId(), new ActiveDaysListener(this, dietId));
                }
            }
        }
    }

    /**
     * The reply goes to ActiveDietCallback, which saves the diet and then requests its days.
     */
    void fetchDiet(long dietId) {
        dietService.getDiet(dietId, new ActiveDietCallback(this));
    }

    /**
     * Runs the check on a new thread, so its database reads and writes do not run on the caller's
     * thread.
     */
    public void startInstallation() {
        new Thread(() -> {
            checkInstallation();
        }).start();
    }

    /**
     * Compares the stored installation with the device locale in two forms, the language alone and
     * the full identifier. For English (United States), for example, getLanguage gives "en" and
     * toString gives "en_US". A mismatch in either form, or an empty stored value, marks the
     * record for upload. The record is saved locally after any upload request has been queued.
     * When no installation exists, a new one is only saved, with no comparison and no upload.
     */
    final void checkInstallation() {
        Installation installation = Installation.load();
        if (installation != null) {
            Timber.d("installation not null" + installation.toString());

            boolean needUpdate = false;

            String locale = installation.getLocale();
            String realLocale = Locale.getDefault().getLanguage();

            if (TextUtils.isEmpty(locale) || !realLocale.equals(locale)) {
                Timber.i("installation has incorrect locale: " + locale + ". Switch locale to: " + realLocale);

                // update locale
                installation.setLocale(realLocale);
                needUpdate = true;
            }

            // The user locale is checked only when a current user exists.
            User currentUser = User.getCurrentUser();
            // The user's world value is compared with the language code only, and it is updated
            // independently of needUpdate.
            if (currentUser != null && !realLocale.equals(currentUser.getWorld())) {
                // update user locale
                updateLocale(realLocale);
            }

            String localeIdentifier = installation.getLocaleIdentifier();
            String realLocaleId = Locale.getDefault().toString();
            if (TextUtils.isEmpty(localeIdentifier) || !localeIdentifier.equals(realLocaleId)) {
                Timber.i("installation has incorrect localeIdentifier: " + localeIdentifier + ". Switch localeIdentifier to: " + realLocaleId);

                // update locale
                installation.setLocaleIdentifier(Locale.getDefault().toString());
                needUpdate = true;
            }

            // A single upload covers both changes, so a record with a wrong language and a wrong
            // identifier is sent once.
            if (needUpdate) {
                sendInstallation(installation);
            }

            installation.save();
        } else {
            Timber.d("creating new installation");

            installation = new Installation();
            installation.save();
        }
    }

    private void sendInstallation(Installation installation) {
        installService.sendInstall(installation, new InstallationUpdateCallback(this));
    }

    /**
     * Loads the current user again, which its only caller has already found present, and sends the
     * changed user through DietController.
     */
    private void updateLocale(String newLocale) {
        User user = User.getCurrentUser();
        user.setWorld(newLocale);

        DietController.updateUser(userService, user);
    }

    /**
     * Setup finishes asynchronously, and onBillingSetup receives the result.
     */
    public void startBilling() {
        Timber.v("Starting setup.");
        billingHelper.startSetup((BillingResult result) -> {
            onBillingSetup(result);
        });
    }

    /**
     * A failed setup is logged and stops here. On success the inventory query is started, and then
     * queryInventory and the purchase report run on a new thread.
     */
    private void onBillingSetup(BillingResult result) {
        Timber.v("Setup finished.");

        if (!result.isSuccess()) {
            // Oh no, there was a problem.
            Timber.e("Problem setting up in-app billing: " + result);
            return;
        }

        if (billingHelper == null) return;

        // IAB is fully set up. Now, let's get an inventory of stuff we own.
        Timber.v("Setup successful. Querying inventory.");
        billingHelper.startInventoryQuery();

        new Thread(() -> {
            reportPurchases();
        }).start();
    }

    /**
     * Products are checked in a fixed order: "pro", then "pro_3_months", then "pro_12_months".
     * Only the first one owned is reported, so a user holding both the 3-month and the 12-month
     * item reports only the 3-month one. Nothing is sent when none is owned or when the inventory
     * could not be read. The current user is passed to PurchaseRetryCallback together with the
     * presenter.
     */
    final void reportPurchases() {
        Inventory inventory = queryInventory();

        if (inventory == null) {
            Timber.e("Inventory is null");
            return;
        }

        User user = User.getCurrentUser();

        PurchaseDetails purchase = inventory.getPurchase("pro");
        if (purchase == null) {
            purchase = inventory.getPurchase("pro_3_months");
        }
        if (purchase == null) {
            purchase = inventory.getPurchase("pro_12_months");
        }
        if (purchase != null) {
            paymentService.reportSubscriptionPurchase(new PurchaseRequest(purchase), new PurchaseRetryCallback(this, user));
        }
    }

    /**
     * Fills one Inventory with subscriptions and then with one-time products. A non-zero result
     * from either query, or any of the caught exceptions, yields null instead of a partial
     * inventory. The product query is skipped if the subscription query has already failed.
     */
    private Inventory queryInventory() {
        Inventory inventory = new Inventory();
        try {
            // subscriptions, then products
            if (billingHelper.queryPurchases(inventory, "subs") != 0) {
                inventory = null;
            } else if (billingHelper.queryPurchases(inventory, "inapp") != 0) {
                inventory = null;
            }
        } catch (JSONException | RemoteException | NullPointerException e) {
            e.printStackTrace();
            inventory = null;
        }
        return inventory;
    }

    public void disposeBilling() {
        billingHelper.dispose();
    }

    /**
     * Passes the activity result to the billing helper only once setup is done; before that the
     * result is ignored.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (billingHelper.isSetupDone() && billingHelper.handleActivityResult(requestCode, resultCode, data)) {
            Timber.v("onActivityResult handled by IABUtil.");
        }
    }

    /**
     * Fetches the current user like syncUser does, but hands the reply to SyncCallback instead of
     * UserSyncCallback.
     */
    public void refreshUser() {
        userService.getCurrentUser(new SyncCallback(this));
    }
}
