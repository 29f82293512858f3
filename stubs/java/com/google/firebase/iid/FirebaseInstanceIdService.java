// Stand-in for Firebase's FirebaseInstanceIdService. No token is ever issued here, so the system
// never calls onTokenRefresh; it is there for subclasses (and tests) to drive.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onTokenRefresh() {
    }
}
