/*
 * Holds the profile's notifications in an items list that can be reassigned.
 */
package app.model

data class ProfileNotificationsResponse(var items: List<Notification>)
