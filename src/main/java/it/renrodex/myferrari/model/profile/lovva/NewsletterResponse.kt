/*
 * Parcelable wrapper holding Newsletter options read from an items field.
 */
package it.renrodex.myferrari.model.profile.lovva

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class NewsletterResponse(
    val items: List<Newsletter>
) : Parcelable
