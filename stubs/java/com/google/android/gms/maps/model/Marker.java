// Stand-in for Google Maps' Marker: a point marked on a map.
package com.google.android.gms.maps.model;

public final class Marker {
    public Marker(LatLng position) {
    }
}
