// Stand-in for an unidentified engagement/analytics SDK (obfuscated as com.a.b.a.a in the first
// commit: a per-app instance from a Context, a session opened in onResume and closed in onDestroy).
// Its real name is not known, so this name is descriptive. There is no server: it only tracks
// whether a session is open.
package com.engagement.sdk;

import android.app.Activity;
import android.content.Context;

public final class EngagementSdk {
    private static EngagementSdk instance;

    private Activity sessionActivity;

    private EngagementSdk() {
    }

    public static synchronized EngagementSdk getInstance(Context context) {
        if (instance == null) {
            instance = new EngagementSdk();
        }
        return instance;
    }

    public synchronized void openSession(Activity activity) {
        sessionActivity = activity;
    }

    public synchronized void closeSession(Activity activity) {
        if (sessionActivity == activity) {
            sessionActivity = null;
        }
    }
}
