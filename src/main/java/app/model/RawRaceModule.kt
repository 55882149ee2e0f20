/*
 * Holds a title and content read from the JSON key content, rebuilding a RaceModule from them on
 * each access.
 */
package app.model

import app.dialog.RaceModule
import com.google.gson.annotations.SerializedName

data class RawRaceModule(
    val title: String,

    @SerializedName("content")
    val rawContent: RaceModuleContent
) {
    val raceModule: RaceModule?
        get() {
            return try {
                RaceModule(
                    title = title,
                    content = RaceModuleContent2(blocks = rawContent.blocks)
                )
            } catch (e: Exception) {
                // Any exception thrown while building yields null instead.
                null
            }
        }
}
