/*
 * Lets the user pick a car from the garage, showing a loader and a list under a modal toolbar with
 * no finisher. start() puts the caller's enquiry view model and the selectable flag into the
 * static EnquiryHolder and FlagHolder, then launches for a result with request code 6. onCreate
 * reads them back, so these holders are the parameter channel and must be set before the activity
 * is created. Loading is handed to the garage view model through an EnquiryGarageListUpdate bound
 * to this activity, and a RESULT_OK for code 6 from a child closes this screen with RESULT_OK.
 */
package it.renrodex.myferrari.activity

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoaderListToolbarBinding
import app.model.EnquiryHolder
import app.resources.StringResources
import app.ui.BaseActivity
import app.ui.EnquiryGarageListUpdate
import app.ui.FlagHolder
import androidx.viewbinding.ViewBindings
import app.viewmodel.EnquiryViewModel
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.view.ActivityToolbar

class EnquiryChooseGarageActivity : BaseActivity() {

    companion object {
        /**
         * An Activity for choosing a car from the user garage.
         *
         * Note: a state holder is used to pass parameters to the activity.
         */
        fun start(
            activity: Activity,
            viewModel: EnquiryViewModel,
            selectable: Boolean
        ) {
            val intent = Intent(activity, EnquiryChooseGarageActivity::class.java)

            // These holders outlive this call, and onCreate reads whatever they contain when it
            // runs. The lineup picker's start() writes the same EnquiryHolder slot.
            EnquiryHolder.viewModel = viewModel
            FlagHolder.enabled = selectable

            // The scene-transition bundle animates the switch. Request code 6 is the value that
            // onActivityResult here and in the other enquiry pickers checks.
            activity.startActivityForResult(intent, 6, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle())
        }
    }

    lateinit var viewBinding: LoaderListToolbarBinding
    lateinit var viewModel: EnquiryViewModel
    /**
     * Stays false unless onCreate copies true from FlagHolder.
     */
    var selectable = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyDefaultTransitions()

        val view = layoutInflater.inflate(R.layout.activity_enquiry_choose_garage, null, false)
        val loader = ViewBindings.findChildViewById(view, R.id.loader) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loader))
        val mainContainer = ViewBindings.findChildViewById(view, R.id.main_container) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.main_container))
        val list = ViewBindings.findChildViewById(view, R.id.rcl_cars) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rcl_cars))
        val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as ActivityToolbar?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))
        viewBinding = LoaderListToolbarBinding(view as ConstraintLayout, loader, mainContainer, list, toolbar, 0)
        setContentView(viewBinding.root)

        EnquiryHolder.viewModel?.let { viewModel = it } ?: showMissingViewModelError()
        this.selectable = FlagHolder.enabled

        viewBinding.toolbar.configure(StringResources.get(R.string.enquiries_selectItem_picker), null, modal = true)

        // onCreate returns right after this call, so any loaded data reaches the screen through
        // the EnquiryGarageListUpdate passed in.
        viewModel.garageViewModel.loadData(EnquiryGarageListUpdate(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A child's RESULT_OK under code 6 is forwarded as this activity's own result before it
        // finishes; other results are left to super.
        if (resultCode == RESULT_OK && requestCode == 6) {
            setResult(RESULT_OK)
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
