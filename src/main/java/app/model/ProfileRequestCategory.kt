package app.model

/**
 * Represents a category of profile request.
 *
 * @property meaning The meaning or description of the category.
 * @property code The corresponding code of the category.
 */
data class ProfileRequestCategory(
    val meaning: String,
    val code: String
)
