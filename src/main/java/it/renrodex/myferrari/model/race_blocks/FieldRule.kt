/*
 * Wraps one non-null eq string, made Parcelable by @Parcelize.
 */
package it.renrodex.myferrari.model.race_blocks

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class FieldRule(
    val eq: String,
) : Parcelable
