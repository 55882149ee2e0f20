/*
 * Turns an optional notification category into a display label and exposes its code. A null
 * category gets the generic "all" label.
 */
package it.renrodex.myferrari.model.view_models

import android.os.Parcelable
import it.renrodex.myferrari.R
import it.renrodex.myferrari.model.notifications.ProfileNotificationsCategory
import it.renrodex.myferrari.util.getStringValue
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationCategoryData(val category: ProfileNotificationsCategory?) : Parcelable {
    /**
     * Codes are matched after lowercasing with Locale.ROOT, so "MyGarage" and "mygarage" both pick
     * the My Garage string. An unknown code shows the category's own meaning. A null category or
     * null code falls through to the "all" label.
     */
    val title: String
        get() = category?.code?.lowercase(Locale.ROOT)?.run {
            when (this) {
                "events" -> getStringValue(R.string.profile_notification_filter_EVENTS)
                "campaigns" -> getStringValue(R.string.profile_notification_filter_CAMPAIGNS)
                "appointments" -> getStringValue(R.string.profile_notification_filter_APPOINTMENTS)
                "surveys" -> getStringValue(R.string.profile_notification_filter_SURVEYS)
                "mygarage" -> getStringValue(R.string.profile_notification_filter_MY_GARAGE)
                "gdpr" -> getStringValue(R.string.profile_notification_filter_GDPR)
                "links" -> getStringValue(R.string.profile_notification_filter_LINKS)
                "recallcampaigns" -> getStringValue(R.string.myFerrari_car_maintenance_premium_recallCampaign)
                else -> category.meaning
            }
        } ?: getStringValue(R.string.generic_filter_all)
    val code: String?
        get() = category?.code
}
