/*
 * Renders a car's battery and charger state into a layout inflated once into this
 * ConstraintLayout. bind is the single entry point: it cancels any running notch animation, then
 * branches on vehicle type, filling the charger name, plug icon and tint, battery image, status
 * text and remaining-time label from the detail's extension getters. Combustion cars are driven by
 * the smart charger's status and remaining hours; plug-in hybrids by bar counts, a charging flag
 * and a HealthCheck status, with the percent text decided last. The notch animations keep their
 * animator in notchAnimator so that bind, a later animation, and window attach or detach can
 * cancel, pause or resume it. Views that a branch does not touch keep whatever an earlier bind
 * set.
 */
package it.renrodex.myferrari.view.connected

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.WidgetBatteryBinding
import it.renrodex.myferrari.extension.color
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.tint
import it.renrodex.myferrari.extension.text
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.connected.HealthCheck
import it.renrodex.myferrari.model.connected.SmartCharger
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.getBatteryVoltage
import it.renrodex.myferrari.model.race_blocks.data.getDrawableFromName
import it.renrodex.myferrari.model.view_models.ConnectedCarDetailData
import it.renrodex.myferrari.model.view_models.getBatteryCharging
import it.renrodex.myferrari.model.view_models.getCharger
import it.renrodex.myferrari.model.view_models.getChargerRemainingHours
import it.renrodex.myferrari.model.view_models.getChargerStatus
import it.renrodex.myferrari.model.view_models.getHasCharger
import it.renrodex.myferrari.model.view_models.getPhevBatteryBars
import it.renrodex.myferrari.model.view_models.getPhevBatteryPercent
import it.renrodex.myferrari.model.view_models.getPhevBatteryWidgetBars
import it.renrodex.myferrari.model.view_models.getPhevChargeRemainingTimeLabel
import it.renrodex.myferrari.model.view_models.getPhevChargingStatus
import it.renrodex.myferrari.model.view_models.getVehicleType
import java.util.Objects
import kotlin.math.max

/**
 * Both constructors only pass through to ConstraintLayout; all setup happens in the property
 * initializers, which run after the super constructor.
 */
class BatteryWidget : ConstraintLayout {
    /**
     * Inflated with this widget as the parent while the object is built, so every child view
     * exists before bind or an animation method is called.
     */
    private val binding = WidgetBatteryBinding.inflate(context.getInflater(), this)

    /**
     * The one looping notch animator, or null before the first animation. Each new animation
     * cancels and replaces it, so at most one is tracked at a time.
     */
    private var notchAnimator: Animator? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Exposes the same binding instance used internally; the animation listeners also reach the
     * image view through it.
     */
    val viewBinding: WidgetBatteryBinding
        get() = binding

