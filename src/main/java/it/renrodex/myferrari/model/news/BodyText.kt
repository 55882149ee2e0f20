/*
 * Wraps one plain-text paragraph as a parcelable news block.
 */
package it.renrodex.myferrari.model.news

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BodyText(
    val text: String
) : NewsBlock, Parcelable
