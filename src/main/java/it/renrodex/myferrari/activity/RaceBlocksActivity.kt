/*
 * Shows a race page as a list of blocks loaded by a RacePageViewModel. The static start helpers
 * put the view model and a label into RaceBlocksState before launching, and onCreate reads them
 * back from there. onCreate also sets the router, registers four listeners in the global
 * EventListeners, sets the toolbar title and starts the load with a RaceBlocksResultHandler.
 * setupRecycler installs the layout manager and adapter, then swaps the loader for the recycler.
 */
package it.renrodex.myferrari.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import adapters2.BlockActionHandler
import adapters2.RaceBlocksAdapter
import app.animation.fadeIn
import app.animation.fadeOut
import app.binding.RaceBlocksBinding
import app.events.EventListeners
import app.profile.ui.EmptyStateType
import app.ui.BaseActivity
import app.ui.BaseRaceBlockActivity
import app.ui.RaceBlocksAddedListener
import app.ui.RaceBlocksRefreshListener
import app.ui.RaceBlocksReloadListener
import app.ui.RaceBlocksRemovedListener
import app.ui.RaceBlocksResultHandler
import app.ui.RaceBlocksState
import app.viewmodel.RacePageViewModel
import androidx.viewbinding.ViewBindings
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.view.ActivityToolbar
import it.renrodex.myferrari.view.EmptyStateView

class RaceBlocksActivity : BaseRaceBlockActivity() {
    lateinit var viewBinding: RaceBlocksBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyDefaultTransitions()

        val view = layoutInflater.inflate(R.layout.activity_race_blocks, null, false)
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val emptyState = ViewBindings.findChildViewById<EmptyStateView>(view, R.id.empty_state) ?: throw missingView(R.id.empty_state)
        val loader = ViewBindings.findChildViewById<ProgressBar>(view, R.id.loader) ?: throw missingView(R.id.loader)
        val mainRecycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.main_recycler) ?: throw missingView(R.id.main_recycler)
        val toolbar = ViewBindings.findChildViewById<ActivityToolbar>(view, R.id.toolbar) ?: throw missingView(R.id.toolbar)
        viewBinding = RaceBlocksBinding(view as ConstraintLayout, emptyState, loader, mainRecycler, toolbar, 1)
        setContentView(viewBinding.root)

        // Unlike in ProfileQrCodeActivity, there is no return after showMissingViewModelError, so
        // onCreate goes on to updateToolbarTitle and loadData.
        RaceBlocksState.sharedItem?.let { viewModel = it } ?: showMissingViewModelError()
        // The label may be null, since start defaults it to null.
        sectionId = RaceBlocksState.sharedLabel
        router = BlockActionHandler(this)
        // Each onCreate appends four new listeners to the shared EventListeners collections, and
        // each one holds a reference to this activity.
        EventListeners.refreshListeners.add(RaceBlocksRefreshListener(this))
        EventListeners.reloadListeners.add(RaceBlocksReloadListener(this))
        EventListeners.addedRegistry.listeners.add(RaceBlocksAddedListener(this))
        EventListeners.removedRegistry.listeners.add(RaceBlocksRemovedListener(this))
        updateToolbarTitle()


            // The empty state is set to GenericContentError before loadData starts, so it is
            // already in place when the result handler runs.
            viewBinding.emptyState.setState(EmptyStateType.GenericContentError,null,false,true)


        // The load starts last, after the binding, router, listeners and title are set, so the
        // handler sees a fully wired activity.
        viewModel.loadData(RaceBlocksResultHandler(this))
    }

    /**
     * Reads viewModel.title each time it runs. setupRecycler calls it again, so the title reflects
     * the model after loading.
     */
    fun updateToolbarTitle() {

        viewBinding.toolbar.configure(
            viewModel.title,
            null,
            gone = true

        )
    }

    companion object {
        /**
         * The intent carries no extras. The view model and label go into the static
         * RaceBlocksState fields, which onCreate reads. A null viewModel sends onCreate into
         * showMissingViewModelError.
         */
        fun start(
            activty: Activity,
            viewModel: RacePageViewModel?,
            label: String? = null
        ) {
            val intent = Intent(activty, RaceBlocksActivity::class.java)
            RaceBlocksState.sharedItem = viewModel
            RaceBlocksState.sharedLabel = label
            activty.startActivity(
                intent,
                BaseActivity.createActivityTransitionBundle(activty)
            )
        }

        /**
         * Same hand-off as start, but the launch goes through fragment.startActivity, while the
         * transition bundle is still built from the activity. This overload requires a non-null
         * view model.
         */
        fun startWithFragment(
            activty: Activity,
            fragment: Fragment,
            viewModel: RacePageViewModel,
            label: String?
        ) {
            val intent = Intent(activty, RaceBlocksActivity::class.java)
            RaceBlocksState.sharedItem = viewModel
            RaceBlocksState.sharedLabel = label
            fragment.startActivity(
                intent,
                BaseActivity.createActivityTransitionBundle(activty)
            )
        }

        /**
         * The layout manager is set before the adapter. The adapter gets the activity's items,
         * adapter, fragment manager and view model. The loader fades out only after the recycler
         * is fully set up.
         */
        fun setupRecycler(activty: RaceBlocksActivity) {
            activty.updateToolbarTitle()
            activty.viewBinding.mainRecycler.layoutManager = activty.createLayoutManager()
            activty.viewBinding.mainRecycler.adapter =
                RaceBlocksAdapter(
                    activty.items,
                    activty.adapter,
                    activty,
                    activty.supportFragmentManager,
                    activty.viewModel
                )
            activty.viewBinding.loader.fadeOut()
            activty.viewBinding.mainRecycler.fadeIn()
        }

    }


}
