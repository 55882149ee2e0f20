/*
 * Lists the user's sent requests, with a close button and a filter menu button in the toolbar.
 * onCreate inflates the layout, requires every child view by id, wires both buttons and the empty
 * state, then calls loadRequests. loadRequests hands a callback to ProfileRequestsModel.loadData.
 * On success that callback posts a ShowRequestsTask to the UI thread; on failure it may show the
 * empty state. In both cases it swaps the loader for the list. getFilterIcon picks the menu icon
 * from closeIconMode and the model's filter state.
 */
package it.renrodex.myferrari.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.network2.AnalyticsEvent
import app.network2.AnalyticsTracker
import app.network2.InteractionType
import app.animation.fadeIn
import app.animation.fadeOut
import app.binding.ProfileRequestsBinding
import adapters.RequestAdapter
import app.events.RequestsState
import app.profile.ui.EmptyStateType
import app.tasks.ShowRequestsTask
import app.ui.BaseActivity
import app.ui.ProfileRequestsClickListener
import app.ui.RequestsEmptyStateListener
import app.viewmodel.ProfileRequestsModel
import androidx.viewbinding.ViewBindings
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.view.CategoryNotificationFilterView
import it.renrodex.myferrari.view.EmptyStateView
import app.resources.StringResources

/**
 * Activity that displays the user's enquiry (sent requests) list.
 */
class ProfileRequestsActivity : BaseActivity() {

    // -------------------------------------------------------------------------
    // State
    // -------------------------------------------------------------------------

    var viewModel: ProfileRequestsModel = ProfileRequestsModel()

    /**
     * Not assigned in onCreate or loadRequests, so any read must first check
     * ::adapter.isInitialized, as the failure branch of loadRequests does.
     */
    lateinit var adapter: RequestAdapter
    lateinit var viewBinding: ProfileRequestsBinding

    var pendingRequests: RequestsState? = null

    /**
     * Nothing in this class sets this flag to true, so every load completion fades in
     * mainContainer.
     */
    var initialLoadDone = false
    /**
     * When true, getFilterIcon returns the close icon whatever the filter state is.
     */
    var closeIconMode = false
    // -------------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyDefaultTransitions()

        val view = layoutInflater.inflate(R.layout.activity_profile_requests, null, false)
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val btnClose = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.btn_close) ?: throw missingView(R.id.btn_close)
        val btnMenu = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.btn_menu) ?: throw missingView(R.id.btn_menu)
        val categoriesFilterView = ViewBindings.findChildViewById<CategoryNotificationFilterView>(view, R.id.categories_filter_view)
            ?: throw missingView(R.id.categories_filter_view)
        val emptyState = ViewBindings.findChildViewById<EmptyStateView>(view, R.id.empty_state) ?: throw missingView(R.id.empty_state)
        val headerSeparator = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.header_separator)
            ?: throw missingView(R.id.header_separator)
        val loader = ViewBindings.findChildViewById<ProgressBar>(view, R.id.loader) ?: throw missingView(R.id.loader)
        val mainContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.main_container)
            ?: throw missingView(R.id.main_container)
        val mainTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.main_title) ?: throw missingView(R.id.main_title)
        val rclRequests = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rcl_requests) ?: throw missingView(R.id.rcl_requests)
        val scrollview = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.scrollview) ?: throw missingView(R.id.scrollview)
        val toolbar = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.toolbar) ?: throw missingView(R.id.toolbar)
        viewBinding = ProfileRequestsBinding(
            view as ConstraintLayout, btnClose, btnMenu, categoriesFilterView, emptyState,
            headerSeparator, loader, mainContainer, mainTitle, rclRequests, scrollview, toolbar, 1
        )
        setContentView(viewBinding.root)

        viewBinding.mainTitle.text = StringResources.getString(R.string.profile_sentEnquiries)
        // Both toolbar buttons start INVISIBLE; nothing in onCreate makes them visible again.
        viewBinding.btnClose.visibility = View.INVISIBLE
        viewBinding.btnClose.setImageDrawable(StringResources.getDrawable(R.drawable.ic_close_empty))
        // Both buttons use the ProfileRequestsClickListener type and differ only by the second
        // argument: 0 for btnClose and 1 for btnMenu.
        viewBinding.btnClose.setOnClickListener(ProfileRequestsClickListener(this, 0))
        viewBinding.btnMenu.visibility = View.INVISIBLE
        // closeIconMode is still false here, so the first icon is ic_filter_on or ic_filter,
        // depending on viewModel.isFiltersActive().
        viewBinding.btnMenu.setImageDrawable(getFilterIcon())
        viewBinding.btnMenu.setOnClickListener(ProfileRequestsClickListener(this, 1))
        viewBinding.emptyState.setState(EmptyStateType.Requests, RequestsEmptyStateListener(this), false)
        // Runs only after viewBinding is assigned, because the load callback reads mainContainer,
        // emptyState, loader and rclRequests from it.
        loadRequests()

        // Sends one view event each time onCreate runs, including re-creation, not on each resume.
        AnalyticsTracker.track(
            AnalyticsEvent.ForyouOnlyforyouRequest, InteractionType.View
        )
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the transitions each time the activity returns to the foreground, not only at
        // creation.
        applyDefaultTransitions()
    }

    // -------------------------------------------------------------------------
    // Data load
    // -------------------------------------------------------------------------

    /**
     * Loads the sent requests; on completion the loader is hidden and the
     * list is revealed. On failure with no requests the empty state is shown.
     */
    fun loadRequests() {
            // The callback gets a Result. Its onSuccess and onFailure branches are exclusive, but
            // the fades around them run in both cases. The success work is posted through
            // runOnUiThread, while the fades run directly in the callback.
            viewModel.loadData { result ->

                if (!initialLoadDone) {
                    viewBinding.mainContainer.fadeIn()
                }

                result.onSuccess {
                    runOnUiThread(ShowRequestsTask(this, it))
                }
                result.onFailure {
                    // Example: a failed refresh after an earlier load filled viewModel.requests
                    // keeps the old list and leaves the empty state hidden. A failure with
                    // requests null or empty shows the empty state instead.
                    if (viewModel.requests.isNullOrEmpty()) {
                        // The failure branch deactivates adapter only once it has been assigned.
                        if (::adapter.isInitialized) {
                            adapter.setActive(false)
                        }
                        viewBinding.emptyState.setVisibility(true)
                    }
                    viewBinding.rclRequests.requestLayout()

                }

                // On failure this still reveals rclRequests, so the empty state and the list
                // container are both faded in.
                viewBinding.loader.fadeOut()
                viewBinding.rclRequests.fadeIn()

            }

    }

    // -------------------------------------------------------------------------
    // Toolbar icon setup
    // -------------------------------------------------------------------------


    /**
     * Returns the toolbar menu icon:
     *   - ic_close_empty in close-icon mode.
     *   - ic_filter_on when a category filter is active.
     *   - ic_filter otherwise.
     */
    fun getFilterIcon(): Drawable? =
        when {
            // The when branches are checked in order, so close-icon mode wins even while a
            // category filter is active.
            closeIconMode -> StringResources.getDrawable(R.drawable.ic_close_empty)
            viewModel.isFiltersActive() -> StringResources.getDrawable(R.drawable.ic_filter_on)

            else -> StringResources.getDrawable(R.drawable.ic_filter)

        }

    companion object {

        const val NO_FLAGS = 0

    }
}
