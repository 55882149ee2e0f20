/*
 * Turns a notification category into a display title. The code is lower-cased and matched against
 * fixed keys, each mapped to a string resource. Unknown codes fall back to the category's own
 * meaning, and a null category or code yields the generic "all" filter label.
 */
package app.viewmodel

import ferrari.ccp.mobile.R
import app.model.ProfileNotificationsCategory
import app.resources.StringResources
import java.util.Locale

data class NotificationCategoryViewModel(val category: ProfileNotificationsCategory?) {

    val code:String?
    get() = this.category?.code

    val title:String?
    get(){
        val category = this.category
        // Locale.ROOT keeps lower-casing independent of the device locale. For example,
        // "RecallCampaigns" becomes "recallcampaigns" and maps to the recall-campaign string.
        val code = category?.code?.lowercase(Locale.ROOT)
        if (category != null && code != null){
            val resourceId = when (code) {
                "mygarage" -> {
                    R.string.profile_notification_filter_MY_GARAGE
                }
                "recallcampaigns" -> {
                    R.string.myFerrari_car_maintenance_premium_recallCampaign
                }
                "campaigns" -> {
                    R.string.profile_notification_filter_CAMPAIGNS
                }
                "appointments" -> {
                    R.string.profile_notification_filter_APPOINTMENTS
                }
                "events" -> {
                    R.string.profile_notification_filter_EVENTS
                }
                "links" -> {
                    R.string.profile_notification_filter_LINKS
                }
                "surveys" -> {
                    R.string.profile_notification_filter_SURVEYS
                }
                "gdpr" -> {
                    R.string.profile_notification_filter_GDPR
                }
                else -> {
                    // Returns the category's meaning as is, skipping the resource lookup, so the
                    // title can be null here.
                    return category.meaning
                }
            }
            return StringResources.getString(resourceId)
        }
        return StringResources.getString(R.string.generic_filter_all)
    }

}
