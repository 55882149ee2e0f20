/*
 * Immutable Parcelable record of a text-area block; Gson reads the JSON key maxlength into
 * maxLength, which stays a nullable string.
 */
package it.renrodex.myferrari.model.race_blocks

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextAreaBlock(
    val type: String,
    val id: String,
    val description: String,
    val required: Boolean,
    @SerializedName("maxlength") val maxLength: String?,
    val step: Int?
) : Parcelable
