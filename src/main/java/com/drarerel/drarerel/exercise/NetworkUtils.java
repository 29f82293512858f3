/*
 * Static helpers that need only a Context, an Activity or a view. The offline warning ties three
 * methods together: checkConnection puts one receiver per activity into receivers, the first call
 * and every connectivity broadcast run warnIfOffline, and unregister removes the receiver and
 * unregisters it. So each screen's calls must be paired. The remaining methods are independent
 * lookups of keyboard, display and build values.
 */
package com.drarerel.drarerel.exercise;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Connectivity checks and the offline warning, the soft keyboard, screen and system bar sizes in
 * pixels, and device facts.
 */
public class NetworkUtils {

    /** One connectivity receiver per screen between checkConnection and unregister. */
    private static final Map<Activity, BroadcastReceiver> receivers = new WeakHashMap<>();

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and a missing active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Warns with a snackbar when the device is offline, now and on every later connectivity change
     * until unregister is called for the same screen.
     */
    public static void checkConnection(final Activity activity) {
        // Drops any receiver left from an earlier call, so repeated calls never stack receivers or
        // duplicate warnings.
        unregister(activity);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                warnIfOffline(activity);
            }
        };
        // Stored before registering so that unregister can find it; as a WeakHashMap key, the
        // activity is not kept alive by this map.
        receivers.put(activity, receiver);
        activity.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Also checks right away instead of waiting for a broadcast.
        warnIfOffline(activity);
    }

    static void warnIfOffline(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        // No snackbar for a finishing screen or one without a content view, since Snackbar needs a
        // view to attach to.
        if (!isNetworkAvailable() && !activity.isFinishing() && content != null) {
            Snackbar.make(content, R.string.error_no_internet_connection_available, Snackbar.LENGTH_LONG).show();
        }
    }

    public static void unregister(Activity activity) {
        // Removing first means a second unregister, or one with no earlier checkConnection, does
        // nothing instead of reaching unregisterReceiver with an unknown receiver.
        BroadcastReceiver receiver = receivers.remove(activity);
        if (receiver != null) {
            activity.unregisterReceiver(receiver);
        }
    }

    public static void showKeyboard(EditText editText) {
        // Focus comes first because the input method shows only for the view that has focus.
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Hides the keyboard from the focused view, or from the window when nothing has focus.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // When nothing has focus, the decor view's window token still lets the keyboard be hidden.
        hideKeyboard(view != null ? view : activity.getWindow().getDecorView());
    }

    public static void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flags 0 hide the keyboard whether it was shown implicitly or explicitly.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static int dpToPx(int dp) {
        // Uses the system display density, not the context's; at density 1.5, 3 dp gives 4.5,
        // which rounds to 5 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int pxToDp(int px) {
        // The inverse, also rounded: 1080 px at density 3.0 is 360 dp.
        return Math.round(px / Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        // Read from the given context's resources, so the value follows the current orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidthDp(Context context) {
        return pxToDp(getScreenWidth(context));
    }

    public static int getStatusBarHeight() {
        return getSystemDimension("status_bar_height");
    }

    public static int getNavigationBarHeight() {
        return getSystemDimension("navigation_bar_height");
    }

    /** 0 when the platform has no such dimension. */
    private static int getSystemDimension(String name) {
        Resources resources = Resources.getSystem();
        // getIdentifier returns 0 for an unknown name, hence the id > 0 test.
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** The side of a square header image: the screen width. */
    public static int getHeaderSize(Context context) {
        return getScreenWidth(context);
    }

    /** A header drawn under a translucent status bar sits lower by the status bar's height. */
    public static int getHeaderOffset() {
        return getStatusBarHeight();
    }

    /** The large icon size of a notification. */
    public static int getIconSize(Context context) {
        return context.getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
    }

    /** The width of the timeline's indicator column, whose middle the divider line runs down. */
    public static int getIndicatorWidth(Context context) {
        // A fixed 48 dp, which is 144 px at density 3.0.
        return dpToPx(48);
    }

    /** The full height of the tab bar under the toolbar. */
    public static int getMaxTabBarHeight() {
        return dpToPx(48);
    }

    /** 0 when the package cannot be read. */
    public static int getVersionCode(Context context) {
        try {
            // Flags 0 ask for no extra package details, since only versionCode is read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /** An android.resource URI naming the resource, e.g. for an invitation image. */
    public static Uri getResourceUri(Context context, int resId) {
        Resources resources = context.getResources();
        // The URI is built as scheme, package, type name and entry name, so it never depends on
        // the numeric id.
        return new Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(resources.getResourcePackageName(resId))
                .appendPath(resources.getResourceTypeName(resId))
                .appendPath(resources.getResourceEntryName(resId))
                .build();
    }
}
