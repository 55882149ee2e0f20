/*
 * Lists six car alert and notification kinds. Each kind is mapped through exhaustive when
 * expressions to two icons, a localized title and body, and a sort weight. The drawables and
 * strings are looked up through the util helpers on every property read, so nothing is cached on
 * the constants. Because no when has an else branch, adding a constant will not compile until
 * every property maps it.
 */
package it.renrodex.myferrari.model.garage

import android.graphics.drawable.Drawable
import android.os.Parcelable

import it.renrodex.myferrari.R
import it.renrodex.myferrari.util.getDrawable
import it.renrodex.myferrari.util.getStringValue

import kotlinx.parcelize.Parcelize

/**
 * text is a var on singleton enum constants, so an assignment is seen by every holder of that
 * constant. Only AlertNBARecallCampaign's body reads it.
 */
@Parcelize
enum class CarAlertType(
    var text: String? = null
) : Parcelable {

    NotificationNBAService,
    AlertNBAService,
    NotificationNBAWarranty,
    AlertNBAWarranty,
    AlertNBARecallCampaign,
    NotificationCPS;

    /**
     * Notification kinds, including CPS, get the notification drawable and alert kinds get the
     * alert drawable.
     */
    val icon: Drawable?
        get() =
            when (this) {
                NotificationNBAService,
                NotificationCPS,
                NotificationNBAWarranty -> getDrawable(R.drawable.ic_notification)
                AlertNBAService,
                AlertNBAWarranty,
                AlertNBARecallCampaign -> getDrawable(R.drawable.ic_alert)
            }

    /**
     * Uses the same split as icon but with the cc variants, and alert kinds use the urgent
     * drawable.
     */
    val ccicon: Drawable?
        get() =
            when (this) {
                NotificationNBAService,
                NotificationCPS,
                NotificationNBAWarranty -> getDrawable(R.drawable.ic_cc_notification)
                AlertNBAService,
                AlertNBAWarranty,
                AlertNBARecallCampaign -> getDrawable(R.drawable.ic_alert_urgent)
            }

    val title: String
        get() =
            when (this) {
                NotificationNBAService -> getStringValue(R.string.myFerrari_garage_notification_serviceNba)
                AlertNBAService -> getStringValue(R.string.myFerrari_garage_alert_serviceNba)
                AlertNBAWarranty -> getStringValue(R.string.myFerrari_garage_alert_warrantyNba)
                NotificationCPS -> getStringValue(R.string.myFerrari_garage_notification_cps)
                NotificationNBAWarranty -> getStringValue(R.string.myFerrari_garage_notification_warrantyNba)
                AlertNBARecallCampaign -> getStringValue(R.string.myFerrari_garage_alert_recallCampaingNba)

            }

    val body: String
        get() =
            when (this) {
                NotificationNBAService -> getStringValue(R.string.myFerrari_garage_notification_serviceNba_body)
                AlertNBAService -> getStringValue(R.string.myFerrari_garage_alert_serviceNba_body)
                AlertNBAWarranty -> getStringValue(R.string.myFerrari_garage_alert_warrantyNba_body)
                NotificationNBAWarranty -> getStringValue(R.string.myFerrari_garage_notification_warrantyNba_body)
                NotificationCPS -> getStringValue(R.string.myFerrari_garage_notification_cps_body)
                // The recall campaign body comes from the mutable text field rather than
                // resources, and a null text yields an empty string.
                AlertNBARecallCampaign -> this.text ?: ""
            }

    /**
     * Recall campaign is 0, service kinds are 1, warranty kinds are 2 and CPS is 3. A notification
     * and an alert of the same topic share a weight.
     */
    val weight: Int
        get() =
            when (this) {
                AlertNBARecallCampaign -> 0
                NotificationNBAService,
                AlertNBAService -> 1
                NotificationNBAWarranty,
                AlertNBAWarranty -> 2
                NotificationCPS -> 3
            }
}
