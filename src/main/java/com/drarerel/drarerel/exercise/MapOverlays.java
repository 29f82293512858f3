/*
 * Converts routes between LatLng lists and the compact polyline string, and draws dots on a map.
 * encodePath rounds each point to five decimals and writes only its change from the previous point
 * through encodeValue. decodePolyline reverses this with decodeValue and running sums, so only the
 * first point is stored as an absolute value.
 */
package com.drarerel.drarerel.exercise;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Route overlays: paths are stored in Google's encoded-polyline format (1e-5 degree steps), and a
 * marker is a dot drawn as a one-point line of the given width.
 */
public class MapOverlays {

    public static String encodePath(List<LatLng> path) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (LatLng point : path) {
            long lat = Math.round(point.latitude * 1e5);
            long lng = Math.round(point.longitude * 1e5);
            encodeValue(lat - lastLat, out);
            encodeValue(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encodeValue(long value, StringBuilder out) {
        // Zig-zag step: doubling moves the sign into bit 0, and inverting negatives keeps the
        // result non-negative, so 1 becomes 2 and -1 becomes 1.
        value = value < 0 ? ~(value << 1) : value << 1;
        // Five bits per character, lowest first; 0x20 marks that more characters follow, and
        // adding 63 keeps each character printable. So 1 is written as 'A' (2 + 63), -1 as '@' and
        // 0 as '?'.
        while (value >= 0x20) {
            out.append((char) ((0x20 | (value & 0x1f)) + 63));
            value >>= 5;
        }
        out.append((char) (value + 63));
    }

    public static List<LatLng> decodePolyline(String encoded) {
        List<LatLng> path = new ArrayList<>();
        int index = 0, lat = 0, lng = 0;
        while (index < encoded.length()) {
            int[] next = decodeValue(encoded, index);
            lat += next[0];
            next = decodeValue(encoded, next[1]);
            lng += next[0];
            index = next[1];
            path.add(new LatLng(lat * 1e-5, lng * 1e-5));
        }
        return path;
    }

    /** Returns the decoded value and the index after it. */
    private static int[] decodeValue(String encoded, int index) {
        int result = 0, shift = 0, b;
        do {
            b = encoded.charAt(index++) - 63;
            result |= (b & 0x1f) << shift;
            shift += 5;
        } while (b >= 0x20 && index < encoded.length());
        // Bit 0 set means negative: '@' reads 1, which gives ~0 = -1, while 'A' reads 2, which
        // gives 1.
        return new int[]{(result & 1) != 0 ? ~(result >> 1) : result >> 1, index};
    }

    public static Polyline addMarker(GoogleMap map, int color, int sizePx, LatLng position) {
        // Adding the position twice makes a zero-length segment, which only the line width makes
        // visible.
        return map.addPolyline(new PolylineOptions().add(position).add(position).color(color).width(sizePx));
    }
}
