/*
 * One condition entry: a numeric id, an order field and five strings, made Parcelable by
 * @Parcelize.
 */
package it.renrodex.myferrari.model.registration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConditionItem(
    val id: Long,
    val culture: String,
    val code: String,
    val name: String,
    val text: String,
    val order: Int,
    val group: String
) : Parcelable
