/*
 * Parcelable box entry with a required id, title, slug and internal flag; its other fields may be
 * null.
 */
package it.renrodex.myferrari.model.race_blocks

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BoxItem(
    val id: String,
    val title: String,
    val section: String?,
    val icon: String?,
    val internal: Boolean,
    val slug: String,
    val path: String?,
    val url: String?,
    @SerializedName("object")
    val subject: String?,
) : Parcelable
