/*
 * Describes this app installation for the server as JSON, with Gson keys taken from the
 * annotations. The constructor fills every field from the device: a new random installation id,
 * fixed device type, app name, identifier and push type, the stored push token, the default locale
 * and time zone, and the app's version code. The class is Serializable, so save writes the whole
 * object to the file "magra_installation" in the app's private "Magra" directory, and load reads
 * it back from the same path. Because each construction creates a new id, an id is kept across
 * runs only through save and load.
 */
package com.drarerel.drarerel.models;

import android.content.Context;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.exercise.AppPreferences;
import com.drarerel.drarerel.exercise.FileUtils;
import com.drarerel.drarerel.exercise.NetworkUtils;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public class Installation implements Serializable {

    /**
     * Set only in the constructor, so it stays fixed for as long as this object is saved and
     * reloaded.
     */
    @com.google.gson.annotations.SerializedName("installationId")
    private String installationId;

    @com.google.gson.annotations.SerializedName("deviceType")
    private String deviceType;

    @com.google.gson.annotations.SerializedName("appName")
    private String appName;

    @com.google.gson.annotations.SerializedName("appIdentifier")
    private String appIdentifier;

    @com.google.gson.annotations.SerializedName("deviceToken")
    private String deviceToken;

    @com.google.gson.annotations.SerializedName("pushType")
    private String pushType;

    @com.google.gson.annotations.SerializedName("timeZone")
    private String timeZone;

    @com.google.gson.annotations.SerializedName("appVersion")
    private String appVersion;

    @com.google.gson.annotations.SerializedName("locale")
    private String locale;

    @com.google.gson.annotations.SerializedName("localeIdentifier")
    private String localeIdentifier;

    /**
     * Multi-line dump of every field for logging; a field that was never set prints as "null".
     */
    @Override
    public String toString() {
        return "\n ============================= " +
                "\ninstallationId: " + installationId +
                "\ndeviceType: " + deviceType +
                "\nappName: " + appName +
                "\nappIdentifier:" + appIdentifier +
                "\ndeviceToken: " + deviceToken +
                "\npushType: " + pushType +
                "\ntimeZone: " + timeZone +
                "\nappVersion: " + appVersion +
                "\nlocale: " + locale +
                "\nlocaleIdentifier: " + localeIdentifier +
                "\n============================= \n";
    }


    public Installation() {
        // A new random UUID on every construction, so reusing an earlier id requires load()
        // instead of new.
        installationId = UUID.randomUUID().toString();
        deviceType = "android";
        appName = "Magra";
        appIdentifier = "com.drarerel.drarerel";
        // Read once at construction; setDeviceToken replaces it later, and save() must be called
        // again for the change to persist.
        deviceToken = AppPreferences.getGcmToken();
        pushType = "gcm";
        // getLanguage gives only the language code, such as "en", while toString below gives the
        // full form, such as "en_US".
        locale = Locale.getDefault().getLanguage();
        localeIdentifier = Locale.getDefault().toString();

        // Only region-style ids ("Area/City") or plain GMT are sent
        String tz = TimeZone.getDefault().getID();
        // indexOf('/') > 0 requires a slash after the first character. For example,
        // "Europe/Berlin" is accepted, while "UTC" and "GMT+02:00" are rejected and leave timeZone
        // null.
        if (tz.indexOf('/') > 0 || tz.equals("GMT")) {
            timeZone = tz;
        }

        // The integer version code, stored as its decimal string.
        appVersion = String.valueOf(NetworkUtils.getVersionCode(App.getContext()));
    }

    public void save() {
        try {
            // Context.getDir creates the private directory if it does not exist yet.
            File dir = App.getContext().getDir("Magra", Context.MODE_PRIVATE);
            File f = new File(dir, "magra_installation");
            // A failure to create the file is only logged, and the write is still attempted.
            if (!f.exists() && !f.createNewFile()) {
                timber.log.Timber.e("Error creating magra dir: " + f.toString());
            }
            FileUtils.writeObjectToFile(f, this);
        } catch (IOException e) {
            // An IOException is printed and not rethrown, so save() returns normally either way.
            e.printStackTrace();
        }
    }

    /**
     * Reads the same directory and file name that save() uses. The cast requires the stored object
     * to be an Installation.
     */
    public static Installation load() {
        File dir = App.getContext().getDir("Magra", Context.MODE_PRIVATE);
        File f = new File(dir, "magra_installation");
        return (Installation) FileUtils.readObjectFromFile(f);
    }

    public String getInstallationId() {
        return installationId;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getLocaleIdentifier() {
        return localeIdentifier;
    }

    public void setLocaleIdentifier(String localeIdentifier) {
        this.localeIdentifier = localeIdentifier;
    }
}
