// Stand-in for Google Play services' AppInviteReferral: copies the referral (the deep link and
// its extras) of an install-referrer broadcast onto another intent.
package com.google.android.gms.appinvite;

import android.content.Intent;

public final class AppInviteReferral {
    private AppInviteReferral() {
    }

    public static Intent addReferralDataToIntent(Intent referralIntent, Intent intent) {
        intent.setData(referralIntent.getData());
        if (referralIntent.getExtras() != null) {
            intent.putExtras(referralIntent.getExtras());
        }
        return intent;
    }
}
