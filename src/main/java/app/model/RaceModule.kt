/*
 * Pairs a module title with its RaceModuleContent2 content.
 */
package app.model

data class RaceModule(
    val title: String,
    val content: RaceModuleContent2
)
