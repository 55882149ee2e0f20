package app.model

/**
 * Represents the response for a profile request category.
 *
 * @param items The list of profile request categories.
 */
data class ProfileRequestCategoryResponse(
    val items: List<ProfileRequestCategory>
)