    /**
     * Continues a notch animation that was paused when the view left the window; with no animator,
     * nothing happens.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        notchAnimator?.resume()
    }

    /**
     * Pauses rather than cancels, so repeats stop firing image swaps while the widget is off
     * screen but the animation can continue on reattach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        notchAnimator?.pause()
    }

    /**
     * Fills every child view from one detail snapshot. It can be called repeatedly; each call
     * overwrites the views its chosen branch touches and leaves the rest as the previous call set
     * them.
     */
    fun bind(detail: ConnectedCarDetailData) {
        // Stops the previous notch loop first; otherwise its repeat callback would keep swapping
        // chargePercent over the static image a branch below sets.
        notchAnimator?.cancel()
        when (detail.getVehicleType()) {
            // Combustion car: battery state comes from the smart charger, and the percent text is
            // always removed from layout.
            Car.VehicleType.Ice -> {
                binding.percentLabel.gone()
                binding.percentUnit.gone()
                // With no charger the whole widget is hidden but keeps its space, and the return
                // skips all charger rendering. The animator was already cancelled above.
                if (detail.getHasCharger().not()) {
                    this.invisible()
                    return
                }
                this.visible()
                binding.chargerName.text(detail.getCharger()?.displayName)
                // Each status sets plug icon, tint, battery image and labels; the battery reminder
                // check after this when can still override the plug and the status text.
                when (detail.getChargerStatus()) {
                    // Available and Preparing render the same idle state: unplugged grey plug,
                    // empty battery image, no remaining-time label.
                    SmartCharger.ChargingStatus.Available -> {
                        binding.plugStatus.setImageResource(R.drawable.ic_not_plug_ice)
                        binding.plugStatus.tint(context.color(R.color.gray_medium))
                        binding.chargePercent.setImageResource(R.drawable.ic_battery_ice_charging_0)
                        binding.chargeRemaining.invisible()
                        // Voltage below 11 prompts the user to connect the charger; for example
                        // 10.8 shows the prompt and 12.4 hides the status label.
                        if (detail.car.getBatteryVoltage() < 11f) {
                            binding.statusLabel.visible()
                            binding.statusLabel.text(
                                context.getString(R.string.connectedCar_battery_connectCharger)
                            )
                        } else {
                            binding.statusLabel.invisible()
                        }
                    }

                    // Same rendering as Available, including the 11 voltage threshold for the
                    // connect prompt.
                    SmartCharger.ChargingStatus.Preparing -> {
                        binding.plugStatus.setImageResource(R.drawable.ic_not_plug_ice)
                        binding.plugStatus.tint(context.color(R.color.gray_medium))
                        binding.chargePercent.setImageResource(R.drawable.ic_battery_ice_charging_0)
                        binding.chargeRemaining.invisible()
                        if (detail.car.getBatteryVoltage() < 11f) {
                            binding.statusLabel.visible()
                            binding.statusLabel.text(
                                context.getString(R.string.connectedCar_battery_connectCharger)
                            )
                        } else {
                            binding.statusLabel.invisible()
                        }
                    }

                    // While charging, the plug turns green and both labels are made visible; the
                    // battery image and texts then depend on the remaining hours.
                    SmartCharger.ChargingStatus.Charging -> {
                        binding.plugStatus.setImageResource(R.drawable.ic_plug_ice)
                        binding.plugStatus.tint(context.color(R.color.green_ok))
                        binding.statusLabel.visible()
                        binding.chargeRemaining.visible()
                        // Null remaining hours means no estimate and is handled by the else branch
                        // below; a number selects a notch count and an hour label.
                        val remainingHours = detail.getChargerRemainingHours()
                        if (remainingHours != null) {
                            // Fewer hours left give more notches. Zero shows a static six-notch
                            // image with no animation; any other value up to 1, negatives
                            // included, animates 6 notches labelled 1; 2 gives 5; 3..4 gives 4;
                            // 5..8 gives 3; above 8 gives 2. For example 3 hours animates 4
                            // notches and the label reads 4 followed by the hours-left suffix.
                            when (remainingHours) {
                                0 -> {
                                    // Static image only; since bind cancelled the old animator,
                                    // nothing replaces this drawable afterwards.
                                    binding.chargePercent.setImageResource(R.drawable.ic_battery_ice_charging_6)
                                    binding.statusLabel.text(
                                        context.getString(R.string.connectedCar_battery_maintaining)
                                    )
                                    // Cleared text rather than hidden, so chargeRemaining stays
                                    // visible with no content in the maintaining state.
                                    binding.chargeRemaining.text("")
                                }

                                in Int.MIN_VALUE..1 -> {
                                    // The hour label is a fixed string chosen per range, prefixed
                                    // to the localized hours-left suffix rather than formatted
                                    // from remainingHours.
                                    animateIceNotches(6)
                                    binding.statusLabel.text(
                                        context.getString(R.string.connectedCar_battery_charging)
                                    )
                                    binding.chargeRemaining.text(
                                        "1" + context.getString(R.string.connectedCar_battery_chargingHoursLeft)
                                    )
                                }

                                in 2..2 -> {
                                    animateIceNotches(5)
                                    binding.statusLabel.text(
                                        context.getString(R.string.connectedCar_battery_charging)
                                    )
                                    binding.chargeRemaining.text(
                                        "2" + context.getString(R.string.connectedCar_battery_chargingHoursLeft)
                                    )
                                }

                                in 3..4 -> {
                                    animateIceNotches(4)
                                    binding.statusLabel.text(
                                        context.getString(R.string.connectedCar_battery_charging)
                                    )
                                    binding.chargeRemaining.text(
                                        "4" + context.getString(R.string.connectedCar_battery_chargingHoursLeft)
                                    )
                                }

                                in 5..8 -> {
                                    animateIceNotches(3)
                                    binding.statusLabel.text(
                                        context.getString(R.string.connectedCar_battery_charging)
                                    )
                                    binding.chargeRemaining.text(
                                        "6" + context.getString(R.string.connectedCar_battery_chargingHoursLeft)
                                    )
                                }

                                else -> {
                                    animateIceNotches(2)
                                    binding.statusLabel.text(
                                        context.getString(R.string.connectedCar_battery_charging)
                                    )
                                    binding.chargeRemaining.text(
                                        "8" + context.getString(R.string.connectedCar_battery_chargingHoursLeft)
                                    )
                                }
                            }
                        } else {
                            // Without an estimate a single notch is animated and both text labels
                            // are hidden, even though they were made visible just above.
                            animateIceNotches(1)
                            binding.statusLabel.invisible()
                            binding.chargeRemaining.invisible()
                        }
                    }

                    // statusLabel is made visible here so the fault text is always shown.
                    SmartCharger.ChargingStatus.Faulted -> {
                        // Fault uses a red plug and a dedicated error battery image, and the
                        // remaining-time label is hidden.
                        binding.plugStatus.setImageResource(R.drawable.ic_plug_ice)
                        binding.plugStatus.tint(context.color(R.color.red_fault))
                        binding.chargePercent.setImageResource(R.drawable.ic_battery_ice_error)
                        binding.statusLabel.visible()
                        binding.statusLabel.text(
                            context.getString(R.string.connectedCar_singleFailure_title)
                        )
                        binding.chargeRemaining.invisible()
                    }

                    // Unknown sets plug icon and battery image but no plug tint, so the tint stays
                    // as the previous bind left it; the connect prompt follows the same 11 voltage
                    // rule.
                    SmartCharger.ChargingStatus.Unknown -> {
                        binding.plugStatus.setImageResource(R.drawable.ic_not_plug_ice)
                        binding.chargePercent.setImageResource(R.drawable.ic_battery_ice_charging_0)
                        if (detail.car.getBatteryVoltage() < 11f) {
                            binding.statusLabel.visible()
                            binding.statusLabel.text(
                                context.getString(R.string.connectedCar_battery_connectCharger)
                            )
                        } else {
                            binding.statusLabel.invisible()
                        }
                        binding.chargeRemaining.invisible()
                    }

                    else -> {}
                }
                // Applied after the status branch so it wins: red unplugged icon and the connect
                // prompt. It changes the text only; statusLabel stays shown or hidden as the
                // status branch set it.
                if (detail.car.vehicleHealth?.batteryReminder == true) {
                    binding.plugStatus.setImageResource(R.drawable.ic_not_plug_ice)
                    binding.plugStatus.tint(context.color(R.color.red_fault))
                    binding.statusLabel.text(
                        context.getString(R.string.connectedCar_battery_connectCharger)
                    )
                }
            }

            // Plug-in hybrid: the battery image comes from the widget bar count, status from
            // HealthCheck, and the percent text from the block at the end.
            Car.VehicleType.Phev -> {
                // Read once here and used only in the final visibility block.
                val batteryPercent = detail.getPhevBatteryPercent()
                Objects.toString(detail.getPhevChargingStatus())
                binding.chargerName.invisible()
                // Maintaining always shows the full ten-bar charging image, whatever the bar
                // count, and leaves the percent views' visibility to the final block.
                if (detail.getPhevChargingStatus() == HealthCheck.ChargingStatus.Maintaining) {
                    binding.chargePercent.setImageResource(R.drawable.ic_battery_charging_10)
                } else if (detail.getPhevBatteryWidgetBars() == 0) {
                    binding.percentLabel.visible()
                    binding.percentUnit.visible()
                    // Zero bars shows the empty image with no animation and no red variant.
                    binding.chargePercent.setImageResource(R.drawable.ic_battery_0)
                } else if (detail.getPhevBatteryWidgetBars() == 1) {
                    binding.percentLabel.visible()
                    binding.percentUnit.visible()
                    if (detail.getBatteryCharging()) {
                        animatePhevNotches(1)
                    } else if (detail.getPhevBatteryBars() == 1) {
                        binding.chargePercent.setImageResource(R.drawable.ic_battery_red_1)
                    } else {
                        binding.chargePercent.setImageResource(R.drawable.ic_battery_1)
                    }
                } else if (detail.getPhevBatteryWidgetBars() == 2) {
                    binding.percentLabel.visible()
                    binding.percentUnit.visible()
                    if (detail.getBatteryCharging()) {
                        animatePhevNotches(2)
                    } else if (detail.getPhevBatteryBars() == 1) {
                        binding.chargePercent.setImageResource(R.drawable.ic_battery_red_2)
                    } else {
                        binding.chargePercent.setImageResource(R.drawable.ic_battery_2)
                    }
                } else if (detail.getPhevBatteryWidgetBars() == 3) {
                    binding.percentLabel.visible()
                    binding.percentUnit.visible()
                    if (detail.getBatteryCharging()) {
                        animatePhevNotches(3)
                    } else if (detail.getPhevBatteryBars() == 1) {
                        binding.chargePercent.setImageResource(R.drawable.ic_battery_red_3)
                    } else {
                        binding.chargePercent.setImageResource(R.drawable.ic_battery_3)
                    }
                } else if (detail.getPhevBatteryWidgetBars() == 4) {
                    binding.percentLabel.visible()
                    binding.percentUnit.visible()
                    if (detail.getBatteryCharging()) {
                        animatePhevNotches(4)
                    } else if (detail.getPhevBatteryBars() == 1) {
                        binding.chargePercent.setImageResource(R.drawable.ic_battery_red_4)
                    } else {
                        binding.chargePercent.setImageResource(R.drawable.ic_battery_4)
                    }
                } else if (detail.getPhevBatteryWidgetBars() == 5) {
                    binding.percentLabel.visible()
                    binding.percentUnit.visible()
                    if (detail.getBatteryCharging()) {
                        animatePhevNotches(5)
                    } else if (detail.getPhevBatteryBars() == 1) {
                        binding.chargePercent.setImageResource(R.drawable.ic_battery_red_5)
                    } else {
                        binding.chargePercent.setImageResource(R.drawable.ic_battery_5)
                    }
                } else if (detail.getPhevBatteryWidgetBars() == 6) {
                    binding.percentLabel.visible()
                    binding.percentUnit.visible()
                    if (detail.getBatteryCharging()) {
                        animatePhevNotches(6)
                    } else if (detail.getPhevBatteryBars() == 1) {
                        binding.chargePercent.setImageResource(R.drawable.ic_battery_red_6)
                    } else {
                        binding.chargePercent.setImageResource(R.drawable.ic_battery_6)
                    }
                } else if (detail.getPhevBatteryWidgetBars() == 7) {
                    binding.percentLabel.visible()
                    binding.percentUnit.visible()
                    if (detail.getBatteryCharging()) {
                        animatePhevNotches(7)
                    } else if (detail.getPhevBatteryBars() == 1) {
                        binding.chargePercent.setImageResource(R.drawable.ic_battery_red_7)
                    } else {
                        binding.chargePercent.setImageResource(R.drawable.ic_battery_7)
                    }
                } else if (detail.getPhevBatteryWidgetBars() == 8) {
                    binding.percentLabel.visible()
                    binding.percentUnit.visible()
                    if (detail.getBatteryCharging()) {
                        animatePhevNotches(8)
                    } else if (detail.getPhevBatteryBars() == 1) {
                        binding.chargePercent.setImageResource(R.drawable.ic_battery_red_8)
                    } else {
                        binding.chargePercent.setImageResource(R.drawable.ic_battery_8)
                    }
                } else if (detail.getPhevBatteryWidgetBars() == 9) {
                    binding.percentLabel.visible()
                    binding.percentUnit.visible()
                    if (detail.getBatteryCharging()) {
                        animatePhevNotches(9)
                    } else if (detail.getPhevBatteryBars() == 1) {
                        binding.chargePercent.setImageResource(R.drawable.ic_battery_red_9)
                    } else {
                        binding.chargePercent.setImageResource(R.drawable.ic_battery_9)
                    }
                } else if (detail.getPhevBatteryWidgetBars() == 10) {
                    binding.percentLabel.visible()
                    binding.percentUnit.visible()
                    if (detail.getBatteryCharging()) {
                        animatePhevNotches(10)
                    } else if (detail.getPhevBatteryBars() == 1) {
                        binding.chargePercent.setImageResource(R.drawable.ic_battery_red_10)
                    } else {
                        binding.chargePercent.setImageResource(R.drawable.ic_battery_10)
                    }
                } else {
                    // Bar counts outside 0..10 hide the percent and show an empty battery. The
                    // block at the end makes percentLabel and percentUnit visible again whenever a
                    // percent is present.
                    binding.percentLabel.gone()
                    binding.percentUnit.gone()
                    binding.chargePercent.setImageResource(R.drawable.ic_battery_0)
                }
                // Sets plug icon, tint, status text and remaining-time label by charging status;
                // an unlisted status leaves all four as they were.
                when (detail.getPhevChargingStatus()) {
                    HealthCheck.ChargingStatus.Maintaining -> {
                        binding.plugStatus.setImageResource(R.drawable.ic_plug_phev)
                        binding.plugStatus.tint(context.color(R.color.green_ok))
                        binding.statusLabel.text(
                            context.getString(R.string.connectedCar_battery_maintaining)
                        )
                        binding.chargeRemaining.gone()
                    }

                    HealthCheck.ChargingStatus.Charging -> {
                        binding.plugStatus.setImageResource(R.drawable.ic_plug_phev)
                        binding.plugStatus.tint(context.color(R.color.green_ok))
                        binding.statusLabel.text(
                            context.getString(R.string.connectedCar_battery_charging)
                        )
                        binding.chargeRemaining.visible()
                        // The label text comes ready-made from the detail; no formatting happens
                        // here.
                        binding.chargeRemaining.text(
                            detail.getPhevChargeRemainingTimeLabel()
                        )
                    }

                    HealthCheck.ChargingStatus.Fault -> {
                        binding.plugStatus.setImageResource(R.drawable.ic_plug_phev)
                        binding.plugStatus.tint(context.color(R.color.red_fault))
                        binding.statusLabel.text(
                            context.getString(R.string.connectedCar_phevBattery_faulted)
                        )
                        // Fault and NoPowerSupply differ only in plug icon, tint and text; both
                        // remove the remaining-time label from layout.
                        binding.chargeRemaining.gone()
                    }

                    HealthCheck.ChargingStatus.NoPowerSupply -> {
                        binding.plugStatus.setImageResource(R.drawable.ic_not_plug_phev)
                        binding.plugStatus.tint(context.color(R.color.amber))
                        binding.statusLabel.text(
                            context.getString(R.string.connectedCar_battery_noPower)
                        )
                        binding.chargeRemaining.gone()
                    }

                    HealthCheck.ChargingStatus.NotPluggedIn -> {
                        // The plug turns red at 1 bar or fewer, grey otherwise; for example 1 bar
                        // is red and 2 bars are grey. The icon is the same in both cases.
                        if (detail.getPhevBatteryBars() <= 1) {
                            binding.plugStatus.setImageResource(R.drawable.ic_not_plug_phev)
                            binding.plugStatus.tint(context.color(R.color.red_fault))
                        } else {
                            binding.plugStatus.setImageResource(R.drawable.ic_not_plug_phev)
                            binding.plugStatus.tint(context.color(R.color.gray_medium))
                        }
                        binding.statusLabel.text(
                            context.getString(R.string.connectedCar_battery_notPlugged)
                        )
                        binding.chargeRemaining.gone()
                    }

                    else -> {}
                }
                // Overrides only the plug icon and tint set above; unlike the combustion path, the
                // status text is kept.
                if (detail.car.vehicleHealth?.batteryReminder == true) {
                    binding.plugStatus.setImageResource(R.drawable.ic_not_plug_phev)
                    binding.plugStatus.tint(context.color(R.color.red_fault))
                }
                // This runs last, so it decides percentUnit and plugStatus visibility over every
                // branch above. With a percent present, percentLabel is made visible as well.
                if (batteryPercent != null) {
                    // The percent is shown as the plain number, with the % sign in its own view.
                    binding.percentLabel.text(batteryPercent.toString())
                    binding.percentLabel.visible()
                    binding.percentUnit.visible()
                    binding.percentUnit.text("%")
                    binding.plugStatus.visible()
                } else {
                    // Without a percent a dash stands in the label, and the plug is hidden while
                    // keeping its space. percentLabel visibility is left as the bar branch set it,
                    // so it is gone for bar counts outside 0..10.
                    binding.percentLabel.text("-")
                    binding.percentUnit.gone()
                    binding.plugStatus.invisible()
                }
            }

            else -> {}
        }
    }

