// Stand-in for the Wearable Data Layer's MessageEvent: a message path and its bytes.
package com.google.android.gms.wearable;

/**
 * Play services has this as an interface, not a class.
 */
public class MessageEvent {
    private final String path;
    private final byte[] data;

    public MessageEvent(String path, byte[] data) {
        this.path = path;
        this.data = data;
    }

    public String getPath() {
        return path;
    }

    public byte[] getData() {
        return data;
    }
}
