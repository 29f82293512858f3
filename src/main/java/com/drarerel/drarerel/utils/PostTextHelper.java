/*
 * Provides text helpers for posts. It turns mentions and hashtags in a TextView into clickable,
 * non-underlined links, picks a display name for a user and formats how long ago a time was in
 * short units.
 */
package com.drarerel.drarerel.utils;

import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.widget.TextView;

import com.drarerel.drarerel.App;
import com.drarerel.drarerel.R;
import com.drarerel.drarerel.misc.MentionHashtagMovementMethod;
import com.drarerel.drarerel.misc.URLSpanNoUnderline;
import com.drarerel.drarerel.models.User;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Period;

import java.util.Date;
import java.util.regex.Pattern;

public class PostTextHelper {

    public static void linkify (TextView txtView) {
        // Each pattern matches the marker, a word, an optional single dot and more word
        // characters. With null scheme and filters, the matched text itself becomes the span's
        // URL.
        Linkify.addLinks (txtView, Pattern.compile ("@(\\w+\\.?(?:\\w+))"), null, null, null);
        Linkify.addLinks (txtView, Pattern.compile ("#(\\w+\\.?(?:\\w+))"), null, null, null);
        txtView.setMovementMethod (MentionHashtagMovementMethod.getInstance ());
        // This runs last because the URLSpans it swaps for non-underlined ones exist only after
        // addLinks.
        replaceUrlSpans (txtView);
    }

    private static void replaceUrlSpans (TextView txt) {
        Spannable spannable = (Spannable) txt.getText ();
        URLSpan[] spans = spannable.getSpans (0, spannable.length (), URLSpan.class);
        for (URLSpan uRLSpan : spans) {
            int start = spannable.getSpanStart (uRLSpan);
            int end = spannable.getSpanEnd (uRLSpan);
            spannable.removeSpan (uRLSpan);
            spannable.setSpan (new URLSpanNoUnderline (uRLSpan.getURL ()), start, end, 0);
        }
        txt.setText (spannable);
    }

    public static String getDisplayName (User user) {
        String name = null;
        if (user != null) {
            name = user.getUsername ();
            // The fallback order is username, then full name, then email. A null user gives null.
            if (TextUtils.isEmpty (name)) {
                name = user.getFullName ();
                if (TextUtils.isEmpty (name)) {
                    name = user.getEmail ();
                }
            }
        }
        return name;
    }

    public static String timeAgo (long date) {
        return timeAgo (new Date(date));
    }

    public static String timeAgo (Date date) {
        DateTime dateTime = new DateTime (date, DateTimeZone.getDefault ());
        // The Period is built from the elapsed milliseconds, so its hours can exceed 24 and no day
        // field is filled in. The day count comes separately from toStandardDays.
        Period timeAgo = new Period (DateTime.now (DateTimeZone.getDefault ()).getMillis() - dateTime.getMillis());
        int days = timeAgo.toStandardDays ().getDays();
        if (timeAgo.getHours () < 1 && timeAgo.getMinutes () < 1) {
            // Zero or negative elapsed seconds, for example a time slightly in the future, show as
            // 1s.
            return timeAgo.getSeconds () > 0 ? timeAgo.getSeconds () + "s" : "1s";
        } else if (timeAgo.getHours () < 1) {
            return timeAgo.getMinutes () + "m";
        } else if (days < 1) {
            return timeAgo.getHours () + "h";
        } else if (days < 7) {
            return days + "d";
        } else {
            // Integer division comes before the ceil: 10 days gives 10/7 = 1, shown as 1 followed
            // by the week string.
            return (int) Math.ceil(days/7) + App.getContext().getString(R.string.main_week);
        }
    }
}
