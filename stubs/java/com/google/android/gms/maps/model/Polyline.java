// Stand-in for Google Maps' Polyline: a line added to a map.
package com.google.android.gms.maps.model;

public final class Polyline {
    public Polyline(PolylineOptions options) {
    }
}
