/*
 * Groups calendar selection items into separate photo, video and document lists.
 */
package app.model

data class CalendarMedia(
    val photos: List<CapsuleSelectionViewModel>,
    val videos: List<CapsuleSelectionViewModel>,
    val documents: List<CapsuleSelectionViewModel>
)
