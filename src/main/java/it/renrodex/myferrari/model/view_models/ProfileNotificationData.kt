/*
 * Holds paged, category-filtered notifications and the list of categories to filter by. Callers
 * set page and currentCategory, then call loadData. loadData fetches that page and fetches
 * categories only while none are stored.
 */
package it.renrodex.myferrari.model.view_models

import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.notifications.ProfileNotification
import it.renrodex.myferrari.model.notifications.ProfileNotificationsCategory
import it.renrodex.myferrari.model.requests.ProfileNotificationsCategoryRequest
import it.renrodex.myferrari.model.requests.ProfileNotificationsRequest

class ProfileNotificationData {

    var notifications: List<ProfileNotification>? = null
    var categories: List<ProfileNotificationsCategory>? = null

    var currentCategory: ProfileNotificationsCategory? = null
    /**
     * The setter only stores the value; changing it triggers no load.
     */
    var page: Int = 0
        set(value) {
            field = value
        }
    var cars: List<Car>? = null

    // Loads the notifications and, once, the categories; fails with the last error seen.
    suspend fun loadData(): Result<List<ProfileNotification>?> {
        var err: Throwable? = null
        ProfileNotificationsRequest(page = page, category = currentCategory?.code).load().onSuccess {
            notifications = it.items
            // Has an empty body, so it has no effect.
            setupBadge()
        }.onFailure {
            err = it
        }
        // Once categories are stored, the call returns here and skips the category request. A
        // failed category load leaves them null, so the next call retries it.
        if (categories != null) {
            err?.let {
                return Result.failure(it)
            } ?: run {
                return Result.success(notifications)
            }
        }
        ProfileNotificationsCategoryRequest().load().onSuccess {
            categories = it.items
        }.onFailure {
            err = it
        }
        err?.let {
            return Result.failure(it)
        } ?: run {
            return Result.success(notifications)
        }
    }

    /**
     * True when at least one loaded notification is unread. A null list gives false, and so does
     * an empty list, because all() is true on it.
     */
    val hasUnreadNotifications: Boolean
        get() = run {
            notifications?.let {
                return@run !it.all { notification ->
                    notification.read
                }
            } ?: false
        }

    private fun setupBadge() {}

    val isFiltersActive: Boolean
        get() {
            return run {
                currentCategory != null
            }
        }

    fun isCategorySelected(code: String?): Boolean {
        // A null code stands for the "all" entry, selected when no category is set. A category
        // whose own code is null also matches null through the first comparison.
        return currentCategory?.code == code || (currentCategory == null && code == null)
    }
}
