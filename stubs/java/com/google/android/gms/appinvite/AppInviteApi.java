// Stand-in for Google Play services' AppInviteApi (implemented in AppInvite).
package com.google.android.gms.appinvite;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public interface AppInviteApi {
    PendingResult<AppInviteInvitationResult> getInvitation(GoogleApiClient client, Activity activity,
            boolean autoLaunchDeepLink);
}
