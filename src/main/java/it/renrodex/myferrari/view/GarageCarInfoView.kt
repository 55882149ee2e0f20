/*
 * Shows a car's engine and power figures side by side, plus a consent status line with an icon.
 * bind first fills or hides the figures area. It then decides the status line from the car status
 * and the consent status, and a sold car always hides the line.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import it.renrodex.myferrari.databinding.ViewGarageCarInfoBinding
import it.renrodex.myferrari.extension.inflater
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.connected.VehicleHealth
import it.renrodex.myferrari.model.garage.Car

class GarageCarInfoView : ConstraintLayout {

    private val binding: ViewGarageCarInfoBinding

    /**
     * Read-only access to the inflated binding for code outside this view.
     */
    val _viewBinding: ViewGarageCarInfoBinding
        get() = binding

    constructor(context: Context) : super(context) {
        binding = ViewGarageCarInfoBinding.inflate(context.inflater, this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ViewGarageCarInfoBinding.inflate(context.inflater, this)
    }

    /**
     * A null carInformations hides binding.root, and nothing in bind makes it visible again.
     */
    fun bind(carInformations: Car.CarVehicleInformations? = null, consentStatus: VehicleHealth.ConsentStatus?, carStatus: Car.Status) {
        carInformations?.let {
            binding.run {
                "${it.engineInformation?.value ?: ""} ${it.engineInformation?.unit ?: ""}".also { txt -> leftValue.text = txt }
                leftTitle.text = it.engineInformation?.label
                rightValue.text = it.powerInformation?.normalizedPowerLabel
                rightTitle.text = it.powerInformation?.label

                // The separator shows only when both figures exist; invisible keeps its layout
                // space.
                if (it.engineInformation != null && it.powerInformation != null) {
                    separator.visible()
                } else {
                    separator.invisible()
                }
            }
        } ?: binding.root.invisible()

        // Sold returns before the consent data is read, so the status line stays hidden even if
        // consent is present.
        if (carStatus == Car.Status.Sold) {
            binding.updateTitle.invisible()
            return
        }
        // A null consent or a null status hides the line. For statuses not listed below, the line
        // becomes visible but keeps its earlier text and icon.
        consentStatus?.let { consent ->
            consent.status?.let { status ->
                binding.updateTitle.visible()
                when (status) {
                    VehicleHealth.ConsentStatus.Status.PendingTurningOn,
                    VehicleHealth.ConsentStatus.Status.PendingTurningOff,
                    VehicleHealth.ConsentStatus.Status.Inactive -> {
                        binding.updateTitle.text = consent.cardLabel
                        binding.updateTitle.setCompoundDrawablesWithIntrinsicBounds(consent.cardIcon, null, null, null)
                    }
                    // Active shows only the icon, with the text cleared.
                    VehicleHealth.ConsentStatus.Status.Active -> {
                        binding.updateTitle.text = ""
                        binding.updateTitle.setCompoundDrawablesWithIntrinsicBounds(consent.cardIcon, null, null, null)
                    }

                    else -> {}
                }
            }
        } ?: binding.updateTitle.invisible()
    }
}
