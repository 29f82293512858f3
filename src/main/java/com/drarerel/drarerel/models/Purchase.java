/*
 * A purchase record that is read from JSON and can also be stored locally as a DBFlow BaseModel.
 * Gson fills each annotated field from its key, so "id" goes into serverId, while localId has no
 * key and stays 0 after parsing until something sets it. The class holds the package name, sku,
 * token, date, state, consumption and payload with a plain getter and setter each. toString writes
 * all nine fields with labels under the prefix "MagraPurchase".
 */
package com.drarerel.drarerel.models;

/** An instance of a Magra purchase.
 */

public class Purchase extends com.raizlabs.android.dbflow.structure.BaseModel {

    /**
     * Filled from the JSON key "id"; it is kept separate from localId.
     */
    @com.google.gson.annotations.SerializedName("id")
    private long serverId;

    /**
     * Not in the JSON; it is only set through setLocalId.
     */
    private long localId;

    @com.google.gson.annotations.SerializedName("packageName")
    private String packageName;

    @com.google.gson.annotations.SerializedName("sku")
    private String sku;

    @com.google.gson.annotations.SerializedName("token")
    private String token;

    @com.google.gson.annotations.SerializedName("date")
    private long date;

    @com.google.gson.annotations.SerializedName("state")
    private int state;

    @com.google.gson.annotations.SerializedName("consumption")
    private int consumption;

    @com.google.gson.annotations.SerializedName("payload")
    private String payload;

    /**
     * String fields are wrapped in single quotes, so a null token prints as 'null', while numeric
     * fields print bare.
     */
    @Override
    public String toString() {
        return "MagraPurchase{" +
                "localId=" + localId +
                ", serverId=" + serverId +
                ", packageName='" + packageName + '\'' +
                ", sku='" + sku + '\'' +
                ", token='" + token + '\'' +
                ", date=" + date +
                ", state=" + state +
                ", consumption=" + consumption +
                ", payload='" + payload + '\'' +
                '}';
    }

    public long getLocalId() {
        return localId;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getConsumption() {
        return consumption;
    }

    public void setConsumption(int consumption) {
        this.consumption = consumption;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
