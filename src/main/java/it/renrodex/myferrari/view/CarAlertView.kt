/*
 * Binds a card that sums up a car's connected state: a vehicle alert, an all-clear, an alert
 * count, and a notification row. setup first resets the card to a flat, transparent look. It then
 * picks the alert row from the vehicle status, shows or hides the notification row, and may
 * overwrite both texts with counts. Later steps read the alert row's visibility set by earlier
 * ones, so the order of steps matters.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.card.MaterialCardView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ViewCarAlertBinding
import it.renrodex.myferrari.extension.dp2px
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.isVisible
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.connected.Issue
import it.renrodex.myferrari.model.connected.VehicleSectionStatus
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.CarCellInfoType
import it.renrodex.myferrari.util.getColorValue
import it.renrodex.myferrari.util.getDrawable
import it.renrodex.myferrari.util.getStringValue

@StabilityInferred(parameters = 0)
class CarAlertView @JvmOverloads constructor (
    context: Context, attrs: AttributeSet? = null
) : MaterialCardView(context, attrs) {
    private val binding = ViewCarAlertBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Radius the card had when built, so each setup call can restore it after an alert has raised
     * it.
     */
    private val defaultRadius = radius

    fun setup(
        vehicleStatus: VehicleSectionStatus,
        alerts: List<CarCellInfoType>,
        notifications: List<CarCellInfoType>,
        carStatus: Car.Status?,
        connected: Boolean,
    ) {
        // Reset to a flat, transparent card first, so a reused view doesn't keep a previous
        // alert's shadow, radius or gradient.
        setCardBackgroundColor(getColorValue(R.color.transparent))
        strokeWidth = 0
        elevation = 0.dp2px
        radius = defaultRadius
        binding.llContainer.background = null
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            outlineSpotShadowColor = getColorValue(R.color.transparent)
        }

        if (vehicleStatus.hasAlert) {
            // Worst issue wins: any Red issue gives red, otherwise any Yellow gives amber,
            // otherwise gray. For example, issues [Yellow, Red] yield red. The icon below uses the
            // same ranking.
            val severityColor = vehicleStatus.issues.firstOrNull { it.severity == Issue.Severity.Red }?.let {
                getColorValue(R.color.red_fault)
            } ?: vehicleStatus.issues.firstOrNull { it.severity == Issue.Severity.Yellow }?.let {
                getColorValue(R.color.amber)
            } ?: getColorValue(R.color.gray)

            binding.alertIcon.apply {
                visible()
                val icon = vehicleStatus.issues.firstOrNull { it.severity == Issue.Severity.Red }?.let {
                    R.drawable.ic_alert_urgent
                } ?: vehicleStatus.issues.firstOrNull { it.severity == Issue.Severity.Yellow }?.let {
                    R.drawable.ic_alert_amber
                } ?: R.drawable.ic_alert_white

                setImageDrawable(getDrawable(icon))
            }
            binding.alert.apply {
                visible()
                text = vehicleStatus.title.uppercase()
            }

            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                outlineSpotShadowColor = severityColor
            }

            // Raised and rounded so the severity-coloured shadow shows around the card.
            elevation = 6.dp2px
            radius = 8.dp2px

            binding.llContainer.background = getDrawable(R.drawable.alert_background_gradient)
        }
        else if (carStatus == Car.Status.Available && connected && notifications.isEmpty()) {
            binding.alertIcon.visible()
            binding.alert.visible()
            binding.alertIcon.setImageDrawable(getDrawable(R.drawable.ic_cc_check))
            binding.alert.text = getStringValue(R.string.connectedCar_card_statusOk).uppercase()
            elevation = 0.dp2px
        }
        else {
            binding.alertIcon.gone()
            binding.alert.gone()
        }

        if (notifications.isEmpty()) {
            binding.notificationIcon.gone()
            binding.notification.gone()
        } else {
            binding.notificationIcon.visible()
            binding.notification.visible()
        }
        //if has error, use alerts count +count of notifications
        if (vehicleStatus.hasAlert && notifications.isNotEmpty()) {
            binding.alert.text = (alerts.size).toString().uppercase()
            binding.notification.text = (notifications.size).toString()
            return
        }

        // Runs only while the alert row is still hidden, meaning neither branch above filled it.
        // For example, three alerts show the first alert's icon and "3 " plus the generic warning
        // string, while one alert uses the single-failure string.
        if (alerts.isNotEmpty() && !binding.alert.isVisible()) {
            val icon = alerts.first().getCcIcon()
            val message =
                if (alerts.size == 1) getStringValue(R.string.connectedCar_singleFailure_title) else getStringValue(
                    R.string.connectedCar_generic_warning
                )
            binding.alertIcon.visible()
            binding.alert.visible()
            binding.alertIcon.setImageDrawable(icon)
            binding.alert.text = "${alerts.size} $message".uppercase()
        }

        // Several notifications show their count. A single one shows its own value only if it is a
        // Notification; otherwise the text is left as it was.
        if (notifications.size > 1) {
            binding.notification.text = notifications.size.toString().uppercase()
        } else {
            val notification = notifications.firstOrNull()
            if (notification is CarCellInfoType.Notification) {
                binding.notification.text = notification.value.uppercase()
            }
        }

        // Reached only when hasAlert is false, because the early return above covers hasAlert with
        // notifications. The background is cleared inside the version check too.
        if(alerts.isEmpty() && notifications.isNotEmpty()) {
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                outlineSpotShadowColor = getColorValue(R.color.transparent)
                binding.llContainer.background = null
            }
        }
    }
}
