/*
 * Base class for the app's AppCompat screens. A stopped flag is set in onStop and cleared in
 * onStart, and the fragment helpers and back handling check it together with isFinishing before
 * acting. Toasts and snackbars requested off the main thread are posted back to it through
 * ShowToastRunnable and ShowSnackbarRunnable. It also sets the recents task look, launches app
 * invites, records sent invites when the result returns, and forwards every activity result to the
 * fragments.
 */
package com.drarerel.drarerel.ui.base;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.exercise.NetworkUtils;
import com.drarerel.drarerel.utils.PostTextHelper;
import com.drarerel.drarerel.models.User;

import java.util.List;

public abstract class BaseActivity extends android.support.v7.app.AppCompatActivity {

	protected FragmentManager fragmentManager;

	/**
	 * Starts false and is true from onStop until the next onStart.
	 */
	public boolean stopped;

	public BaseActivity() {
		fragmentManager = getSupportFragmentManager();
	}

	public boolean isStopped() {
		return stopped;
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// Wrapping the base context with Calligraphy lets its font handling reach views inflated
		// by this activity.
		super.attachBaseContext(uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper.wrap(newBase));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Subclasses opt into the slide-in animation by overriding useSlideTransition. Otherwise,
		// passing 0, 0 suppresses the entry animation.
		if (useSlideTransition()) {
			overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_scale);
		} else {
			overridePendingTransition(0, 0);
		}

		// This branch runs only above Lollipop, that is API 22 and up. The launcher icon is
		// decoded once and cached on App, so later screens reuse the same bitmap.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
			Bitmap appIcon = App.getInstance().getAppIcon();
			if (appIcon == null) {
				appIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
				App.getInstance().setAppIcon(appIcon);
			}

