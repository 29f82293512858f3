// Stand-in for the Wearable Data Layer's DataEvent: a data item that changed.
package com.google.android.gms.wearable;

public class DataEvent {
    private final DataItem dataItem;

    public DataEvent(DataItem dataItem) {
        this.dataItem = dataItem;
    }

    public DataItem getDataItem() {
        return dataItem;
    }
}
