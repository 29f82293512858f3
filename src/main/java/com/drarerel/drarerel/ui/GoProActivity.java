/*
 * Shows subscription offers with an auto-scrolling pager and starts subscription purchases through
 * BillingHelper. onCreate injects the presenter through GoProModule, builds the list and pager,
 * replaces the pager's scroller, starts billing setup and schedules auto-scrolling. When setup
 * succeeds, the presenter loads SKU details and hands them back to showProducts; when it fails,
 * the screen closes. Purchases from launchPurchase finish in onPurchaseFinished, which reports
 * them to the presenter and checks the payload against one rebuilt from the current user. The
 * presenter's callbacks set the activity result and close the screen.
 */
package com.drarerel.drarerel.ui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.databinding.GoProBinding;
import com.drarerel.drarerel.di2.GoProModule;
import com.drarerel.drarerel.models.PurchaseOption;
import com.drarerel.drarerel.models.User;
import com.drarerel.drarerel.ui.actions.PaymentPresenter;
import com.drarerel.drarerel.ui.actions.PaymentView;
import com.drarerel.drarerel.ui.base.BaseActivity;
import com.drarerel.drarerel.ui.widget.FixedDurationScroller;
import com.drarerel.drarerel.util.billing.BillingHelper;
import com.drarerel.drarerel.util.billing.BillingResult;
import com.drarerel.drarerel.util.billing.PurchaseDetails;
import com.drarerel.drarerel.util.billing.PurchaseListener;
import com.drarerel.drarerel.util.billing.PurchaseResultListener;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Timer;

import javax.inject.Inject;

public class GoProActivity extends BaseActivity implements PaymentView {

  /**
   * Created once, so every launched purchase flow gets the same listener.
   */
  private final PurchaseListener purchaseListener = this::onPurchaseFinished;
  @Inject PaymentPresenter presenter;
  private BillingHelper billingHelper;
  private SubscriptionDetailsAdapter adapter;
  GoProBinding binding;
  private Timer autoScrollTimer;

  public static void start(Activity activity, int requestCode) {
    activity.startActivityForResult(new Intent(activity, GoProActivity.class), requestCode);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectComponent();
    binding = DataBindingUtil.setContentView(this, R.layout.activity_gopro);
    App.trackScreen("Go Pro Activity");
    final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    // Reverse layout puts the first adapter item at the bottom of the list.
    layoutManager.setReverseLayout(true);
    binding.listSubscriptions.setLayoutManager(layoutManager);
    binding.listSubscriptions.setHasFixedSize(true);
    binding.listSubscriptions.setAdapter(adapter = new SubscriptionDetailsAdapter(this));
    binding.viewPager.setAdapter(new GoProPagerAdapter(this, getSupportFragmentManager()));
    binding.indicator.setViewPager(binding.viewPager);
    binding.close.setOnClickListener(this::onCloseClicked);
    // Page changes animate over 1000 ms with deceleration instead of the pager's default duration.
    setScrollerSpeed(new DecelerateInterpolator(), 1000);
    setupBilling(this::onBillingReady);
    autoScrollTimer = new Timer();
    // The first auto-scroll runs after 4 s and then every 5 s, on the Timer's own background
    // thread. The timer is cancelled in onDestroy.
    autoScrollTimer.schedule(new AutoScrollTask(this), 4000, 5000);
  }

  void onCloseClicked(View view) {
    supportFinishAfterTransition();
  }

  /**
   * Runs as the setup listener, before onSetupFinished's own logging. A failure shows an error and
   * closes the screen.
   */
  void onBillingReady(BillingResult result) {
    if (!result.isSuccess()) {
      showError(R.string.error_unknown);
      finish();
    } else {
      presenter.loadSkuDetails(billingHelper);
    }
  }

  private void injectComponent() {
    App.getInstance()
        .getComponent()
        .plus(new GoProModule(this))

        .inject(this);
  }

  /**
   * The listener receives the setup result whether setup succeeded or failed.
   */
  public void setupBilling(PurchaseResultListener purchaseFailureListener) {
    String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
    billingHelper = new BillingHelper(GoProActivity.this, base64EncodedPublicKey);
    timber.log.Timber.v("Starting setup.");
    billingHelper.startSetup(result -> onSetupFinished(purchaseFailureListener, result));
  }

