/*
 * Parcelable message with a section, title and description, where only title may be null.
 */
package it.renrodex.myferrari.model.authentication

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Message(
    val section: String = "",
    val title: String? = null,
    val description: String = ""
) : Parcelable
