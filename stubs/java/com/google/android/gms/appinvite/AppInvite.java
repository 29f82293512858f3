// Stand-in for Google Play services' App Invites. There is no invitation service here: an
// invitation is the deep link the app was opened with (the launching intent's data), else the
// referral an install-referrer broadcast brought (AppInviteReferral keeps it), so getInvitation
// hands back the activity's own intent when it carries a link, or else that referral (once).
package com.google.android.gms.appinvite;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class AppInvite {
    public static final Api<Void> API = new Api<>("AppInvite.API");

    public static final AppInviteApi AppInviteApi = new AppInviteApi() {
        @Override
        public PendingResult<AppInviteInvitationResult> getInvitation(GoogleApiClient client, Activity activity,
                boolean autoLaunchDeepLink) {
            // autoLaunchDeepLink is ignored here; with true, Play services also starts the
            // activity that handles the deep link.
            Intent intent = activity == null ? null : activity.getIntent();
            if (intent == null || intent.getData() == null) {
                intent = AppInviteReferral.referral;
                AppInviteReferral.referral = null;
            }
            if (intent == null || intent.getData() == null) {
                return new PendingResult<>(new AppInviteInvitationResult(new Status(8, "No invitation"), null));
            }
            return new PendingResult<>(new AppInviteInvitationResult(Status.SUCCESS, intent));
        }
    };

    private AppInvite() {
    }
}
