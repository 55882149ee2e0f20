package app.model2

/**
 * For “switch” blocks: a toggle with a title, description and required flag.
 */
data class SwitchBlock(
    val type: String,
    val id: String,
    val title: String?,
    val description: String,
    val required: Boolean,
    val step: Int? // Optional
)
