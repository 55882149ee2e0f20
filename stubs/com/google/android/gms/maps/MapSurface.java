/*
 * Part of the Google Maps SDK stand-in (see SupportMapFragment): the view a map fragment shows. It
 * draws no tiles: a plain ground in the colour of the map type, the lines and the markers, placed
 * by the camera's area (longitudes scaled by the cosine of the latitude).
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Points are placed on a flat projection rather than the Maps SDK's Web Mercator, the map takes no
 * gestures, and until a camera is set only the ground colour shows.
 */
final class MapSurface extends View {
    GoogleMap map;
    private final List<Runnable> onLaidOut = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    MapSurface(Context context) {
        super(context);
    }

    void whenLaidOut(Runnable action) {
        if (isLaidOut() && getWidth() > 0) action.run();
        else onLaidOut.add(action);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getWidth() == 0) return;
        List<Runnable> actions = new ArrayList<>(onLaidOut);
        onLaidOut.clear();
        for (Runnable action : actions) action.run();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (map == null) return;
        switch (map.getMapType()) {
            case GoogleMap.MAP_TYPE_SATELLITE: canvas.drawColor(Color.rgb(46, 74, 52)); break;
            case GoogleMap.MAP_TYPE_HYBRID: canvas.drawColor(Color.rgb(70, 96, 74)); break;
            case GoogleMap.MAP_TYPE_TERRAIN: canvas.drawColor(Color.rgb(222, 214, 190)); break;
            case GoogleMap.MAP_TYPE_NONE: break;
            default: canvas.drawColor(Color.rgb(236, 233, 226));
        }
        if (map.camera == null) return;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (PolylineOptions line : map.polylines) {
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            PointF previous = null;
            for (LatLng point : line.getPoints()) {
                PointF at = place(point);
                if (previous != null) canvas.drawLine(previous.x, previous.y, at.x, at.y, paint);
                previous = at;
            }
        }
        for (MarkerOptions marker : map.markers) {
            if (marker.getPosition() == null) continue;
            PointF at = place(marker.getPosition());
            // Without an icon a marker is a red dot, not the SDK's default pin, and no info window
            // ever shows its title.
            Drawable icon = marker.getIcon() == null ? null
                    : ContextCompat.getDrawable(getContext(), marker.getIcon().getResourceId());
            if (icon != null) {
                // Icons narrower or shorter than 24 pixels are stretched to 24 here, which the SDK
                // does not do.
                int w = Math.max(icon.getIntrinsicWidth(), 24);
                int h = Math.max(icon.getIntrinsicHeight(), 24);
                icon.setBounds((int) at.x - w / 2, (int) at.y - h, (int) at.x + w / 2, (int) at.y);
                icon.draw(canvas);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.RED);
                canvas.drawCircle(at.x, at.y, 12f, paint);
                paint.setStyle(Paint.Style.STROKE);
            }
        }
    }

    /** Where a point falls on the view: the camera's area centred, fitted inside the padding. */
    private PointF place(LatLng point) {
        CameraUpdate camera = map.camera;
        double south = camera.bounds.southwest.latitude;
        double north = camera.bounds.northeast.latitude;
        double west = camera.bounds.southwest.longitude;
        double east = camera.bounds.northeast.longitude;
        double cos = Math.cos(Math.toRadians((south + north) / 2));
        double spanX = Math.max((east - west) * cos, 1e-9);
        double spanY = Math.max(north - south, 1e-9);
        double width = Math.max(getWidth() - 2.0 * camera.padding, 1);
        double height = Math.max(getHeight() - 2.0 * camera.padding, 1);
        double scale = Math.min(width / spanX, height / spanY);
        double x = getWidth() / 2.0 + (point.longitude - (west + east) / 2) * cos * scale;
        double y = getHeight() / 2.0 - (point.latitude - (south + north) / 2) * scale;
        return new PointF((float) x, (float) y);
    }
}
