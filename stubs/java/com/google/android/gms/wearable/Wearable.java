// Stand-in for the Wearable Data Layer's Wearable entry point. No watch is ever paired here: data
// items are written to this device's own data layer, kept in memory by path (the latest one
// wins), and go nowhere else.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Map;

public class Wearable {
    public static final Api<Void> API = new Api<>("Wearable.API");

    private static final Map<String, DataItem> ITEMS = new HashMap<>();

    public static final DataApi DataApi = new DataApi() {
        @Override
        public PendingResult<DataItemResult> putDataItem(GoogleApiClient client, PutDataRequest request) {
            final DataItem item = request.item;
            synchronized (ITEMS) {
                ITEMS.put(item.getUri().getPath(), item);
            }
            // This result is already complete and always SUCCESS, and the client argument is never
            // read.
            return new PendingResult<DataItemResult>(new DataItemResult() {
                @Override
                public Status getStatus() {
                    return Status.SUCCESS;
                }
            });
        }
    };

    private Wearable() {
    }
}
