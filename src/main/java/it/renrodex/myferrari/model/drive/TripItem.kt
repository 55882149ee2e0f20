package it.renrodex.myferrari.model.drive

import com.google.android.gms.maps.model.LatLng

/**
 * toInt truncates toward zero: latitude 89.9 passes, 90.0 fails, -90.5 passes.
 */
fun LatLng.isValid(): Boolean =
    latitude.toInt().let { it in -90..89 } && longitude.toInt().let { it in -180..179 }
