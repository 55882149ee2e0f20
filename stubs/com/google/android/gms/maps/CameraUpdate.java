/*
 * Stand-in for com.google.android.gms.maps.CameraUpdate (Google Maps SDK; see SupportMapFragment):
 * the area the camera frames, with its padding in pixels.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(LatLngBounds bounds, int padding) {
        this.bounds = bounds;
        this.padding = padding;
    }
}
