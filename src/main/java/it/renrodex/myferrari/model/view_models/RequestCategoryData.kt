/*
 * Turns an optional request category into a filter title. Five known codes map to string
 * resources, any other code shows the category's meaning, and a null category or null code gives
 * the generic "all" label.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable
import it.renrodex.myferrari.R
import it.renrodex.myferrari.model.profile.ProfileRequestCategory
import it.renrodex.myferrari.util.getStringValue
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestCategoryData(val category: ProfileRequestCategory?) : Parcelable {
    val title: String
        get() {
            if (category != null && category!!.code != null) {
                // Codes are matched exactly, so a lower-case "service" falls to the else branch
                // and shows meaning instead.
                when (category!!.code) {
                    "SERVICE" -> return getStringValue(R.string.profile_sentEnquiries_filter_SERVICE)
                    "WARRANTY" -> return getStringValue(R.string.profile_sentEnquiries_filter_WARRANTY)
                    "ADD_CAR" -> return getStringValue(R.string.profile_sentEnquiries_filter_ADD_CAR)
                    "REMOVE_CAR" -> return getStringValue(R.string.profile_sentEnquiries_filter_REMOVE_CAR)
                    "GENERAL" -> return getStringValue(R.string.profile_sentEnquiries_filter_GENERAL)
                    else -> return category!!.meaning
                }
            }
            return getStringValue(R.string.generic_filter_all)
        }

    val code: String?
        get() = category?.code
}
