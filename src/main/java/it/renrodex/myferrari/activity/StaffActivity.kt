/*
 * Shows a staff list with a loader and a recycler view. Callers open it through start, which
 * stores the StaffViewModel in StaffHolder before launching the intent; onCreate reads it back,
 * configures the toolbar with a StaffFinishAction for the back action and asks the view model to
 * load data with a StaffListLoadAction built with this activity.
 */
package it.renrodex.myferrari.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.StaffBinding
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.view.ActivityToolbar
import app.resources.StringResources
import app.ui.BaseActivity
import app.ui.StaffFinishAction
import ui.StaffHolder
import app.ui.StaffListLoadAction
import app.viewmodel.StaffViewModel
import androidx.viewbinding.ViewBindings

class StaffActivity : BaseActivity() {

    lateinit var viewModel: StaffViewModel
    lateinit var binding: StaffBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        prepareWindowWithOptions()

        val view = layoutInflater.inflate(R.layout.activity_staff, null, false)
        // Id of the view that was not found, reported when binding fails
        var missingId = R.id.loader
        binding = run bind@{
            val loader = ViewBindings.findChildViewById(view, R.id.loader) as ProgressBar? ?: return@bind null
            missingId = R.id.main_recycler
            val mainRecycler =
                ViewBindings.findChildViewById(view, R.id.main_recycler) as RecyclerView? ?: return@bind null
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as ActivityToolbar? ?: return@bind null
            StaffBinding(view as ConstraintLayout, loader, mainRecycler, toolbar, 1)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        setContentView(binding.root)

        // viewModel is set only when StaffHolder holds one; otherwise handleMissingData runs, and
        // reading viewModel afterwards throws UninitializedPropertyAccessException.
        StaffHolder.viewModel?.let { viewModel = it } ?: handleMissingData()

        initToolbar()

        // Loading starts only after the content view and toolbar are set up, and the action passed
        // in is built with this activity.
        viewModel.loadData(StaffListLoadAction(this))
    }

    private fun initToolbar() {
        binding.toolbar.configure(
            StringResources.getString(R.string.myFerrari_forMe_race_staff_title),
            onBack = StaffFinishAction(this),
            canGoBack = true
        )
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity, vm: StaffViewModel) {
            val intent = Intent(activity, StaffActivity::class.java)
            // The view model goes into StaffHolder before startActivity because the new activity
            // reads it from there in onCreate rather than from the intent.
            StaffHolder.viewModel = vm
            activity.startActivity(
                intent,
                BaseActivity.activityTransitionBundle(activity)
            )
        }
    }
}