    // Shows the selected notch, then alternates with the notch below it on every other repeat.
    fun animateIceNotches(selectedNotch: Int) {
        // Sets the selected image at once, so it shows before the first repeat fires.
        with(binding) {
            chargePercent.setImageDrawable(
                this@BatteryWidget.rootView.context.getDrawableFromName("ic_battery_ice_charging_$selectedNotch")
            )
            // Alpha animates from 1 to 1, so nothing visibly fades; the animator only serves as a
            // 1400 ms timer whose repeat callbacks drive the image swaps, forever until cancelled
            // or paused.
            val animator = ObjectAnimator.ofFloat(chargePercent, "alpha", 1f, 1f).apply {
                duration = 1400L
                interpolator = AccelerateDecelerateInterpolator()
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.REVERSE
            }
            // Captured by the listener, so each animator starts with its own fresh alternation
            // state.
            var isForwards = true
            var isRunning = true
            animator.addListener(
                object :
                    Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    // isRunning flips on every repeat and a swap happens only when it was true, so
                    // each image holds for two cycles. For selectedNotch 6: image 6 until 1400 ms,
                    // 5 until 4200 ms, 6 until 7000 ms, and so on.
                    override fun onAnimationRepeat(animation: Animator) {
                        if (isRunning) {
                            isForwards = isForwards.not()
                            val notch = if (isForwards) {
                                selectedNotch
                            } else {
                                // Clamped at 0, so selectedNotch 1 alternates between images 1 and
                                // 0 and never asks for a negative name.
                                max(0, selectedNotch - 1)
                            }
                            viewBinding.chargePercent.setImageDrawable(
                                viewBinding.root.context.getDrawableFromName("ic_battery_ice_charging_$notch")
                            )
                        }
                        isRunning = isRunning.not()
                    }
                }
            )
            // A direct call may arrive while another loop is running, so the old one is cancelled
            // before being replaced; its empty cancel callback leaves its last image in place
            // until the new drawable above takes over.
            notchAnimator?.cancel()
            notchAnimator = animator
            animator.start()
        }
    }

    // Shows the selected notch, then alternates with the notch below it on every other repeat.
    fun animatePhevNotches(selectedNotch: Int) {
        // Same loop as animateIceNotches, but it builds drawable names with the
        // ic_battery_charging_ prefix and resolves them through the binding root's context.
        with(binding) {
            chargePercent.setImageDrawable(
                root.context.getDrawableFromName("ic_battery_charging_$selectedNotch")
            )
            // Equal start and end alpha make this a pure 1400 ms repeat timer, as in the
            // combustion variant.
            val animator = ObjectAnimator.ofFloat(chargePercent, "alpha", 1f, 1f).apply {
                duration = 1400L
                interpolator = AccelerateDecelerateInterpolator()
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.REVERSE
            }
            // Local per animator, so a new call never inherits the alternation phase of a
            // cancelled loop.
            var isForwards = true
            var isRunning = true
            animator.addListener(
                object :
                    Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    // Swaps only on every second repeat, so after the first 1400 ms each image
                    // stays for 2800 ms; for selectedNotch 10 the images go 10, 9, 10, 9.
                    override fun onAnimationRepeat(animation: Animator) {
                        if (isRunning) {
                            isForwards = isForwards.not()
                            val notch = if (isForwards) {
                                selectedNotch
                            } else {
                                max(0, selectedNotch - 1)
                            }
                            viewBinding.chargePercent.setImageDrawable(
                                viewBinding.root.context.getDrawableFromName("ic_battery_charging_$notch")
                            )
                        }
                        isRunning = isRunning.not()
                    }
                }
            )
            // Stored so bind can cancel it and the attach and detach callbacks can resume or pause
            // it.
            notchAnimator?.cancel()
            notchAnimator = animator
            animator.start()
        }
    }
}
