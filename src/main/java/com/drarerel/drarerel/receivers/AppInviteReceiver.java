/*
 * Takes the incoming invite broadcast, copies its referral data into a new intent whose action
 * comes from the action_deep_link string, and sends that intent again.
 */
package com.drarerel.drarerel.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.drarerel.drarerel.R;
import com.google.android.gms.appinvite.AppInviteReferral;

/**
 * Deep Link receiver. Forwards the invitation as a local broadcast.
 */
public class AppInviteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent invitationIntent = AppInviteReferral.addReferralDataToIntent(intent, new Intent(context.getString(R.string.action_deep_link)));
        // LocalBroadcastManager only delivers to receivers inside this app's process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(invitationIntent);
    }

}
