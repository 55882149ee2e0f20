/*
 * Shows the second screen of the ownership-termination flow, binding its layout by hand into a
 * GenuineDetailBinding and reading the TerminationViewModel from SharedTerminateHolder. initView
 * fills in the date and place labels and shows the place question only when the model's
 * selectedReason is Sold. Input is handled elsewhere: RadioCheckListener for the place group,
 * TerminateStepTextWatcher for the month, TerminateOwnershipTextWatcher for the year and
 * DispatchingClickListener for next, each given this activity. isFormValid checks the same state:
 * a place when the reason is Sold, plus non-empty month and year fields.
 */
package it.renrodex.myferrari.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import app.binding.GenuineDetailBinding
import androidx.viewbinding.ViewBindings
import ferrari.ccp.mobile.R
import app.resources.StringResources
import app.ui.BaseActivity
import app.ui.DispatchingClickListener
import app.ui.RadioCheckListener
import app.ui.SharedTerminateHolder
import app.ui.TerminateOwnershipTextWatcher
import app.ui.TerminateStepTextWatcher
import app.viewmodel.TerminationReason
import app.viewmodel.TerminationViewModel

class TerminateOwnershipSecondStepActivity : BaseActivity() {

    /**
     * Set in onCreate only when SharedTerminateHolder holds a model; initView and isFormValid read
     * it.
     */
    lateinit var viewModel: TerminationViewModel
    /**
     * Assigned in setupBinding before anything else touches the views.
     */
    lateinit var viewBinding: GenuineDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyDefaultTransitions()
        setupBinding()

        // The let block returns Unit, so run executes only when no model is shared. In that case
        // onCreate returns before initView, leaving the already set layout without texts or
        // listeners.
        SharedTerminateHolder.sharedViewModel?.let {
            viewModel = it
        } ?: run {
            showMissingViewModelError()
            return
        }

