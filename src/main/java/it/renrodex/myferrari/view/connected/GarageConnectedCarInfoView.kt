/*
 * Fills a two-sided car status card, with fuel on the left and the battery on the right, from a
 * CarCell, plus a row that shows the connected-service update state. bind writes every view in a
 * fixed order in which later writes win, so overrides such as a battery reminder or an ICE battery
 * issue come after the charging-state branches they replace. Charging and range states use
 * ObjectAnimators whose repeat callbacks swap images or text. The view keeps those animators in
 * two fields so that rebinding can cancel them and window attach and detach can pause and resume
 * them.
 */
package it.renrodex.myferrari.view.connected

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ViewGarageConnectedCarInfoBinding
import it.renrodex.myferrari.extension.color
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.inflater
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.text
import it.renrodex.myferrari.extension.tint
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.connected.HealthCheck
import it.renrodex.myferrari.model.connected.SmartCharger
import it.renrodex.myferrari.model.connected.VehicleHealth
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.CarCell
import it.renrodex.myferrari.model.garage.getBatteryVoltage
import it.renrodex.myferrari.model.garage.charger
import it.renrodex.myferrari.model.garage.chargerRemainingHours
import it.renrodex.myferrari.model.garage.chargerRemainingHoursText
import it.renrodex.myferrari.model.garage.chargerStatus
import it.renrodex.myferrari.model.garage.getConnectedConfiguration
import it.renrodex.myferrari.model.garage.getConsentStatus
import it.renrodex.myferrari.model.garage.getHvbRange
import it.renrodex.myferrari.model.garage.hvbSoc
import it.renrodex.myferrari.model.garage.getIceBatteryIssue
import it.renrodex.myferrari.model.garage.isCharging
import it.renrodex.myferrari.model.garage.phevBatteryBars
import it.renrodex.myferrari.model.garage.phevChargingStatus
import it.renrodex.myferrari.model.garage.vehicleType
import it.renrodex.myferrari.model.race_blocks.data.getDrawableFromName
import it.renrodex.myferrari.util.getColorValue
import it.renrodex.myferrari.util.getDrawable
import it.renrodex.myferrari.util.getStringValue
import java.util.Locale

/**
 * Custom card whose layout is inflated by its own constructors; callers fill it only through bind.
 */
class GarageConnectedCarInfoView : ConstraintLayout  {

