/*
 * Stand-in for com.google.android.gms.maps.model.Marker (Google Maps SDK; see
 * SupportMapFragment): a marker put on a map (the map draws its options).
 */
package com.google.android.gms.maps.model;

public final class Marker {
    public Marker(MarkerOptions options) {
    }
}
