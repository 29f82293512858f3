// Stand-in for Google Play services' AppInviteReferral: copies the referral of an install-referrer
// broadcast (the deep link, here the "referrer" extra the store sends, and the extras) onto another
// intent, and keeps that referral, as the invitation service does, until AppInvite.getInvitation
// hands it to the app (kept for the life of the process).
package com.google.android.gms.appinvite;

import android.content.Intent;

public final class AppInviteReferral {
    static Intent referral;

    private AppInviteReferral() {
    }

    public static Intent addReferralDataToIntent(Intent referralIntent, Intent intent) {
        String referrer = referralIntent.getStringExtra("referrer");
        intent.setData(referrer != null ? android.net.Uri.parse(referrer) : referralIntent.getData());
        if (referralIntent.getExtras() != null) {
            intent.putExtras(referralIntent.getExtras());
        }
        referral = intent;
        return intent;
    }
}
