// Stand-in for the Helpshift SDK's Support. There is no Helpshift support server, so no
// conversation screen can open; showing the conversation marks the unread messages read. The
// unread count is the number of Helpshift pushes handed to Core.handlePush since then.
package com.helpshift.support;

import android.app.Activity;
import android.util.Log;

public final class Support {
    private static int unread;

    private Support() {
    }

    /** Called by Core.handlePush for each support push received. */
    public static synchronized void onMessageReceived() {
        unread++;
    }

    public static synchronized void showConversation(Activity activity) {
        Log.i("Helpshift", "No support chat service here; conversation not shown");
        unread = 0;
    }

    public static synchronized Integer getNotificationCount() {
        return unread;
    }
}
