/*
 * Carries seven string fields, date and rating included, as text; @Parcelize generates its
 * Parcelable implementation.
 */
package it.renrodex.myferrari.model.rating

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
