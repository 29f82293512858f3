/*
 * Formats a timestamp as a clock time, using two per-instance patterns that are built on first
 * use.
 */
package com.drarerel.drarerel.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeFormatter {

    private SimpleDateFormat format24h;
    private SimpleDateFormat format12h;

    public String formatTime (long timeMillis) {
        initFormats();
        // English locales get the 12-hour pattern with a lowercased marker, so 13:05 shows as
        // 01:05pm. Every other language gets 13:05.
        boolean is24hExpected =
                Locale.getDefault ().getLanguage ().equals (Locale.ENGLISH.getLanguage ());
        return is24hExpected ? format12h.format (Long.valueOf (timeMillis)).toLowerCase () : format24h.format (Long.valueOf (timeMillis));
    }

    private void initFormats () {
        if (format24h == null) {
            format24h = new SimpleDateFormat ("HH:mm", Locale.getDefault ());
            format12h = new SimpleDateFormat ("hh:mmaa", Locale.getDefault ());
        }
    }
}
