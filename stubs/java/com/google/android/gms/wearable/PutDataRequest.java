// Stand-in for the Wearable Data Layer's PutDataRequest: a data item to write.
package com.google.android.gms.wearable;

public class PutDataRequest {
    final DataItem item;
    final boolean urgent;

    PutDataRequest(DataItem item, boolean urgent) {
        this.item = item;
        this.urgent = urgent;
    }
}
