/*
 * Bundles one DetailStatus per vehicle area into a Parcelable data class that compares and copies
 * field by field.
 */
package it.renrodex.myferrari.model.connected

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CarDetailsStatus(
    val manettino: DetailStatus,
    val adas: DetailStatus,
    val lights: DetailStatus,
    val fluid: DetailStatus,
    val battery: DetailStatus,
    val powerTrain: DetailStatus,
    val breakWare: DetailStatus,
    val wheels: DetailStatus,
) : Parcelable
