/*
 * Lets the user pick lineups, with a loader and a list under a modal toolbar. start() stores the
 * view model, a list of already selected lineups as strings, and the multi-select flag in
 * EnquiryHolder and PendingStateHolder, then launches for a result with request code 6. onCreate
 * copies these values into fields. The lineup view model then loads selectable entries and reports
 * through a LineUpHandler bound to this activity. A RESULT_OK for code 6 from a child finishes
 * this screen with RESULT_OK.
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
import app.ui.LineUpHandler
import app.ui.PendingStateHolder
import androidx.viewbinding.ViewBindings
import app.viewmodel.EnquiryViewModel
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.view.ActivityToolbar

class EnquiryChooseLineUpActivity : BaseActivity() {

    companion object {
        /**
         * An Activity for choosing a lineup.
         */
        fun start(
            activity: Activity,
            viewModel: EnquiryViewModel? = EnquiryViewModel(requestSection = null),
            multiSelect: Boolean = false,
            selectedLineUps: List<String>? = null
        ) {
            val intent = Intent(activity, EnquiryChooseLineUpActivity::class.java)

            // With the defaults, a fresh EnquiryViewModel with no request section is stored,
            // multi-select is off and no selection is passed. A caller passing null for viewModel
            // empties the holder, which onCreate then reports as missing.
            EnquiryHolder.viewModel = viewModel
            // Both values stay in PendingStateHolder after this call until the next writer
            // replaces them.
            PendingStateHolder.stringList = selectedLineUps
            PendingStateHolder.enabled = multiSelect

            activity.startActivityForResult(intent, 6, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle())
        }
    }

    lateinit var viewBinding: LoaderListToolbarBinding
    lateinit var viewModel: EnquiryViewModel
    /**
     * Copied from PendingStateHolder in onCreate; stays null when start() got no selection.
     */
    var selectedLineUps : List<String>? = null
    var multiSelect = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyDefaultTransitions()

        val view = layoutInflater.inflate(R.layout.activity_enquiry_choose_lineup, null, false)
        val loader = ViewBindings.findChildViewById(view, R.id.loader) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loader))
        val mainContainer = ViewBindings.findChildViewById(view, R.id.main_container) as ConstraintLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.main_container))
        val list = ViewBindings.findChildViewById(view, R.id.rcl_lineups) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rcl_lineups))
        val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as ActivityToolbar?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))
        viewBinding = LoaderListToolbarBinding(view as ConstraintLayout, loader, mainContainer, list, toolbar, 1)
        setContentView(viewBinding.root)

        // The view model, the selection list and the flag are read in this order. An empty
        // EnquiryHolder calls showMissingViewModelError and leaves viewModel unassigned.
        EnquiryHolder.viewModel?.let { viewModel = it } ?: showMissingViewModelError()
        this.selectedLineUps = PendingStateHolder.stringList
        this.multiSelect = PendingStateHolder.enabled

        viewBinding.toolbar.configure(StringResources.get(R.string.enquiries_selectItem_picker), null, modal = true)

        // selectable is passed as true whatever multiSelect holds. The outcome reaches the screen
        // through the LineUpHandler, not through a return value.
        viewModel.lineupViewModel.loadLineUp(selectable = true, LineUpHandler(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This propagates success the same way as the other enquiry pickers: a child's RESULT_OK
        // with code 6 closes this screen with RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == 6) {
            setResult(RESULT_OK)
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