        initView()
    }

    override fun onResume() {
        super.onResume()
        applyDefaultTransitions()
    }

    private fun setupBinding() {
        // Inflated without a parent, so the returned view is the layout root that becomes the
        // binding's first argument.
        val view = layoutInflater.inflate(R.layout.activity_terminate_ownership_second_step, null, false)

        // Every view of the layout is required, as in a generated view binding
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // A missing view throws NullPointerException through missingView, and a view of another
        // class fails its cast with ClassCastException.
        val btnNext = ViewBindings.findChildViewById(view, R.id.btn_next) as AppCompatButton? ?: missingView(R.id.btn_next)
        val dateContainer = ViewBindings.findChildViewById(view, R.id.date_container) as LinearLayoutCompat?
            ?: missingView(R.id.date_container)
        val headerSeparator = ViewBindings.findChildViewById(view, R.id.header_separator) as AppCompatImageView?
            ?: missingView(R.id.header_separator)
        val mainContainer = ViewBindings.findChildViewById(view, R.id.main_container) as LinearLayout? ?: missingView(R.id.main_container)
        val mainTitle = ViewBindings.findChildViewById(view, R.id.main_title) as AppCompatTextView? ?: missingView(R.id.main_title)
        val nameContainer = ViewBindings.findChildViewById(view, R.id.name_container) as ConstraintLayout?
            ?: missingView(R.id.name_container)
        val radioOther = ViewBindings.findChildViewById(view, R.id.radio_other) as RadioButton? ?: missingView(R.id.radio_other)
        val radioPlace = ViewBindings.findChildViewById(view, R.id.radio_place) as RadioGroup? ?: missingView(R.id.radio_place)
        val radioPrivate = ViewBindings.findChildViewById(view, R.id.radio_private) as RadioButton? ?: missingView(R.id.radio_private)
        val scrollview = ViewBindings.findChildViewById(view, R.id.scrollview) as NestedScrollView? ?: missingView(R.id.scrollview)
        val titleDate = ViewBindings.findChildViewById(view, R.id.title_date) as AppCompatTextView? ?: missingView(R.id.title_date)
        val titleName = ViewBindings.findChildViewById(view, R.id.title_name) as AppCompatTextView? ?: missingView(R.id.title_name)
        val titlePlace = ViewBindings.findChildViewById(view, R.id.title_place) as AppCompatTextView? ?: missingView(R.id.title_place)
        val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as ConstraintLayout? ?: missingView(R.id.toolbar)
        val txtMonth = ViewBindings.findChildViewById(view, R.id.txt_month) as AppCompatEditText? ?: missingView(R.id.txt_month)
        val txtName = ViewBindings.findChildViewById(view, R.id.txt_name) as AppCompatEditText? ?: missingView(R.id.txt_name)
        val txtTitle = ViewBindings.findChildViewById(view, R.id.txt_title) as AppCompatTextView? ?: missingView(R.id.txt_title)
        val txtYear = ViewBindings.findChildViewById(view, R.id.txt_year) as AppCompatEditText? ?: missingView(R.id.txt_year)

        // The arguments are positional and several share a type, so their order must follow the
        // binding's constructor. The root must be a ConstraintLayout, or the cast throws.
        viewBinding = GenuineDetailBinding(
            view as ConstraintLayout, btnNext, dateContainer, headerSeparator, mainContainer,
            mainTitle, nameContainer, radioOther, radioPlace, radioPrivate, scrollview, titleDate,
            titleName, titlePlace, toolbar, txtMonth, txtName, txtTitle, txtYear
        )
        // Runs only after every lookup above has succeeded.
        setContentView(viewBinding.root)
    }

    @Suppress("MagicNumber")
    private fun initView() {
        viewBinding.mainTitle.text = StringResources.getString(R.string.myFerrari_car_terminateOwnership_title)
        (viewBinding.txtTitle as AppCompatTextView).text =
            StringResources.getString(R.string.myFerrari_car_terminateOwnership_secondStep)
        viewBinding.titleDate.text =
            StringResources.getString(R.string.myFerrari_car_terminateOwnership_dateTitle)
        (viewBinding.titlePlace as AppCompatTextView).text =
            StringResources.getString(R.string.myFerrari_car_terminateOwnership_placeTitle)
        (viewBinding.radioPrivate as RadioButton).text =
            StringResources.getString(R.string.myFerrari_car_terminateOwnership_placePrivate)
        (viewBinding.radioOther as RadioButton).text =
            StringResources.getString(R.string.myFerrari_car_terminateOwnership_placeOtherDealer)

        (viewBinding.radioPlace as RadioGroup).setOnCheckedChangeListener(
            RadioCheckListener(
                this
            )
        )
        (viewBinding.txtMonth as AppCompatEditText).addTextChangedListener(
            TerminateStepTextWatcher(
                this
            )
        )
        (viewBinding.txtYear as AppCompatEditText).addTextChangedListener(
            TerminateOwnershipTextWatcher(this)
        )

        // The next button is not disabled here. Only isFormValid's Sold branch turns it off.
        viewBinding.btnNext.setOnClickListener(DispatchingClickListener(this))

        // The place question applies only to Sold. INVISIBLE hides the title and group but keeps
        // their space in the layout.
        if (viewModel.selectedReason == TerminationReason.Sold) {
            (viewBinding.titlePlace as AppCompatTextView).visibility = View.VISIBLE
            (viewBinding.radioPlace as RadioGroup).visibility = View.VISIBLE
        } else {
            (viewBinding.titlePlace as AppCompatTextView).visibility = View.INVISIBLE
            (viewBinding.radioPlace as RadioGroup).visibility = View.INVISIBLE
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The nested if without braces means a null place fails only for Sold. For example, Stolen
     * with no place, month "3" and an empty year returns false at the year check.
     */
    fun isFormValid(): Boolean {
        if (viewModel.selectedPlace == null)
            if (viewModel.selectedReason == TerminationReason.Sold) {
                // This is the only branch that writes isEnabled. Other outcomes, including true,
                // leave the button as it was.
                viewBinding.btnNext.isEnabled = false
                return false
            }

        // Null or zero-length text counts as missing, while whitespace counts as filled, since
        // isEmpty checks length only.
        val textInsert1 = (viewBinding.txtMonth as AppCompatEditText).text
        if (textInsert1 == null || textInsert1.isEmpty()) {
            return false
        }

        val textInsert2 = (viewBinding.txtYear as AppCompatEditText).text
        if (textInsert2 == null || textInsert2.isEmpty()) {
            return false
        }

        return true
    }
}
