/*
 * Offsets a coordinate by metres north and east on a sphere, and the east shift in degrees grows
 * as cos(latitude) shrinks toward the poles.
 */
package it.renrodex.myferrari.extension

import com.google.android.gms.maps.model.LatLng
import kotlin.math.cos

fun LatLng.move(toNorth: Double, toEast: Double): LatLng {
    val earthRadius = 6_366_198.0
    val newLongitude = longitude + Math.toDegrees(toEast / (cos(Math.toRadians(latitude)) * earthRadius))
    val newLatitude = latitude + Math.toDegrees(toNorth / earthRadius)
    return LatLng(newLatitude, newLongitude)
}
