/*
 * Base for bindable login providers, each with a display name, an icon resource and an enabled
 * flag. Its loginClickListener switches between logout and login depending on that flag.
 * Subclasses override login and logout, call the base version first to raise the logged-in flag,
 * and later report the outcome through setEnabled, which resets that flag and notifies views. The
 * activity is held weakly, so showError does nothing once the activity is collected or finishing.
 */
package com.drarerel.drarerel.models.connected;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.drarerel.drarerel.R;

import java.lang.ref.WeakReference;

public abstract class SocialLoginProvider extends android.databinding.BaseObservable {
	/**
	 * Created with this before the constructor body runs; the listener only stores the reference,
	 * so the fields not yet set are not read here.
	 */
	public final View.OnClickListener loginClickListener = LoginClickListener.create(this);
	protected WeakReference<Activity> activityRef;
	private boolean enabled;
	private String providerName;
	private int iconRes;
	/**
	 * Raised by login and logout and reset by setEnabled, so it stays true from either call until
	 * the next setEnabled.
	 */
	protected boolean loggedIn;

	public SocialLoginProvider(Activity activity, boolean enabled, String providerName, int iconRes) {
		this.enabled = enabled;
		this.providerName = providerName;
		this.iconRes = iconRes;
		this.activityRef = new WeakReference<>(activity);
	}

	public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

	void onLoginClick(View v) {
		// With enabled true a click calls logout, and with false it calls login; the subclass
		// overrides are the ones that run.
		if (isEnabled()) {
			logout();
		} else {
			login();
		}
	}

	public boolean isLoggedIn() {
		return loggedIn;
	}

	public void setLoggedIn(boolean loggedIn) {
		this.loggedIn = loggedIn;
		notifyPropertyChanged(1);
	}

	public void login() {
		setLoggedIn(true);
	}

	public void logout() {
		setLoggedIn(true);
	}

	protected void showError() {
		Activity activity = activityRef.get();
		if (activity != null && !activity.isFinishing()) {
			Toast.makeText(activity, R.string.error_unknown, Toast.LENGTH_LONG).show();
		}
	}

	public boolean isEnabled() {
		return enabled;
	}

	// Clears the flag set by login()/logout() before storing the new state.
	public void setEnabled(boolean enabled) {
		setLoggedIn(false);
		this.enabled = enabled;
		notifyPropertyChanged(19);
	}

	public String getProviderName() {
		return this.providerName;
	}

	public int getIconRes() {
		return this.iconRes;
	}
}
