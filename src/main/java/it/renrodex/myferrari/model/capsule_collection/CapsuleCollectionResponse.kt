/*
 * Holds a list of capsule items as one parcelable response object.
 */
package it.renrodex.myferrari.model.capsule_collection

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CapsuleCollectionResponse(
    val items: List<CapsuleItem>,
) : Parcelable;
