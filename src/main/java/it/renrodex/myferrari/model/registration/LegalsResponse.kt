/*
 * Parcelable wrapper holding the list of consent items from a response.
 */
package it.renrodex.myferrari.model.registration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LegalsResponse(
    val items: List<LegalItem>
): Parcelable
