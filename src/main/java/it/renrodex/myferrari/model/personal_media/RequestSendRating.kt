/*
 * Holds one rating entry as seven plain strings, with Parcelize generating the Parcelable code for
 * Bundle passing.
 */
package it.renrodex.myferrari.model.personal_media

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestSendRating(
    val uuid: String,
    val platform: String,
    val version: String,
    val date: String,
    val rating: String,
    val section: String,
    val event: String
) : Parcelable
