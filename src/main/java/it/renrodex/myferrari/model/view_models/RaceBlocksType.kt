/*
 * Parcelable enum naming three block kinds: Race, Event and Campaign.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class RaceBlocksType : Parcelable {
    Race,
    Event,
    Campaign;
}