			setTaskDescription(new ActivityManager.TaskDescription(
					"Magra",
					appIcon,
					getResources().getColor(R.color.orange_800)));
		}
	}

	/**
	 * onCreate and onBackPressed both read this, so an override changes both the opening and the
	 * closing animation.
	 */
	protected boolean useSlideTransition() {
		return false;
	}

	protected void applyFullscreenLayout(View root) {
		// LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the root lay out behind the status bar with
		// stable insets. Below Jelly Bean, nothing changes.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			root.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		}
	}

	public boolean isDebugBuild() {
		return App.isDebugBuild();
	}

	@Override
	public void onStart() {
		super.onStart();

		android.support.v7.app.ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			// This is re-applied on every start, so the title stays hidden after the action bar is
			// replaced during onCreate.
			actionBar.setDisplayShowTitleEnabled(false);
		}
		stopped = false;
	}

	@Override
	public void onStop() {
		super.onStop();

		NetworkUtils.unregister(this);
		// From here until onStart, the fragment helpers drop their transactions and onBackPressed
		// skips the system back.
		stopped = true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// 113 is the request code inviteFriends uses. An invite is tracked only when the result is
		// OK and at least one invitation id came back.
		if (requestCode == 113) {
			if (resultCode == RESULT_OK) {
				String[] ids = com.google.android.gms.appinvite.AppInviteInvitation.getInvitationIds(resultCode, data);
				if (ids != null && ids.length > 0){
					trackInviteSent();
				}
			}
		}

		// we need to forward this event to fragments
		List<Fragment> fragments = getSupportFragmentManager().getFragments();
		// Every non-null fragment receives every result, whatever its request code, 113 included.
		if (fragments != null) {
			for (Fragment fragment : fragments) {
				if (fragment != null) {
					fragment.onActivityResult(requestCode, resultCode, data);
				}
			}
		}
	}

	public void inviteFriends() {
		User currentUser = User.getCurrentUser();
		// With no current user there is nothing to build the invite from, so only the generic
		// error is shown.
		if (currentUser == null) {
			showError(R.string.error_unknown);
		} else {
			String title = PostTextHelper.getDisplayName(currentUser) + " " + getString(R.string.invite_friends_title);
			// Titles of 100 or more characters are cut to their first 99, so a 120-character title
			// becomes 99. A 99-character title is kept as is.
			if (title.length() >= 100) {
				title = title.substring(0, 99);
			}

			Uri imageUri = NetworkUtils.getResourceUri(this, R.drawable.ic_app_no_shadow);

			String callToAction = getString(R.string.app_invite_call_to_action);
			// Call-to-action text over 20 characters is cut to 19, so 25 becomes 19 while exactly
			// 20 stays.
			if (callToAction.length() > 20) {
				callToAction = callToAction.substring(0, 19);
			}

			// The deep link uses the https scheme, the package name as host and the path invite.
			// appendQueryParameter encodes the user's id, avatar, nickname and full name.
			Uri invitationUri = new Uri.Builder()
					.scheme("https")
					.authority(getPackageName())
					.appendEncodedPath("invite")
					.appendQueryParameter("id", String.valueOf(currentUser.getServerId()))
					.appendQueryParameter("avatar", currentUser.getAvatar())
					.appendQueryParameter("nickname", currentUser.getUsername())
					.appendQueryParameter("fullName", currentUser.getFullName())
					.build();

			Intent intent = new com.google.android.gms.appinvite.AppInviteInvitation.IntentBuilder("Magra")
					.setMessage(title)
					.setCustomImage(imageUri)
					.setDeepLink(invitationUri)
					.setCallToActionText(callToAction)
					.build();

			try {
				// onActivityResult matches request code 113 to count a sent invite. If no activity
				// can take the intent, the exception is caught and an error is shown instead.
				startActivityForResult(intent, 113);
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
				showError(R.string.error_unknown);
			}
		}
	}

	private void trackInviteSent() {
		// This is called only from onActivityResult after an invite returned ids, and it sends one
		// analytics event per call.
		App.getInstance().getTracker().send(new com.google.android.gms.analytics.HitBuilders.EventBuilder()
				.setCategory("Invite")
				.setAction("Invite Sent")
				.setCustomDimension(1, "Sent").build());
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean consumed = true;

		// The toolbar's up button goes through onBackPressed, so the stopped and finishing checks
		// and the slide-out animation apply to it as well. Other items are left to the superclass.
		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				break;
			default:
				consumed = super.onOptionsItemSelected(item);
				break;
		}
		return consumed;
	}

	@Override
	public void onBackPressed() {
		// System back runs only while the activity is neither finishing nor stopped. The animation
		// override below runs in either case.
		if (!isFinishing() && !stopped) {
			super.onBackPressed();
		}

		if (useSlideTransition()) {
			overridePendingTransition(R.anim.activity_in_scale, R.anim.activity_out_to_right);
		}
	}

	public void setStatusBarColor(int color) {
		// setStatusBarColor only takes effect with DRAWS_SYSTEM_BAR_BACKGROUNDS set. Below
		// Lollipop, the call does nothing.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(color);
		}
	}

	/**
	 * Makes the toolbar this screen's action bar, as setupBackToolbar needs.
	 */
	protected void setupToolbar(Toolbar toolbar) {
		setSupportActionBar(toolbar);
	}

	public boolean hasLocationPermission() {
		return App.canUseLocation();
	}

	protected void setupBackToolbar(Toolbar toolbar) {
		// With a null toolbar nothing is configured, even if an action bar already exists.
		if (toolbar != null) {
			setupToolbar(toolbar);
		}
		android.support.v7.app.ActionBar actionBar = getSupportActionBar();
		// The toolbar becomes the action bar; the icon is set on both so they match.
		if (toolbar != null && actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowHomeEnabled(true);
			actionBar.setHomeAsUpIndicator(R.drawable.ic_back);

			toolbar.setNavigationIcon(R.drawable.ic_back);
		}
	}

	protected void setupBackArrowToolbar(Toolbar toolbar) {
		if (toolbar != null) {
			setupToolbar(toolbar);
		}
		android.support.v7.app.ActionBar actionBar = getSupportActionBar();
		// The steps match setupBackToolbar, but the orange arrow is used for both the action bar
		// indicator and the toolbar icon.
		if (toolbar != null && actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowHomeEnabled(true);
			actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_orange_800_24dp);

			toolbar.setNavigationIcon(R.drawable.ic_arrow_back_orange_800_24dp);
		}
	}

	protected boolean isOnMainThread() {
		// This compares threads, so it is true only when called on the main thread.
		return Looper.getMainLooper().getThread() == Thread.currentThread();
	}

	private void showToast(String text, int length) {
		// Nothing is shown while finishing. Off the main thread the toast is posted through
		// runOnUiThread, because Toast needs a looper thread.
		if (!isFinishing()) {
			if (!isOnMainThread()) {
				runOnUiThread(ShowToastRunnable.create(this, text, length));
			} else {
				Toast.makeText(this, text, length).show();
			}
		}
	}

	/**
	 * ShowToastRunnable calls this once it is on the UI thread. It makes no finishing or thread
	 * check of its own.
	 */
	void showToastDirect(String text, int length) {
		Toast.makeText(this, text, length).show();
	}

	public void showMessage(String message) {
		showToast(message, Toast.LENGTH_SHORT);
	}

	public void showError(int errorResId) {
		// The string is resolved on the calling thread before any thread hop.
		showToast(getString(errorResId), Toast.LENGTH_SHORT);
	}

	public void showLongMessage(int errorResId) {
		// This differs from showError only in toast length.
		showToast(getString(errorResId), Toast.LENGTH_LONG);
	}

	private void showSnackbar(View view, String text, int length) {
		// This follows the same finishing and thread rules as showToast, but is posted through
		// ShowSnackbarRunnable.
		if (!isFinishing()) {
			if (!isOnMainThread()) {
				runOnUiThread(ShowSnackbarRunnable.create(view, text, length));
			} else {
				Snackbar.make(view, text, length).show();
			}
		}
	}

	/**
	 * Being static, this needs no activity, so ShowSnackbarRunnable holds only the view.
	 */
	static void showSnackbarNow(View view, String text, int length) {
		Snackbar.make(view, text, length).show();
	}

	protected void showSnackbarMessage(View view, String message) {
		showSnackbar(view, message, 0);
	}

	protected void showSnackbarResource(View view, int resId) {
		// The isFinishing check comes before getString, and showSnackbar checks it again.
		if (!isFinishing()) {
			showSnackbarMessage(view, getString(resId));
		}
	}

	public void popFragment() {
		// popBackStack is asynchronous, so the pop takes effect after pending transactions run.
		fragmentManager.popBackStack();
	}

	protected Fragment findFragment(int holderId) {
		return getSupportFragmentManager().findFragmentById(holderId);
	}

	public void replaceFragment(Fragment fragment, int holderId, boolean addToBackStack) {
		// The fragment's class name becomes the back stack entry name.
		replaceFragmentWithTag(fragment, holderId, addToBackStack, fragment.getClass().getName());
	}

	public void replaceFragmentWithTag(Fragment fragment, int holderId, boolean addToBackStack, String tag) {
		// A null fragment is ignored.
		if (fragment != null) {
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.replace(holderId, fragment);
			if (addToBackStack) {
				transaction.addToBackStack(tag);
			}

			// When stopped or finishing, the built transaction is dropped without commit, so the
			// replace never happens and is not retried.
			if (!stopped && !isFinishing()) {
				transaction.commit();
			}
		}
	}


	public void addFragment(Fragment fragment, int holderId, boolean addToBackStack) {
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// Here the class name is the fragment tag, for lookup with findFragmentByTag, while the
		// back stack entry stays unnamed.
		transaction.add(holderId, fragment, fragment.getClass().getName());
		if (addToBackStack) {
			transaction.addToBackStack(null);
		}
		if (!stopped && !isFinishing()) {
			transaction.commit();
		}
	}

	public void addFragmentWithAnimation(Fragment fragment, int holderId, boolean addToBackStack) {
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// The first two animations play on this add, and the scale-up and out-to-right pair play
		// when it is popped from the back stack.
		transaction.setCustomAnimations(R.anim.in_from_right, R.anim.fragment_scale_down, R.anim.fragment_scale_up, R.anim.out_to_right);
		transaction.add(holderId, fragment);
		if (addToBackStack) {
			transaction.addToBackStack(null);
		}
		if (!stopped && !isFinishing()) {
			transaction.commit();
		}
	}

	public void hideFragment(Fragment fragment) {
		// This uses the same null, stopped and finishing guard as the other helpers, and a skipped
		// call leaves visibility unchanged.
		if (fragment != null && !stopped && !isFinishing()) {
			fragmentManager.beginTransaction().hide(fragment).commit();
		}
	}

	public void showFragment(Fragment fragment) {
		if (fragment != null && !stopped && !isFinishing()) {
			fragmentManager.beginTransaction().show(fragment).commit();
		}
	}
}
