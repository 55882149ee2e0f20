/*
 * Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Google Maps SDK; see
 * SupportMapFragment): the drawable resource a marker shows.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