    /**
     * Each constructor must assign binding, because it is a val without an initializer and bind
     * and the animator listeners read it.
     */
    constructor(context: Context) : super(context) {
        binding = ViewGarageConnectedCarInfoBinding.inflate(context.inflater, this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        binding = ViewGarageConnectedCarInfoBinding.inflate(context.inflater, this)
    }

    /**
     * Set once per instance; the view tree it holds is reused by every later bind.
     */
    private val binding : ViewGarageConnectedCarInfoBinding
    /**
     * Read-only access to the inflated views. The animator listeners also go through it to reach
     * rightImage and rightValue.
     */
    val viewBinding: ViewGarageConnectedCarInfoBinding get() = binding

    /**
     * The running image animator from the last bind, if any. It is kept so the next bind can
     * cancel it and window attach and detach can pause and resume it.
     */
    private var imageAnimator: ObjectAnimator? = null
    /**
     * The running rightValue fade from the last bind. It is only set for a PHEV with a range pair.
     */
    private var textAnimator: ObjectAnimator? = null

    /**
     * Resumes animators paused by onDetachedFromWindow, so a reattached card keeps cycling from
     * where it stopped.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        imageAnimator?.resume()
        textAnimator?.resume()
    }

    /**
     * Pauses rather than cancels the animators, so their listeners and counters survive and
     * onAttachedToWindow can continue them.
     */
    override fun onDetachedFromWindow() {
        imageAnimator?.pause()
        textAnimator?.pause()
        super.onDetachedFromWindow()
    }

    /**
     * Can run many times on one instance. Every field that a branch below may change must either
     * be reset at the top or be rewritten on each path, or values from the previous car stay
     * visible.
     */
    fun bind(carCell: CarCell) {

        // Resets shared state first: it hides the caption, clears the unit, and stops both
        // animators so no earlier listener keeps writing into these views.
        binding.apply {
            leftLogo.setImageResource(R.drawable.ic_garage_fuel)
            rightCaption.gone()
            rightMeasureUnit.text("")
            // cancel comes before the field is nulled, so the old repeat listener stops firing on
            // this card's image.
            imageAnimator?.cancel()
            imageAnimator = null
            textAnimator?.cancel()
            textAnimator = null
            // A cancelled text fade can leave rightValue partly transparent, so opacity is
            // restored here.
            rightValue.alpha = 1f


            // Only Ice and Phev fill the right side. Any other type keeps only the resets above,
            // plus the connected-configuration part at the end.
            when (carCell.vehicleType) {
                // For ICE the right side is filled in layers: charger state first, then the
                // reminder or voltage state, then any battery issue. Each later layer overwrites
                // what came before.
                Car.VehicleType.Ice -> {

                    rightLogo.setImageResource(R.drawable.ic_garage_battery_ice)
                    // With no charger, only the icon becomes the gray not-plugged one. rightValue,
                    // rightTitle and rightImage are left to the layers below.
                    if(carCell.car.charger != null){
                        val chargerRemainingHours = carCell.car.chargerRemainingHours
                        val chargerStatus = carCell.car.chargerStatus
                        when(chargerStatus){
                            SmartCharger.ChargingStatus.Charging -> {

                                rightIcon.setImageResource(R.drawable.ic_plug_ice)
                                rightIcon.tint(context.color(R.color.green_ok))
                                // Exactly 0 remaining hours means the else branch (maintaining); a
                                // null or any other count shows the time left.
                                if(chargerRemainingHours== null || chargerRemainingHours!=0) {

                                    rightValue.text(carCell.car.chargerRemainingHoursText)
                                    rightMeasureUnit.text("h")
                                    rightTitle.text(context.getString(R.string.connectedCar_generic_timeLeft))

                                    // Segment 2 is the first frame. The animator below then
                                    // alternates it with segment 1.
                                    rightImage.setImageDrawable(rootView.context.getDrawableFromName("battery_segments_ice_2"))


                                    // The alpha runs from 1 to 1, so the image never fades. The
                                    // animator serves only as a clock that fires onAnimationRepeat
                                    // every 1400 ms.
                                    val alphaAnimation = ObjectAnimator.ofFloat(binding.rightImage, "alpha", 1f, 1f)
                                    alphaAnimation.duration = 1400
                                    alphaAnimation.interpolator = AccelerateDecelerateInterpolator()
                                    alphaAnimation.repeatCount = ObjectAnimator.INFINITE
                                    alphaAnimation.repeatMode = ObjectAnimator.REVERSE

                                    // These locals are captured by the listener and live as long
                                    // as this animator. forward picks the frame and tickGate
                                    // halves the rate.
                                    var forward = true
                                    var tickGate = true // Toggle per ignorare ogni secondo loop
                                    alphaAnimation.addListener(object : android.animation.Animator.AnimatorListener {
                                        override fun onAnimationStart(animation: android.animation.Animator) {}
                                        override fun onAnimationEnd(animation: android.animation.Animator) {}
                                        override fun onAnimationCancel(animation: android.animation.Animator) {}
                                        override fun onAnimationRepeat(animation: android.animation.Animator) {

                                            // The image changes only on every second repeat, so
                                            // each frame is held 2800 ms. The first change comes
                                            // at 1400 ms (to segment 1), the next at 4200 ms (back
                                            // to segment 2), and so on.
                                            if (tickGate) {
                                                forward = !forward

                                                // Here the high step is fixed at 2 and the low one
                                                // is 2 - 1 = 1, so the ICE frames only ever
                                                // alternate between battery_segments_ice_2 and
                                                // battery_segments_ice_1.
                                                val step = if (forward) 2 else (2 - 1).coerceAtLeast(0)
                                                viewBinding.rightImage.setImageDrawable(viewBinding.root.context.getDrawableFromName("battery_segments_ice_$step"))
                                            }

                                            tickGate = !tickGate // flip per prossimo tick
                                        }
                                    })
                                    alphaAnimation.start()
                                    imageAnimator = alphaAnimation


                                }else{
                                    // A charger reporting zero hours while charging is shown as
                                    // maintaining, with a full static image and no unit.
                                    rightValue.text(context.getString(R.string.connectedCar_battery_maintaining).uppercase(Locale.ROOT))
                                    rightMeasureUnit.text("")
                                    rightTitle.text(context.getString(R.string.connectedCar_batteryStatusCard_title).uppercase(Locale.ROOT))

                                    rightImage.setImageResource(R.drawable.battery_segments_ice_3)
                                }
                            }

                            SmartCharger.ChargingStatus.Faulted -> {
                                rightIcon.setImageResource(R.drawable.ic_plug_ice)
                                rightIcon.tint(context.color(R.color.red_fault))
                                rightValue.text(context.getString(R.string.connectedCar_singleFailure_title).uppercase(Locale.ROOT))
                                rightTitle.text(context.getString(R.string.connectedCar_batteryStatusCard_title).uppercase(Locale.ROOT))
                            }
                            else -> {
                                // Covers every charger status other than Charging and Faulted:
                                // gray unplugged icon and an empty value.
                                rightIcon.setImageResource(R.drawable.ic_not_plug_ice)
                                rightIcon.tint(context.color(R.color.gray_medium))
                                rightValue.text("")
                                rightTitle.text(context.getString(R.string.connectedCar_batteryStatusCard_title).uppercase(Locale.ROOT))

                            }
                        }

                    }else{
                        // rightValue, rightTitle and rightImage are set only by the later layers
                        // in this case.
                        rightIcon.setImageResource(R.drawable.ic_not_plug_ice)
                        rightIcon.tint(context.color(R.color.gray_medium))

                    }


                    // A battery reminder overrides the charger state for icon, image, value and
                    // title. The voltage check below is then skipped.
                    if(carCell.car.vehicleHealth?.batteryReminder == true){

                        rightIcon.setImageResource(R.drawable.ic_not_plug_ice)
                        rightIcon.tint(context.color(R.color.red_fault))
                        rightImage.setImageResource(R.drawable.battery_segments_ice_0)
                        rightValue.text("")
                        rightTitle.text(context.getString(R.string.connectedCar_battery_connectCharger).uppercase(Locale.ROOT))

                    }else if (!carCell.isCharging) {

                        // Voltage bands: below 10 shows low, 10 up to but not including 15 shows
                        // ok, and 15 or more shows fault. For example, 9.8 gives low, 12.6 gives
                        // ok and 15.2 gives fault. rightTitle is not set in these cases.
                        val batterVoltage = carCell.getBatteryVoltage()
                        when{
                            batterVoltage < 10 ->{

                                rightImage.setImageResource(R.drawable.battery_segments_ice_low)
                                rightValue.text(context.getString(R.string.connectedCar_generic_low).uppercase(Locale.ROOT))

                            }
                            batterVoltage >= 10 && batterVoltage < 15 ->{

                                rightImage.setImageResource(R.drawable.battery_segments_ice_full)
                                rightValue.text(context.getString(R.string.connectedCar_generic_ok).uppercase(Locale.ROOT))

                            }
                            else ->{

                                rightImage.setImageResource(R.drawable.battery_segments_ice_fault)
                                rightValue.text(context.getString(R.string.connectedCar_singleFailure_title).uppercase(Locale.ROOT))

                            }

                        }
                    }

                    // Applied last, so a reported ICE battery issue replaces whatever the
                    // reminder, charger or voltage layers showed for image, value and title.
                    if(carCell.getIceBatteryIssue() != null){
                        rightImage.setImageResource(R.drawable.battery_segments_ice_fault)
                        rightValue.text(context.getString(R.string.connectedCar_singleFailure_title).uppercase(Locale.ROOT))
                        rightTitle.text(context.getString(R.string.connectedCar_batteryStatusCard_title).uppercase(Locale.ROOT))
                    }

                    // The ICE left title uses distanceToEmpty; the PHEV branch uses a different
                    // string.
                    leftTitle.text = getStringValue(R.string.connectedCar_maintenance_distanceToEmpty).uppercase(Locale.ROOT)

                }
                // The PHEV right side shows state of charge from phevBatteryBars and hvbSoc,
                // decorated by charging status. A range pair, if present, then takes over
                // rightValue.
                Car.VehicleType.Phev -> {
                    rightLogo.setImageResource(R.drawable.ic_garage_battery_phev)
                    // Picks drawables by name, so each bar count needs a matching
                    // battery_segments_phev_N resource, and a matching
                    // battery_segments_phev_charging_N one while charging.
                    val batteryBars = carCell.phevBatteryBars
                    rightImage.setImageDrawable(rootView.context.getDrawableFromName("battery_segments_phev_"+batteryBars))
                    rightTitle.text(context.getString(R.string.connectedCar_stateOfCharge_title).uppercase(Locale.ROOT))
                    // A missing state of charge shows "-" and hides the plug icon. invisible keeps
                    // the icon's space in the layout.
                    rightValue.text(carCell.hvbSoc ?: "-")
                    rightIcon.visible()
                    // With no state of charge the charging-status decorations are skipped
                    // entirely.
                    if(carCell.hvbSoc == null){
                        rightIcon.invisible()

                    }else{
                        // Only the charging case animates. The other cases set a static icon, tint
                        // and optional caption, and any unlisted status leaves the icon as
                        // visible() left it.
                        when(carCell.phevChargingStatus){
                            HealthCheck.ChargingStatus.Charging -> {


                                // The same 1 to 1 alpha clock as the ICE branch: it ticks every
                                // 1400 ms and the frame changes on every second tick.
                                val alphaAnimation = ObjectAnimator.ofFloat(binding.rightImage, "alpha", 1f, 1f)
                                alphaAnimation.duration = 1400
                                alphaAnimation.interpolator = AccelerateDecelerateInterpolator()
                                alphaAnimation.repeatCount = ObjectAnimator.INFINITE
                                alphaAnimation.repeatMode = ObjectAnimator.REVERSE

                                var forward = true
                                var tickGate = true // Toggle per ignorare ogni secondo loop
                                alphaAnimation.addListener(object : android.animation.Animator.AnimatorListener {
                                    override fun onAnimationStart(animation: android.animation.Animator) {}
                                    override fun onAnimationEnd(animation: android.animation.Animator) {}
                                    override fun onAnimationCancel(animation: android.animation.Animator) {}
                                    override fun onAnimationRepeat(animation: android.animation.Animator) {

                                        if (tickGate) {
                                            forward = !forward

                                            // Alternates between the current bar count and one
                                            // less, never going below 0. For example, 5 bars shows
                                            // charging_4 after 1400 ms and charging_5 after 4200
                                            // ms, while 0 bars shows charging_0 on both frames.
                                            val step = if (forward) batteryBars else (batteryBars - 1).coerceAtLeast(0)
                                            viewBinding.rightImage.setImageDrawable(viewBinding.root.context.getDrawableFromName("battery_segments_phev_charging_$step"))
                                        }

                                        tickGate = !tickGate // flip per prossimo tick
                                    }
                                })


                                // Sets the first frame at the full bar count before starting, so
                                // the card does not show the non-charging image until the first
                                // tick.
                                rightImage.setImageDrawable(rootView.context.getDrawableFromName("battery_segments_phev_charging_"+batteryBars))
                                alphaAnimation.start()
                                imageAnimator = alphaAnimation


                                rightIcon.setImageResource(R.drawable.ic_plug_phev)
                                rightIcon.tint(context.color(R.color.green_ok))
                                rightCaption.visible()
                                rightCaption.text(context.getString(R.string.connectedCar_battery_charging))
                            }
                            // Maintaining always shows the charging_8 image, whatever the real bar
                            // count.
                            HealthCheck.ChargingStatus.Maintaining -> {

                                // Static image; no animator runs in this state.
                                rightImage.setImageResource(R.drawable.battery_segments_phev_charging_8)
                                rightIcon.setImageResource(R.drawable.ic_plug_phev)
                                rightIcon.tint(context.color(R.color.green_ok))
                                rightCaption.visible()
                                rightCaption.text(context.getString(R.string.connectedCar_battery_maintaining))

                            }
                            HealthCheck.ChargingStatus.NotPluggedIn -> {

                                rightIcon.setImageResource(R.drawable.ic_not_plug_phev)
                                // Unplugged with one bar or fewer is tinted red as a warning. Two
                                // or more bars are tinted gray.
                                if(batteryBars <= 1 ){
                                    rightIcon.tint(context.color(R.color.red_fault))
                                }else{
                                    rightIcon.tint(context.color(R.color.gray_medium))
                                }

                            }
                            HealthCheck.ChargingStatus.Fault -> {
                                rightIcon.setImageResource(R.drawable.ic_plug_phev)
                                rightIcon.tint(context.color(R.color.red_fault))
                                rightCaption.visible()
                                rightCaption.text(context.getString(R.string.connectedCar_singleFailure_title))
                            }
                            HealthCheck.ChargingStatus.NoPowerSupply -> {

                                rightIcon.setImageResource(R.drawable.ic_not_plug_phev)
                                rightIcon.tint(context.color(R.color.amber))
                                rightCaption.visible()
                                rightCaption.text(context.getString(R.string.connectedCar_singleWarning_title))
                            }
                            else -> {}
                        }
                    }

                    // Runs after the status branch, so a battery reminder always forces the red
                    // unplugged icon, even while charging.
                    if(carCell.car.vehicleHealth?.batteryReminder == true){
                        rightIcon.setImageResource(R.drawable.ic_not_plug_phev)
                        rightIcon.tint(context.color(R.color.red_fault))
                    }

                    // When a range pair exists, it replaces the hvbSoc text with two strings that
                    // take turns in rightValue.
                    carCell.getHvbRange()?.apply {

                        val firstText = this.first
                        val secondText = this.second

                        // The first string is shown right away, before the first tick of the fade.
                        rightValue.text = firstText

                        // Fades rightValue from opaque to clear over 3000 ms, then back in REVERSE
                        // mode. Repeat fires at the end of each pass, alternately at alpha 0 and
                        // at alpha 1.
                        val textAnimation = ObjectAnimator.ofFloat(binding.rightValue, "alpha", 1f, 0f)
                        textAnimation.duration = 3000
                        textAnimation.interpolator = AccelerateDecelerateInterpolator()
                        textAnimation.repeatCount = ObjectAnimator.INFINITE
                        textAnimation.repeatMode = ObjectAnimator.REVERSE

                        // Captured by the listener for this animator's lifetime. tickGate starts
                        // true, so the swap lands on the repeats that end at alpha 0.
                        var showFirst = true
                        var tickGate = true

                        textAnimation.addListener(object : android.animation.Animator.AnimatorListener {
                            override fun onAnimationStart(animation: android.animation.Animator) {}
                            override fun onAnimationEnd(animation: android.animation.Animator) {}
                            override fun onAnimationCancel(animation: android.animation.Animator) {}
                            override fun onAnimationRepeat(animation: android.animation.Animator) {
                                // The text swaps only on the gated repeats, which are the passes
                                // that end fully transparent. Each string is therefore shown for
                                // one fade-in and one fade-out, 6000 ms, and never changes while
                                // visible.
                                if (tickGate) {
                                    showFirst = !showFirst
                                    viewBinding.rightValue.text = if (showFirst) firstText else secondText
                                }
                                tickGate = !tickGate
                            }
                        })
                        textAnimation.start()
                        textAnimator = textAnimation

                    }


                    // PHEV left title, upper-cased with the root locale like the other titles.
                    leftTitle.text = getStringValue(R.string.connectedCar_maintenance_distanceToEmptyFuel).uppercase(
                        Locale.ROOT
                    )

                }
                else -> {}
            }
            // Runs for every vehicle type, after the right side. With no connected configuration,
            // the left side and the update row keep whatever they already held.
            carCell.getConnectedConfiguration()?.apply {

                val level = fuelLevel
                if(level != null){

                    // Builds the drawable name from fuelLevel, so each possible level needs a
                    // matching fuel_indicator_ resource. A null level uses fuel_indicator_empty.
                    leftImage.setImageDrawable(rootView.context.getDrawableFromName("fuel_indicator_$level"))

                }else{
                    leftImage.setImageDrawable(rootView.context.getDrawableFromName("fuel_indicator_empty"))

                }

                // distanceToEmpty is a pair: the first part is the number and the second is its
                // unit.
                leftValue.text = this.distanceToEmpty.first
                leftMeasureUnit.text = distanceToEmpty.second


                val consentStatus: VehicleHealth.ConsentStatus? = carCell.getConsentStatus()

                // The update row is shown only for a car whose status is Available. Every other
                // status hides all three of its views.
                if (carCell.carStatus != Car.Status.Available) {
                    updateTitle.gone()
                    updateImg.gone()
                    updateSubTitle.gone()
                }else {
                    updateTitle.visible()
                    updateImg.visible()
                    updateSubTitle.visible()
                    // With no consent status the row is made visible but its text and image are
                    // not rewritten here.
                    if (consentStatus != null) {
                        // A gray tint from an earlier bind is cleared, so each icon shows its own colour.
                        updateImg.clearColorFilter()
                        when (consentStatus.status) {
                            VehicleHealth.ConsentStatus.Status.Active -> {

                                // The two leading spaces are part of the displayed title.
                                updateTitle.text = "  ${lastUpdate.uppercase(Locale.ROOT)}"
                                // this@apply here refers to the connected configuration, not the
                                // binding. needsUpdate chooses the red connected-car icon.
                                updateImg.setImageDrawable(
                                    if (this@apply.needsUpdate) {

                                        getDrawable(R.drawable.ic_car_connected_red)
                                    } else {
                                        getDrawable(R.drawable.ic_cc_car_connected)
                                    }
                                )

                                // Only an up-to-date car gets the gray tint and a hidden subtitle.
                                // When an update is needed, the subtitle stays visible from above
                                // and the red icon keeps its colour.
                                if(!(this@apply.needsUpdate)){
                                    updateImg.tint(getColorValue(R.color.subtitle_medium_color))
                                    updateSubTitle.gone()
                                }
                            }

                            // Pending and inactive states take their label and icon from the
                            // consent status itself and hide the subtitle. Any other status leaves
                            // the row as set above.
                            VehicleHealth.ConsentStatus.Status.PendingTurningOn,
                            VehicleHealth.ConsentStatus.Status.PendingTurningOff,
                            VehicleHealth.ConsentStatus.Status.Inactive -> {
                                updateTitle.text = consentStatus.cardLabel
                                updateImg.setImageDrawable(consentStatus.cardIcon)
                                updateSubTitle.gone()
                            }
                            else -> {}
                        }
                    }

                }

            }

        }

    }


}
