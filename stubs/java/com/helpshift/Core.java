// Stand-in for the Helpshift SDK's Core. There is no Helpshift support server here: the push token
// is only kept, and a Helpshift push is counted as one unread support message.
package com.helpshift;

import android.content.Context;
import android.os.Bundle;

import com.helpshift.support.Support;

public final class Core {
    private static String deviceToken;

    private Core() {
    }

    public static void registerDeviceToken(Context context, String token) {
        deviceToken = token;
    }

    public static void handlePush(Context context, Bundle data) {
        // The bundle is never read, so each call counts as one message.
        Support.onMessageReceived();
    }
}
