/*
 * Holds a module title with its unparsed content, as read from JSON under "content", and builds a
 * RaceModule from them on demand.
 */
package it.renrodex.myferrari.model.race_blocks.module

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import it.renrodex.myferrari.util.D

import kotlinx.parcelize.Parcelize

@Parcelize
data class RawRaceModule(
    val title: String,
    @SerializedName("content") val rawContent: RaceModuleContent
) : Parcelable {

    /**
     * Rebuilt on each access. Any exception while parsing the blocks is passed to D.d with this
     * tag and yields null instead of propagating.
     */
    val raceModule: RaceModule?
        get() = try {
            RaceModule(
                title = title,
                content = ParsedRaceModuleContent(rawBlocks = rawContent.blocks)
            )
        } catch (e: Exception) {
            D.d("RawRaceModule", e)
            null
        }
}
