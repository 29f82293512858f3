// Stand-in for the Wearable Data Layer's PutDataMapRequest: builds a data item from a map.
package com.google.android.gms.wearable;

import android.net.Uri;

public class PutDataMapRequest {
    private final String path;
    private final DataMap dataMap = new DataMap();
    private boolean urgent;

    private PutDataMapRequest(String path) {
        this.path = path;
    }

    public static PutDataMapRequest create(String path) {
        return new PutDataMapRequest(path);
    }

    public DataMap getDataMap() {
        return dataMap;
    }

    public PutDataMapRequest setUrgent() {
        urgent = true;
        return this;
    }

    public PutDataRequest asPutDataRequest() {
        // The URI has the wear scheme and the path but no node host, unlike real data items.
        return new PutDataRequest(new DataItem(new Uri.Builder().scheme("wear").path(path).build(), dataMap), urgent);
    }
}
