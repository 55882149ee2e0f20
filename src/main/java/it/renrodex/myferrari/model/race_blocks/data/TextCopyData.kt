/*
 * Wraps a text copy block in a parcelable value, with a random id generated unless one is given.
 */
package it.renrodex.myferrari.model.race_blocks.data

import android.os.Parcelable

import it.renrodex.myferrari.model.race_blocks.TextCopyBlock

import java.util.UUID

import kotlinx.parcelize.Parcelize

@Parcelize
data class TextCopyData(
    val block: TextCopyBlock,
    val id: String = UUID.randomUUID().toString(),
) : Parcelable