  void onSetupFinished(PurchaseResultListener purchaseFailureListener, BillingResult result) {
    timber.log.Timber.v("Setup finished.");
    if (purchaseFailureListener != null) {
      purchaseFailureListener.onBillingResult(result);
    }
    if (!result.isSuccess()) {
      timber.log.Timber.e("Problem setting up in-app billing: " + result);
    } else {
      if (billingHelper != null) {
        timber.log.Timber.v("Setup successful. Querying inventory.");
        // This is reached only after a successful setup, and only while the helper still exists,
        // since onDestroy nulls it.
        billingHelper.endAsyncOperation();
      }
    }
  }

  /** Reports a finished purchase and checks its developer payload. */
  void onPurchaseFinished(BillingResult result, PurchaseDetails purchase) {
    // Failed results are ignored. A successful purchase is reported before its payload is checked,
    // and a mismatch is only logged.
    if (result.isSuccess()) {
      presenter.reportPurchase(purchase);
      if (verifyPayload(purchase.getDeveloperPayload())) {
        timber.log.Timber.d("Successfully bought item " + purchase.toString());
      } else {
        timber.log.Timber.e("Payload not verified");
      }
    }
  }

  public void launchPurchase(String productId) {
    if (!billingHelper.subscriptionsSupported()) {
      timber.log.Timber.e("Subscriptions not supported on your device yet. Sorry!");
    } else {
      // The payload is the literal prefix plus the user's server id, so id 42 gives payload42.
      // verifyPayload rebuilds the same string.
      String payload = "payload" + User.getCurrentUser().getServerId();
      timber.log.Timber.v("Launching purchase flow for Magra Pro subscription.");
      billingHelper.endAsyncOperation();
      // 10122 is the request code the purchase result comes back under, where handleActivityResult
      // in onActivityResult takes it.
      billingHelper.launchSubscriptionPurchaseFlow(GoProActivity.this, productId, 10122, purchaseListener,
          String.valueOf(payload));
    }
  }

  private boolean verifyPayload(String payload) {

    String expectedPayload = "payload";
    final User user = User.getCurrentUser();

    // Rejects an empty payload or a missing current user before comparing against the prefix plus
    // the server id.
    return !TextUtils.isEmpty(payload)
        && user != null
        && payload.equals(expectedPayload + String.valueOf(user.getServerId()));
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Results are offered only to the billing helper, which returns whether it handled the request
    // code.
    if (billingHelper != null && billingHelper.handleActivityResult(requestCode, resultCode, data)) {
      timber.log.Timber.v("onActivityResult handled by IABUtil.");
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (autoScrollTimer != null) {
      autoScrollTimer.cancel();
    }
    // very important: dispose the helper so that we don't leak any resources
    if (billingHelper != null) {
      billingHelper.dispose();
    }
    // Cleared so that onActivityResult and onSetupFinished skip the helper after it is disposed.
    billingHelper = null;
  }

  @Override public void showLoading() {
    binding.progressBar.setVisibility(View.VISIBLE);
  }

  @Override public void hideLoading() {
    binding.progressBar.setVisibility(View.GONE);
  }

  @Override public void showProducts(List<PurchaseOption> data) {
    if (data != null && !isFinishing()) {
      for (PurchaseOption item : data) {
        // Only these three product ids are kept; any other SKU returned is dropped.
        if (item.getProduct().getProductId().equals("pro")
            || item.getProduct().getProductId().equals("pro_3_months")
            || item.getProduct().getProductId().equals("pro_12_months")) {
          adapter.addItem(item);
        }
      }
      adapter.notifyDataSetChanged();
      animateIn(binding.listSubscriptions);
    }
  }

  private void animateIn(View view) {
    view.setAlpha(0f);
    // The list slides up from one view height below while fading in over 200 ms. Before layout,
    // getHeight is 0, so only the fade shows.
    view.setTranslationY(view.getHeight());
    view.animate().alpha(1f).translationY(0).setDuration(200).start();
  }

  @Override public void showFailure() {
    showError(R.string.loading);
    finish();
  }

  @Override public void showPurchaseSuccess(PurchaseDetails purchase) {
    // RESULT_OK tells the caller of start that a subscription was bought.
    setResult(Activity.RESULT_OK);
    presenter.trackPurchase(purchase);
    finish();
  }

  @Override public void showPurchaseError() {
    setResult(Activity.RESULT_CANCELED);
    finish();
  }

  private void setScrollerSpeed(Interpolator interpolator, int duration) {
    try {
      FixedDurationScroller customScroller =
          new FixedDurationScroller(this, interpolator, duration);

      // Reflection swaps the mScroller field of the support ViewPager. If the field is missing,
      // the stack trace is printed and the default scroller stays.
      Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
      scrollerField.setAccessible(true);
      scrollerField.set(binding.viewPager, customScroller);
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }
  }
}
