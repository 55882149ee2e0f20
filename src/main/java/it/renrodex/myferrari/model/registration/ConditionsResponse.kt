/*
 * Wraps a mutable ConditionItem list; parceling works because ConditionItem is Parcelable too.
 */
package it.renrodex.myferrari.model.registration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConditionsResponse(
    val items: MutableList<ConditionItem>
) : Parcelable
