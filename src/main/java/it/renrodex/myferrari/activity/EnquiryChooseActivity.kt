/*
 * Shows the request types of a shared enquiry view model as a list under a modal toolbar, and
 * closes with RESULT_OK once a screen it started with request code 6 reports success. The view
 * model comes from the static EnquiryHolder, not from the intent, so the holder must be filled
 * before this activity is created.
 */
package it.renrodex.myferrari.activity

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import adapters.EnquiryAdapter
import app.binding.RecyclerToolbarBinding
import app.model.EnquiryHolder
import app.resources.StringResources
import app.ui.BaseActivity
import app.ui.EnquiryChooseFinisher
import app.ui.EnquiryTypeHandler
import androidx.viewbinding.ViewBindings
import app.viewmodel.EnquiryViewModel
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.view.ActivityToolbar

class EnquiryChooseActivity : BaseActivity() {
    lateinit var viewBinding: RecyclerToolbarBinding
    lateinit var viewModel: EnquiryViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyDefaultTransitions()

        val view = layoutInflater.inflate(R.layout.activity_enquiry_choose, null, false)
        // Views are bound by hand: a missing ID throws NullPointerException naming the resource,
        // before anything is shown.
        val list = ViewBindings.findChildViewById(view, R.id.rcl_enquiries) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rcl_enquiries))
        val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as ActivityToolbar?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))
        viewBinding = RecyclerToolbarBinding(view as ConstraintLayout, list, toolbar, 1)
        setContentView(viewBinding.root)

        // If the holder is empty, showMissingViewModelError is called and viewModel stays
        // unassigned.
        EnquiryHolder.viewModel?.let { viewModel = it } ?: showMissingViewModelError()

        viewBinding.toolbar.configure(
            title = StringResources.get(R.string.enquiries_selectRequest_picker),
            finisher = EnquiryChooseFinisher(this),
            modal = true
        )

        // The list gets a layout manager and adapter only when requestSection and its items are
        // both non-null; otherwise it stays empty.
        viewModel.requestSection?.items?.let {
            viewBinding.list.layoutManager = createLayoutManager()
            viewBinding.list.adapter = EnquiryAdapter(it, EnquiryTypeHandler(this))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 6 is the one the garage and lineup pickers' start() helpers use. On success
        // the result is passed up and this screen closes too; super runs in every case.
        if (resultCode == RESULT_OK && requestCode == 6) {
            setResult(RESULT_OK)
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
