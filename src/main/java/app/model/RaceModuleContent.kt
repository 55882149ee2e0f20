package app.model

import com.google.gson.l_2

/**
 * Blocks stay as l_2 values rather than typed ContentBlock objects.
 */
data class RaceModuleContent(
    val blocks: List<l_2>
)
