/*
 * Stand-in for com.google.android.gms.maps.GoogleMap (Google Maps SDK; see SupportMapFragment):
 * holds the markers and lines put on the map, the camera and the map type, and has its
 * fragment's view draw them. The camera takes its place at once (no animation); "loaded" is the
 * first layout of the view; a snapshot is the view drawn into a bitmap.
 */
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    final List<MarkerOptions> markers = new ArrayList<>();
    final List<PolylineOptions> polylines = new ArrayList<>();
    CameraUpdate camera;
    private int mapType = MAP_TYPE_NORMAL;
    private final MapSurface surface;
    private final Handler main = new Handler(Looper.getMainLooper());

    GoogleMap(MapSurface surface) {
        this.surface = surface;
    }

    public Marker addMarker(MarkerOptions options) {
        markers.add(options);
        surface.invalidate();
        return new Marker(options);
    }

    public Polyline addPolyline(PolylineOptions options) {
        polylines.add(options);
        surface.invalidate();
        return new Polyline(options);
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        surface.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
        surface.invalidate();
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
        surface.invalidate();
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback == null) return;
        surface.whenLaidOut(() -> main.post(callback::onMapLoaded));
    }

    /** The map as it shows now; null while the map has no size. */
    public void snapshot(SnapshotReadyCallback callback) {
        Bitmap bitmap = null;
        if (surface.getWidth() > 0 && surface.getHeight() > 0) {
            bitmap = Bitmap.createBitmap(surface.getWidth(), surface.getHeight(), Bitmap.Config.ARGB_8888);
            surface.draw(new Canvas(bitmap));
        }
        Bitmap snapshot = bitmap;
        main.post(() -> callback.onSnapshotReady(snapshot));
    }
}
