/*
 * Text area form block. Gson reads the JSON key maxlength into maxLength, which stays a string.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class TextAreaBlock(
    val type: String,
    val id: String,
    val description: String,
    val required: Boolean,
    @SerializedName("maxlength")
    val maxLength: String?,
    val step: Int?,
)
