// Stand-in for Twitter Kit's TwitterAuthClient. There is no Twitter server here: authorizing takes
// the device's own Twitter account (AccountManager, type "com.twitter.android.auth.login"), makes
// a session for it with the account name as token, sets it active and reports success. With no
// such account it fails.
package com.twitter.sdk.android.core.identity;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {
    public static final String ACCOUNT_TYPE = "com.twitter.android.auth.login";

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        Account[] accounts = new Account[0];
        try {
            // A null activity just leaves no account, so the callback gets failure; Twitter Kit's
            // client throws IllegalArgumentException for a null activity instead.
            if (activity != null) {
                accounts = AccountManager.get(activity).getAccountsByType(ACCOUNT_TYPE);
            }
        } catch (SecurityException e) {
            // no permission to read accounts: no account
        }
        if (accounts.length == 0) {
            callback.failure(new TwitterException("No Twitter account on this device"));
            return;
        }
        TwitterSession session = new TwitterSession(accounts[0].name, accounts[0].name);
        TwitterCore.getInstance().getSessionManager().setActiveSession(session);
        callback.success(new Result<>(session));
    }

    /** authorize answers without a Twitter activity, so there is no activity result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
