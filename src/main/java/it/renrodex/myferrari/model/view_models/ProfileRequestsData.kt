/*
 * Holds the state for a list of profile requests filtered by category: the loaded requests, the
 * categories, the selected category and the page. It has no loading of its own; selection follows
 * the same null-means-all rule.
 */
package it.renrodex.myferrari.model.view_models

import it.renrodex.myferrari.model.profile.ProfileRequest
import it.renrodex.myferrari.model.profile.ProfileRequestCategory

class ProfileRequestsData {
    var requests: List<ProfileRequest>? = null
    var categories: List<ProfileRequestCategory>? = null

    var currentCategory: ProfileRequestCategory? = null
    var page: Int = 0
        set(value) {
            field = value
        }

    val isFiltersActive: Boolean
        get() {
            return run {
                currentCategory != null
            }
        }

    fun isCategorySelected(code: String?): Boolean {
        return currentCategory?.code == code || (currentCategory == null && code == null)
    }
}
