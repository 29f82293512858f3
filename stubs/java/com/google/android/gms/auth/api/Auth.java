// Stand-in for Google Play services' Auth (Google sign-in entry points). There is no Google
// account server here: the sign-in intent carries the device's own Google account (from
// AccountManager, type "com.google"), and the result read back from that intent hands the app an
// id token for it: the account name. The app then logs in to its own (replacement) server with
// that token. With no Google account on the device the sign-in fails.
package com.google.android.gms.auth.api;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public final class Auth {
    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = new Api<>("Auth.GOOGLE_SIGN_IN_API");

    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    static final String EXTRA_ACCOUNT = "googleSignInAccount";

    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi() {
        @Override
        public Intent getSignInIntent(GoogleApiClient client) {
            Intent intent = new Intent(ACTION_SIGN_IN).setPackage(client.getContext().getPackageName());
            try {
                Account[] accounts = AccountManager.get(client.getContext()).getAccountsByType("com.google");
                // Only the first Google account is taken, where Google sign-in lets the user pick
                // one of several.
                if (accounts.length > 0) {
                    intent.putExtra(EXTRA_ACCOUNT, accounts[0].name);
                }
            } catch (SecurityException e) {
                // no permission to read accounts: the intent carries no account
            }
            return intent;
        }

        @Override
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            String name = data == null ? null : data.getStringExtra(EXTRA_ACCOUNT);
            if (name == null) {
                return new GoogleSignInResult(null, new Status(12501, "No Google account signed in"));
            }
            return new GoogleSignInResult(new GoogleSignInAccount(name), Status.SUCCESS);
        }
    };

    private Auth() {
    }
}
