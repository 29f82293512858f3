// Stand-in for GCM Network Manager's Task: a job for a GcmTaskService, named by its tag.
package com.google.android.gms.gcm;

import android.app.Service;

public abstract class Task {
    public static final int NETWORK_STATE_CONNECTED = 0;

    final String tag;
    final Class<? extends Service> service;
    final int requiredNetwork;
    final boolean persisted;
    final boolean updateCurrent;

    Task(String tag, Class<? extends Service> service, int requiredNetwork, boolean persisted, boolean updateCurrent) {
        this.tag = tag;
        this.service = service;
        this.requiredNetwork = requiredNetwork;
        this.persisted = persisted;
        this.updateCurrent = updateCurrent;
    }
}
