/*
 * A car detail section. The constructor inflates R.layout.car_info_view, looks up its twenty-two
 * required children and builds CarInfoViewBinding by hand. setup fills them from a Car and an
 * optional Classiche. setup writes only texts, visibilities and click listeners, and hands every
 * action back to the caller through its lambdas, so the view holds no state besides the binding.
 * Each visibility in setup is set in both directions, so calling it again with another car
 * overrides the first call.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.CarInfoViewBinding
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.extension.toString
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.Classiche
import it.renrodex.myferrari.util.getStringValue

class CarInfoView : ConstraintLayout {
    lateinit var viewBinding: CarInfoViewBinding

    /**
     * Only an attrs constructor is declared, so creating this view needs an AttributeSet, as XML
     * inflation provides.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Inflated without a parent, so the root's XML layout attributes are dropped; the
        // layoutParams assignment after the binding restores full width and content height.
        val view = LayoutInflater.from(context).inflate(R.layout.car_info_view, null, false)
        // Every lookup follows one rule: findChildViewById returns null when the id is absent, and
        // the elvis branch throws NullPointerException naming that id's resource. A layout missing
        // any of these children therefore fails while the view is constructed.
        val classicRequestButton =
            ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btn_classic_request) ?: run {
                throw NullPointerException(
                    "Missing required view with ID: "
                        .plus(view.getResources().getResourceName(R.id.btn_classic_request))
                )
            }
        val buttonsContainer =
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.buttons_container) ?: run {
                throw NullPointerException(
                    "Missing required view with ID: "
                        .plus(view.getResources().getResourceName(R.id.buttons_container))
                )
            }
        val classicBody =
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.classic_body) ?: run {
                throw NullPointerException(
                    "Missing required view with ID: "
                        .plus(view.getResources().getResourceName(R.id.classic_body))
                )
            }
        val classicContainer =
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.classic_container) ?: run {
                throw NullPointerException(
                    "Missing required view with ID: "
                        .plus(view.getResources().getResourceName(R.id.classic_container))
                )
            }
        val classicTitle =
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.classic_title) ?: run {
                throw NullPointerException(
                    "Missing required view with ID: "
                        .plus(view.getResources().getResourceName(R.id.classic_title))
                )
            }
        val containerConfiguration =
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.container_configuration) ?: run {
                throw NullPointerException(
                    "Missing required view with ID: "
                        .plus(view.getResources().getResourceName(R.id.container_configuration))
                )
            }
        val containerDocument =
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.container_document) ?: run {
                throw NullPointerException(
                    "Missing required view with ID: "
                        .plus(view.getResources().getResourceName(R.id.container_document))
                )
            }
        val containerMaintenance =
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.container_maintenance) ?: run {
                throw NullPointerException(
                    "Missing required view with ID: "
                        .plus(view.getResources().getResourceName(R.id.container_maintenance))
                )
            }
        val icConfiguration =
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ic_configuration) ?: run {
                throw NullPointerException(
                    "Missing required view with ID: "
                        .plus(view.getResources().getResourceName(R.id.ic_configuration))
                )
            }
        val icConfigurationChevron =
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ic_configuration_chevron) ?: run {
                throw NullPointerException(
                    "Missing required view with ID: "
                        .plus(view.getResources().getResourceName(R.id.ic_configuration_chevron))
                )
            }
        val icDocument =
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ic_document) ?: run {
                throw NullPointerException(
                    "Missing required view with ID: "
                        .plus(view.getResources().getResourceName(R.id.ic_document))
                )
            }
        val icDocumentChevron =
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ic_document_chevron) ?: run {
                throw NullPointerException(
                    "Missing required view with ID: "
                        .plus(view.getResources().getResourceName(R.id.ic_document_chevron))
                )
            }
        val icMaintenance =
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ic_maintenance) ?: run {
                throw NullPointerException(
                    "Missing required view with ID: "
                        .plus(view.getResources().getResourceName(R.id.ic_maintenance))
                )
            }
        val icMaintenanceChevron =
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ic_maintenance_chevron) ?: run {
                throw NullPointerException(
                    "Missing required view with ID: "
                        .plus(view.getResources().getResourceName(R.id.ic_maintenance_chevron))
                )
            }
        val purchaseText =
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.purchase_text) ?: run {
                throw NullPointerException(
                    "Missing required view with ID: "
                        .plus(view.getResources().getResourceName(R.id.purchase_text))
                )
            }
        val txtConfiguration =
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txt_configuration) ?: run {
                throw NullPointerException(
                    "Missing required view with ID: "
                        .plus(view.getResources().getResourceName(R.id.txt_configuration))
                )
            }
        val txtDocument =
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txt_document) ?: run {
                throw NullPointerException(
                    "Missing required view with ID: "
                        .plus(view.getResources().getResourceName(R.id.txt_document))
                )
            }
        val txtMaintenance =
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txt_maintenance) ?: run {
                throw NullPointerException(
                    "Missing required view with ID: "
                        .plus(view.getResources().getResourceName(R.id.txt_maintenance))
                )
            }
        // valueContainer is a CarValuesView, another custom view; setup hands it the car's
        // vehicleInformations.
        val valueContainer =
            ViewBindings.findChildViewById<CarValuesView>(view, R.id.value_container) ?: run {
                throw NullPointerException(
                    "Missing required view with ID: "
                        .plus(view.getResources().getResourceName(R.id.value_container))
                )
            }
        val vinBtnShare =
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.vin_btn_share) ?: run {
                throw NullPointerException(
                    "Missing required view with ID: "
                        .plus(view.getResources().getResourceName(R.id.vin_btn_share))
                )
            }
        val vinContainer =
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.vin_container) ?: run {
                throw NullPointerException(
                    "Missing required view with ID: "
                        .plus(view.getResources().getResourceName(R.id.vin_container))
                )
            }
        val vinText =
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.vin_text) ?: run {
                throw NullPointerException(
                    "Missing required view with ID: "
                        .plus(view.getResources().getResourceName(R.id.vin_text))
                )
            }
        // Arguments are positional: their order has to match the CarInfoViewBinding constructor's
        // parameters. Swapping two neighbours of the same type here would still compile but bind
        // the wrong views.
        viewBinding = CarInfoViewBinding(
            view as ConstraintLayout,
            classicRequestButton,
            buttonsContainer,
            classicBody,
            classicContainer,
            classicTitle,
            containerConfiguration,
            containerDocument,
            containerMaintenance,
            icConfiguration,
            icConfigurationChevron,
            icDocument,
            icDocumentChevron,
            icMaintenance,
            icMaintenanceChevron,
            purchaseText,
            txtConfiguration,
            txtDocument,
            txtMaintenance,
            valueContainer,
            vinBtnShare,
            vinContainer,
            vinText
        )
        // Full width and wrap-content height for the inflated root, which has no parent-supplied
        // parameters of its own.
        viewBinding.root.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // Only the inflated root is added, so this view is a ConstraintLayout wrapping the
        // layout's own root ConstraintLayout.
        addView(viewBinding.root)
    }


    /**
     * Fills the section for one car: VIN (with its share icon), purchase date, performance values,
     * the three rows and the classic certification block, shown only for classiche cars.
     * onRowClick receives the tapped row (container_document or container_maintenance).
     */
    fun setup(
        car: Car,
        classiche: Classiche?,
        onVinShare: (String) -> Unit,
        onConfigurationClick: () -> Unit,
        onRowClick: (View) -> Unit,
        onClassicRequestClick: () -> Unit,
    ) = with(viewBinding) {
        // car.vin is read once into a local, so the checks below and the share lambda all see the
        // same value.
        val vin = car.vin
        // Null and empty VINs are treated alike: both show the no-VIN text and hide the share
        // icon.
        vinText.text = if (vin.isNullOrEmpty()) getStringValue(R.string.myFerrari_car_info_noVin) else vin
        vinBtnShare.visibility = if (vin.isNullOrEmpty()) GONE else VISIBLE
        // The listener is set on every call. With a null VIN it does nothing, and with an empty
        // VIN the icon is GONE and not shown.
        vinBtnShare.setOnClickListener { vin?.let(onVinShare) }
        // Without a purchase date the let yields null and the text is cleared. Otherwise every %@
        // in the template is replaced by the date formatted with DateFormat.UserItalian.format, or
        // by an empty string when that formatting returns null.
        purchaseText.text = car.purchaseDate?.let {
            getStringValue(R.string.myFerrari_car_info_purchaseDate)
                .replace("%@", it.toString(DateFormat.UserItalian.format) ?: "")
        }
        // Both flag arguments are false here; what they switch is decided inside CarValuesView.
        valueContainer.bindValues(car.vehicleInformations, false, false)
        // Row labels come from string resources and are set again on each call, whatever the car.
        txtConfiguration.text = getStringValue(R.string.myFerrari_car_info_configurationButton)
        txtDocument.text = getStringValue(R.string.myFerrari_car_info_documentsButton)
        txtMaintenance.text = getStringValue(R.string.myFerrari_car_info_maintenanceButton)
        // The configuration row calls its lambda with no arguments, while the document and
        // maintenance rows pass the tapped View, so onRowClick has to tell those two rows apart
        // itself.
        containerConfiguration.setOnClickListener { onConfigurationClick() }
        // onRowClick can be passed directly as the OnClickListener because its (View) -> Unit type
        // converts to that single-method interface.
        containerDocument.setOnClickListener(onRowClick)
        containerMaintenance.setOnClickListener(onRowClick)
        // Maintenance is offered for available cars only.
        containerMaintenance.visibility = if (car.status == Car.Status.Available) VISIBLE else GONE
        // A null classiche hides the whole classic block; the title and button below are still set
        // in that case, with certified false.
        classicContainer.visibility = if (classiche == null) GONE else VISIBLE
        // certified needs both a classiche and a non-null certification. For example, a classiche
        // whose certification is null gives the get-certification title and a visible request
        // button.
        val certified = classiche?.certification != null
        classicTitle.text = getStringValue(
            if (certified) R.string.myFerrari_car_maintenance_classiche_gotCertificationTitle
            else R.string.myFerrari_car_maintenance_classiche_getCertificationTitle
        )
        // Once certified, the request button is hidden; its listener is still replaced on every
        // call.
        classicRequestButton.visibility = if (certified) GONE else VISIBLE
        classicRequestButton.setOnClickListener { onClassicRequestClick() }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
