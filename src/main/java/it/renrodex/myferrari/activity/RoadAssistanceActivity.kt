/*
 * Displays road assistance phone numbers for one country at a time. onCreate inflates the layout
 * by hand and checks each required child before wrapping them in a MaintenanceContractBinding,
 * then sets localized texts. It hands a RoadAssistanceResultHandler to the view model to start
 * loading, and records an analytics view. refreshViews draws the screen from
 * viewModel.selectedCountry. onActivityResult replaces that country when another screen returns
 * one under request code 3, then redraws without the first-load loader swap.
 */
package it.renrodex.myferrari.activity

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import adapters.RoadAssistanceAdapter
import extensions.dialPhone
import extensions.fadeIn
import extensions.fadeOut
import app.model.RoadAssistanceCountry
import app.network2.AnalyticsEvent
import app.network2.AnalyticsTracker
import app.network2.InteractionType
import app.ui.BaseActivity
import app.ui.RoadAssistanceResultHandler
import app.ui.DispatchingClickListener
import app.viewmodel.RoadAssistanceViewModel
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ferrari.ccp.mobile.R
import layouts.MaintenanceContractBinding
import app.resources.StringResources
import androidx.viewbinding.ViewBindings

class RoadAssistanceActivity : BaseActivity() {
    /**
     * Assigned only in onCreate, so calling refreshViews before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: MaintenanceContractBinding
    /**
     * Holds selectedCountry, which refreshViews reads. This is a plain field, so a recreated
     * activity instance starts with a fresh view model.
     */
    var viewModel = RoadAssistanceViewModel()


    companion object {
        const val INITIAL_VALUE = 0

        @JvmStatic
        fun start(activity: Activity) {
            // Passing the scene-transition options bundle lets the window transitions set by the
            // new activity play on entry.
            activity.startActivity(
                Intent(activity, RoadAssistanceActivity::class.java),
                ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
            )
        }
    }


    /*
    OVERRIDES
    */

    override fun onResume() {
        super.onResume()
        // Transitions are re-applied on every return to the foreground, not only at creation.
        applyTransitions()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyTransitions()
        // Inflated with no parent, so the root is attached only later by setContentView. The cast
        // when building the binding needs that root to be a ConstraintLayout, or it throws
        // ClassCastException.
        val view = layoutInflater.inflate(R.layout.activity_road_assistance, null, false)
        // Inflation stops at the first required child missing from the layout
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        // The nullable cast lets a missing view reach the elvis throw. A view that is present but
        // of another type throws ClassCastException instead.
        val btnCountry = ViewBindings.findChildViewById(view, R.id.btn_country) as AppCompatButton?
            ?: throw missingView(R.id.btn_country)
        val headerSeparator = ViewBindings.findChildViewById(view, R.id.header_separator) as AppCompatImageView?
            ?: throw missingView(R.id.header_separator)
        val loader = ViewBindings.findChildViewById(view, R.id.loader) as ProgressBar?
            ?: throw missingView(R.id.loader)
        val mainContainer = ViewBindings.findChildViewById(view, R.id.main_container) as ConstraintLayout?
            ?: throw missingView(R.id.main_container)
        val mainTitle = ViewBindings.findChildViewById(view, R.id.main_title) as AppCompatTextView?
            ?: throw missingView(R.id.main_title)
        val rclNumbers = ViewBindings.findChildViewById(view, R.id.rcl_numbers) as RecyclerView?
            ?: throw missingView(R.id.rcl_numbers)
        val titleCountry = ViewBindings.findChildViewById(view, R.id.title_country) as AppCompatTextView?
            ?: throw missingView(R.id.title_country)
        val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as ConstraintLayout?
            ?: throw missingView(R.id.toolbar)
        val txtCountry = ViewBindings.findChildViewById(view, R.id.txt_country) as AppCompatEditText?
            ?: throw missingView(R.id.txt_country)
        val txtTitle = ViewBindings.findChildViewById(view, R.id.txt_title) as AppCompatTextView?
            ?: throw missingView(R.id.txt_title)
        // Arguments are positional and must match the binding constructor's parameter order, or
        // views land in the wrong properties.
        viewBinding = MaintenanceContractBinding(
            view as ConstraintLayout, btnCountry, headerSeparator, loader, mainContainer,
            mainTitle, rclNumbers, titleCountry, toolbar, txtCountry, txtTitle
        )
        setContentView(viewBinding.root)
        viewBinding.mainTitle.text = StringResources.get(R.string.roadAssitance_navBarTitle)
        viewBinding.txtTitle.text = StringResources.get(R.string.roadAssitance_title)
        viewBinding.titleCountry.text = StringResources.get(R.string.roadAssitance_countryTitle)
        viewBinding.txtCountry.hint = StringResources.get(R.string.roadAssitance_countryPlaceholder)
        // Loading starts only after the binding and content view are set, so anything driven by
        // the handler can already touch viewBinding.
        viewModel.loadData(RoadAssistanceResultHandler(this))
        AnalyticsTracker.track(
            event = AnalyticsEvent.MyferrariAssistance,
            interactionType = InteractionType.View
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes, and cancelled results, fall through to super unchanged.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            // A missing extra, or one that is not a RoadAssistanceCountry, gives null through the
            // safe cast, so the current country and screen are kept.
            val newCountry = (data?.getSerializableExtra("ExtraViewModel") as? RoadAssistanceCountry)
            newCountry?.let {
                viewModel.selectedCountry = it
                // Passing false redraws the list but leaves the loader and container visibility as
                // they are.
                refreshViews(false)
            }
        }
        // super is called for every result, after the country has been handled.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Rebuilds the layout manager and the adapter on each call instead of updating them in place.
     * With no selected country, the text field gets null text and the list is empty.
     */
    fun refreshViews(initial: Boolean) {
        viewBinding.txtCountry.setText(viewModel.selectedCountry?.country)
        viewBinding.rclNumbers.layoutManager = createLayoutManager()
        // Each tap first logs a call-tap analytics event and then dials that entry's number.
        viewBinding.rclNumbers.adapter = RoadAssistanceAdapter(
            items = viewModel.selectedCountry?.phoneNumbers ?: emptyList(),
            onClickListener = { phoneNumber ->
                AnalyticsTracker.track(
                    event = AnalyticsEvent.MyferrariAssistanceCall,
                    interactionType = InteractionType.Tap
                )
                dialPhone(this, phoneNumber.number)
            }
        )
        // The click listener is re-attached on each refresh, which replaces the previous one.
        viewBinding.btnCountry.setOnClickListener(DispatchingClickListener(this))
        // Only a call with true swaps the loader for the content. For example, the refresh after
        // choosing a country passes false and skips the fade.
        if (initial) {
            viewBinding.loader.fadeOut()
            viewBinding.mainContainer.fadeIn()
        }
    }
}
