/*
 * Carries a list of HobbyItemDisplay items, parcelled through code that @Parcelize generates.
 */
package it.renrodex.myferrari.model.profile.lovva

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReadingMagazinesResponse(
    val items: List<HobbyItemDisplay>
) : Parcelable
