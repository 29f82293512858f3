// Stand-in for the Facebook SDK's LoginManager. There is no Facebook server here: logging in
// takes the device's own Facebook account (AccountManager, type "com.facebook.auth.login"), makes
// it the current AccessToken, with the account name as token and every requested permission
// granted, and reports success to the registered callback on the main thread. The app then logs in
// to its own (replacement) server with that token. With no such account the login fails.
package com.facebook.login;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

public class LoginManager {
    public static final String ACCOUNT_TYPE = "com.facebook.auth.login";

    private static final LoginManager INSTANCE = new LoginManager();

    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        // The callbackManager is ignored and the callback is kept here, where the SDK routes the
        // login result through that manager's onActivityResult.
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        logIn(activity, permissions);
    }

    public void logInWithPublishPermissions(Activity activity, Collection<String> permissions) {
        logIn(activity, permissions);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    private void logIn(Activity activity, Collection<String> permissions) {
        Account account = null;
        try {
            // No login screen is shown: the first device account of ACCOUNT_TYPE is taken, and
            // none, or no permission to read accounts, ends in onError.
            Account[] accounts = activity == null ? new Account[0]
                    : AccountManager.get(activity).getAccountsByType(ACCOUNT_TYPE);
            account = accounts.length > 0 ? accounts[0] : null;
        } catch (SecurityException e) {
            // no permission to read accounts: no account
        }
        final LoginResult result;
        if (account == null) {
            result = null;
        } else {
            HashSet<String> granted = new HashSet<>(permissions);
            AccessToken current = AccessToken.getCurrentAccessToken();
            if (current != null && account.name.equals(current.getUserId())) {
                granted.addAll(current.getPermissions());
            }
            AccessToken token = new AccessToken(account.name, account.name, granted);
            AccessToken.setCurrentAccessToken(token);
            result = new LoginResult(token, new HashSet<>(permissions), Collections.<String>emptySet());
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (result == null) {
                    callback.onError(new FacebookException("No Facebook account on this device"));
                } else {
                    callback.onSuccess(result);
                }
            }
        });
    }
}
