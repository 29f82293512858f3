/*
 * Application subclass whose onCreate does the app-wide setup. It records itself as the shared
 * instance, creates a main-looper Handler and plants a debug log tree in debuggable builds. It
 * then initialises the DBFlow database, sets the default Calligraphy font and builds the
 * dependency component. The static accessors return those fields, so they give null until onCreate
 * has run. The analytics tracker and the two typefaces are created on first request and cached for
 * the life of the process.
 */
package com.drarerel.drarerel;

import android.Manifest;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import com.drarerel.drarerel.di.AppComponent;
import com.drarerel.drarerel.di.AppComponentImpl;
import com.drarerel.drarerel.di2.AppModule;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.raizlabs.android.dbflow.config.FlowManager;

import timber.log.Timber;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * The application: holds the dependency graph, the main-thread handlers and the app-wide helpers the
 * screens reach through getInstance().
 */
public class App extends Application {

    public static Handler handler;
    public static Handler mainHandler;

    private static App instance;
    private static AppComponent component;

    private Tracker tracker;
    private Typeface typeface;
    private Typeface boldTypeface;
    private Bitmap appIcon;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Both fields point to one Handler on the main looper, so work posted through either runs
        // on the UI thread.
        handler = mainHandler = new Handler(Looper.getMainLooper());
        // isDebugBuild reads the static instance, so it must come after the assignment above.
        if (isDebugBuild()) {
            Timber.plant(new Timber.DebugTree());
        }
        FlowManager.init(this);
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath(getString(R.string.roboto_regular))
                .setFontAttrId(uk.co.chrisjenx.calligraphy.R.attr.fontPath)
                .build());
        // AppModule is handed this application, so the component's dependencies can reach the
        // application context.
        component = AppComponentImpl.builder().setCoreModule(new AppModule(this)).build();
    }

    public static App getInstance() {
        return instance;
    }

    public static App get() {
        return instance;
    }

    public static App getContext() {
        return instance;
    }

    public static AppComponent getComponent() {
        return component;
    }

    public static AppComponent getAppComponent() {
        return component;
    }

    public static AppComponent appComponent() {
        return component;
    }

    /**
     * Synchronized so that concurrent first calls create only one tracker.
     */
    public synchronized Tracker getTracker() {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(getPackageName());
        }
        return tracker;
    }

    public static void trackScreen(String screenName) {
        // Sets the name on the shared tracker before sending, so the screen-view hit carries that
        // name; it needs onCreate to have set instance.
        Tracker tracker = instance.getTracker();
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public static void trackScreenView(String screenName) {
        trackScreen(screenName);
    }

    public static boolean isDebugBuild() {
        // True when the installed application info has the debuggable flag set.
        return (instance.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean canUseLocation() {
        // Checks whether fine location is granted at the moment of the call; it never requests the
        // permission.
        return ContextCompat.checkSelfPermission(instance, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    public int getAccentColor() {
        return ContextCompat.getColor(this, R.color.colorAccent);
    }

    public Typeface getTypeface() {
        if (typeface == null) {
            // Loaded once from the asset path in the roboto_regular string, the same path
            // Calligraphy uses as its default font.
            typeface = Typeface.createFromAsset(getAssets(), getString(R.string.roboto_regular));
        }
        return typeface;
    }

    public Typeface getBoldTypeface() {
        if (boldTypeface == null) {
            // Same lazy loading as getTypeface, from the roboto_medium asset path.
            boldTypeface = Typeface.createFromAsset(getAssets(), getString(R.string.roboto_medium));
        }
        return boldTypeface;
    }

    public Bitmap getAppIcon() {
        // Null until setAppIcon is called; the application only stores whatever bitmap it is
        // given.
        return appIcon;
    }

    public void setAppIcon(Bitmap appIcon) {
        this.appIcon = appIcon;
    }
}
