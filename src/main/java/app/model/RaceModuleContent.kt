package app.model

import com.google.gson.JsonObject

/**
 * Blocks stay as JsonObject values rather than typed ContentBlock objects.
 */
data class RaceModuleContent(
    val blocks: List<JsonObject>
)
