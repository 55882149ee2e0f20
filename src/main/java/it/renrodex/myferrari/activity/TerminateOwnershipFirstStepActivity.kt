/*
 * Shows the first screen of the ownership-termination flow, binding its layout by hand into a
 * TerminateFirstStepBinding and filling it from the TerminationViewModel kept in
 * SharedTerminateHolder. initView writes localized texts, the VIN and the cover image, then hands
 * all input to listener objects: a RadioCheckListener for the reason group and a
 * TerminateOwnershipClickHandler for each of the close and next buttons. The binding must exist
 * before the model is read and initView runs, because initView writes into viewBinding and reads
 * viewModel. When a result for request code 4 comes back as RESULT_OK, this screen passes
 * RESULT_OK on to its own caller and closes.
 */
package it.renrodex.myferrari.activity

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import app.network2.AnalyticsEvent
import app.network2.AnalyticsTracker
import app.network2.InteractionType
import app.binding.TerminateFirstStepBinding
import androidx.viewbinding.ViewBindings
import ferrari.ccp.mobile.R
import image.ImageLoader
import app.resources.StringResources
import app.ui.BaseActivity
import app.ui.RadioCheckListener
import app.ui.SharedTerminateHolder
import app.ui.TerminateOwnershipClickHandler
import app.viewmodel.TerminationViewModel

class TerminateOwnershipFirstStepActivity : BaseActivity() {

    /**
     * Set in onCreate only when SharedTerminateHolder holds a model; initView reads vin and
     * coverURL from it.
     */
    lateinit var viewModel: TerminationViewModel
    /**
     * Assigned once in setupBinding; initView reads every view through it.
     */
    lateinit var viewBinding: TerminateFirstStepBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyDefaultTransitions()
        setupBinding()

        // The let block returns Unit, which is non-null, so the elvis branch runs only when the
        // holder has no model.
        SharedTerminateHolder.sharedViewModel?.let {
            viewModel = it
        } ?: showMissingViewModelError()

        initView()

        // Sends a View interaction on each onCreate, so a recreated activity reports it again.
        AnalyticsTracker.track(AnalyticsEvent.MyferrariGarageCarTerminate, InteractionType.View)
    }

    override fun onResume() {
        super.onResume()
        applyDefaultTransitions()
    }

    private fun setupBinding() {
        // Inflated with no parent and not attached, so the returned view is the layout root
        // itself, which setContentView installs below.
        val view = layoutInflater.inflate(R.layout.activity_terminate_ownership_first_step, null, false)

        // Every view of the layout is required, as in a generated view binding
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup casts to a nullable type. A missing view goes through missingView and throws
        // NullPointerException with the resource name, while a view of another class fails the
        // cast with ClassCastException.
        val btnClose = ViewBindings.findChildViewById(view, R.id.btn_close) as AppCompatImageView? ?: missingView(R.id.btn_close)
        val btnNext = ViewBindings.findChildViewById(view, R.id.btn_next) as AppCompatButton? ?: missingView(R.id.btn_next)
        val carImage = ViewBindings.findChildViewById(view, R.id.car_image) as AppCompatImageView? ?: missingView(R.id.car_image)
        val headerSeparator = ViewBindings.findChildViewById(view, R.id.header_separator) as AppCompatImageView?
            ?: missingView(R.id.header_separator)
        val mainContainer = ViewBindings.findChildViewById(view, R.id.main_container) as LinearLayout? ?: missingView(R.id.main_container)
        val mainTitle = ViewBindings.findChildViewById(view, R.id.main_title) as AppCompatTextView? ?: missingView(R.id.main_title)
        val radioDemolished = ViewBindings.findChildViewById(view, R.id.radio_demolished) as RadioButton?
            ?: missingView(R.id.radio_demolished)
        val radioReason = ViewBindings.findChildViewById(view, R.id.radio_reason) as RadioGroup? ?: missingView(R.id.radio_reason)
        val radioSold = ViewBindings.findChildViewById(view, R.id.radio_sold) as RadioButton? ?: missingView(R.id.radio_sold)
        val radioStolen = ViewBindings.findChildViewById(view, R.id.radio_stolen) as RadioButton? ?: missingView(R.id.radio_stolen)
        val scrollview = ViewBindings.findChildViewById(view, R.id.scrollview) as NestedScrollView? ?: missingView(R.id.scrollview)
        val titleReason = ViewBindings.findChildViewById(view, R.id.title_reason) as AppCompatTextView? ?: missingView(R.id.title_reason)
        val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as ConstraintLayout? ?: missingView(R.id.toolbar)
        val txtDescription = ViewBindings.findChildViewById(view, R.id.txt_description) as AppCompatTextView?
            ?: missingView(R.id.txt_description)
        val txtTitle = ViewBindings.findChildViewById(view, R.id.txt_title) as AppCompatTextView? ?: missingView(R.id.txt_title)
        val txtVin = ViewBindings.findChildViewById(view, R.id.txt_vin) as AppCompatTextView? ?: missingView(R.id.txt_vin)

        // The layout root must be a ConstraintLayout, or this cast throws.
        val root = view as ConstraintLayout
        // The arguments are positional and several share a type, such as the AppCompatTextView
        // fields, so a swapped pair still compiles. The order must follow the binding's
        // constructor.
        viewBinding = TerminateFirstStepBinding(
            root, btnClose, btnNext, carImage, headerSeparator, mainContainer, mainTitle,
            radioDemolished, radioReason, radioSold, radioStolen, scrollview, titleReason,
            toolbar, txtDescription, txtTitle, txtVin
        )
        // The content view is set only after every required view has been found.
        setContentView(root)
    }

    @Suppress("MagicNumber")
    private fun initView() {
        viewBinding.mainTitle.text = StringResources.getString(R.string.myFerrari_car_terminateOwnership_title)
        viewBinding.txtTitle.text = StringResources.getString(R.string.myFerrari_car_terminateOwnership_firstStep)
        viewBinding.txtVin.text = viewModel.vin
        ImageLoader.load(viewBinding.carImage, this, viewModel.coverURL)
        viewBinding.txtDescription.text =
            StringResources.getString(R.string.myFerrari_car_terminateOwnership_description)
        viewBinding.titleReason.text =
            StringResources.getString(R.string.myFerrari_car_terminateOwnership_reasonTitle)
        viewBinding.radioSold.text = StringResources.getString(R.string.myFerrari_car_terminateOwnership_reasonSold)
        viewBinding.radioDemolished.text =
            StringResources.getString(R.string.myFerrari_car_terminateOwnership_reasonDemolished)
        viewBinding.radioStolen.text =
            StringResources.getString(R.string.myFerrari_car_terminateOwnership_reasonStolen)

        // The activity itself is passed in; reason changes are handled inside RadioCheckListener.
        viewBinding.radioReason.setOnCheckedChangeListener(
            RadioCheckListener(
                this
            )
        )
        // The close and next buttons share one handler class. The index, 0 here and 1 for next, is
        // the only thing that tells them apart in this code.
        viewBinding.btnClose.setOnClickListener(
            TerminateOwnershipClickHandler(
                this,
                DEFAULT_INDEX
            )
        )
        viewBinding.btnNext.setOnClickListener(
            TerminateOwnershipClickHandler(
                this,
                1
            )
        )
    }

    /**
     * Only request code 4 with RESULT_OK closes this screen. Other codes and cancelled results
     * leave it open, and super runs in every case.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 4) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Index given to the close button's click handler.
         */
        const val DEFAULT_INDEX = 0
    }
}
