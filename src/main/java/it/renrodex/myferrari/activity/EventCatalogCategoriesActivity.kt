/*
 * Shows event catalog categories in a list under a non-modal toolbar, with an empty-state view and
 * a loader in the same layout. Each instance creates its own EventCatalogRepository and asks it to
 * load, and a CategoriesListLambda bound to this activity receives the result. Transitions are
 * applied both on creation and on every resume.
 */
package it.renrodex.myferrari.activity

import android.os.Bundle
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.EmptyStateListToolbarBinding
import app.profile.ui.EmptyStateType
import app.resources.StringResources
import app.ui.BaseActivity
import app.ui.CategoriesListLambda
import androidx.viewbinding.ViewBindings
import app.viewmodel.EventCatalogRepository
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.view.ActivityToolbar
import it.renrodex.myferrari.view.EmptyStateView

class EventCatalogCategoriesActivity : BaseActivity() {
    lateinit var viewBinding: EmptyStateListToolbarBinding
    /**
     * Created along with the instance, so a recreated activity gets a fresh repository and calls
     * load again.
     */
    var viewModel: EventCatalogRepository = EventCatalogRepository()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyTransitions()

        val view = layoutInflater.inflate(R.layout.activity_event_catalog_categories, null, false)
        // A missing view ID throws NullPointerException naming the resource, before the content
        // view is set.
        val emptyState = ViewBindings.findChildViewById(view, R.id.empty_state) as EmptyStateView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.empty_state))
        val loader = ViewBindings.findChildViewById(view, R.id.loader) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loader))
        val list = ViewBindings.findChildViewById(view, R.id.rcl_event_categories) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rcl_event_categories))
        val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as ActivityToolbar?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))
        viewBinding = EmptyStateListToolbarBinding(view as ConstraintLayout, emptyState, loader, list, toolbar, 0)
        setContentView(viewBinding.root)

        viewBinding.toolbar.configure(StringResources.get(R.string.forMe_eventCatalog_title), null)
        // The empty state is prepared with the event catalog defaults but starts hidden.
        viewBinding.emptyState.showStateWithDefaults(type = EmptyStateType.EventCatalog, visible = false)

        viewModel.load(CategoriesListLambda(this))
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from another screen runs the transitions again,
        // not only on first creation.
        applyTransitions()
    }
}
