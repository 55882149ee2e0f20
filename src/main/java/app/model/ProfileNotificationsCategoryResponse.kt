/*
 * Holds notification categories, with an items reference that can be reassigned after
 * construction.
 */
package app.model

data class ProfileNotificationsCategoryResponse(
        var items: List<ProfileNotificationsCategory>
)
