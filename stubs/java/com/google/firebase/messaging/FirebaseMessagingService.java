// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService. No push service reaches this
// device here, so the system never calls onMessageReceived; it is there for subclasses (and tests)
// to drive.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
