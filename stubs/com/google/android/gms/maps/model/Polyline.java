/*
 * Stand-in for com.google.android.gms.maps.model.Polyline (Google Maps SDK; see
 * SupportMapFragment): a line put on a map (the map draws its options).
 */
package com.google.android.gms.maps.model;

public final class Polyline {
    public Polyline(PolylineOptions options) {
    }
}
