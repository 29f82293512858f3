// Stand-in for the Wearable Data Layer's WearableListenerService. No watch is paired here, so the
// system never calls it; the callbacks are there for subclasses (and tests) to drive.
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class WearableListenerService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // This gives null, while Play services' version returns its own binder.
        return null;
    }

    public void onDataChanged(DataEventBuffer dataEvents) {
    }

    public void onMessageReceived(MessageEvent messageEvent) {
    }
}
