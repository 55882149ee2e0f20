/*
 * Wraps a text area block in a parcelable value, exposing its length limit as an integer and an
 * uppercased label.
 */
package it.renrodex.myferrari.model.race_blocks.data

import android.os.Parcelable

import it.renrodex.myferrari.model.race_blocks.TextAreaBlock

import java.util.UUID

import kotlinx.parcelize.Parcelize

@Parcelize
data class TextAreaData(
    val block: TextAreaBlock,
    val id: String = UUID.randomUUID().toString(),
) : Parcelable {
    /**
     * Null or non-numeric text gives 0; for example "200" yields 200, but "abc" yields 0.
     */
    val maxLength: Int
        get() = block.maxLength?.toIntOrNull() ?: 0

    val text: String
        get() = "${block.description.uppercase()}${if (block.required) "*" else ""}"
}
