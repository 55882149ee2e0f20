/*
 * Shows the notification center for the current car. onCreate inflates the layout and finds ten
 * required child views in order, throwing a NullPointerException that names the first missing one.
 * When all ten are present, it builds a MaintenanceContractBinding and shows it. The view model
 * comes from the shared CarNotificationsHolder.currentCar slot, which has to be set before the
 * activity starts. The title, close button, hidden menu button and empty state are all configured
 * before loadData is called with a CarDetailNotificationsStateCallback that is given this
 * activity.
 */
package it.renrodex.myferrari.activity

import adapters.NotificationAdapter
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.profile.ui.EmptyStateType
import app.ui.BaseActivity
import app.ui.CarDetailNotificationsStateCallback
import app.ui.CarNotificationsHolder
import app.ui.DispatchingClickListener
import app.ui.HideEmptyStateCallback
import app.viewmodel.CarNotifications
import bindings.MaintenanceContractBinding
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.view.EmptyStateView
import app.resources.StringResources
import services.NotificationsHelper
import androidx.viewbinding.ViewBindings

/**
 * Notification center for the current car. The view model comes from CarNotificationsHolder.currentCar.
 */
class CarDetailNotificationsActivity : BaseActivity() {
    /**
     * Holds the looked-up views; assigned only after all ten lookups succeed, and as a lateinit it
     * throws if read before that.
     */
    lateinit var viewBinding: MaintenanceContractBinding
    /**
     * Assigned from CarNotificationsHolder.currentCar; when that slot is null, onCreate returns
     * before this is set or loadData runs.
     */
    lateinit var viewModel: CarNotifications
    /**
     * Starts null and onCreate does not set it, so any code reading it must allow for null.
     */
    var adapter: NotificationAdapter? = null
    /**
     * Also starts null and is not set in onCreate.
     */
    var notificationsHelper: NotificationsHelper? = null

    /**
     * Every branch of the nested checks ends either in the return after loadData or in a throw, so
     * onCreate never continues with a partial binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike the other screens, which call setupTransitions, this one uses
        // applyDefaultTransitions and does not repeat it in onResume.
        applyDefaultTransitions()
        // Inflated detached, with a null parent and attachToRoot false; setContentView below
        // attaches the root.
        val view = layoutInflater.inflate(R.layout.activity_car_detail_notifications, null, false)
        // The IDs i through i10 are captured before their lookups so each throw can name exactly
        // the view whose lookup returned null.
        val i = R.id.btn_close
        val btnClose = ViewBindings.findChildViewById(view, R.id.btn_close) as AppCompatImageView?
        if (btnClose != null) {
            val i2 = R.id.btn_menu
            val btnMenu = ViewBindings.findChildViewById(view, R.id.btn_menu) as AppCompatImageView?
            if (btnMenu != null) {
                val i3 = R.id.empty_state
                // The cast targets the app's EmptyStateView; a child with this ID but of another
                // type fails with ClassCastException and never reaches the throw.
                val emptyState = ViewBindings.findChildViewById(view, R.id.empty_state) as EmptyStateView?
                if (emptyState != null) {
                    val i4 = R.id.header_separator
                    val separator = ViewBindings.findChildViewById(view, R.id.header_separator) as AppCompatImageView?
                    if (separator != null) {
                        val i5 = R.id.loader
                        val loader = ViewBindings.findChildViewById(view, R.id.loader) as ProgressBar?
                        if (loader != null) {
                            val i6 = R.id.main_container
                            val mainContainer = ViewBindings.findChildViewById(view, R.id.main_container) as ConstraintLayout?
                            if (mainContainer != null) {
                                val i7 = R.id.main_title
                                val mainTitle = ViewBindings.findChildViewById(view, R.id.main_title) as AppCompatTextView?
                                if (mainTitle != null) {
                                    val i8 = R.id.rcl_notifications
                                    val rcl = ViewBindings.findChildViewById(view, R.id.rcl_notifications) as RecyclerView?
                                    if (rcl != null) {
                                        val i9 = R.id.scrollview
                                        val scrollView = ViewBindings.findChildViewById(view, R.id.scrollview) as NestedScrollView?
                                        if (scrollView != null) {
                                            val i10 = R.id.toolbar
                                            val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as ConstraintLayout?
                                            if (toolbar != null) {
                                                // Reached only with all ten views found; after the
                                                // root, which is cast to ConstraintLayout, the
                                                // arguments follow the lookup order.
                                                viewBinding = MaintenanceContractBinding(
                                                        view as ConstraintLayout,
                                                        btnClose,
                                                        btnMenu,
                                                        emptyState,
                                                        separator,
                                                        loader,
                                                        mainContainer,
                                                        mainTitle,
                                                        rcl,
                                                        scrollView,
                                                        toolbar
                                                )
                                                // The layout is on screen before the view model is
                                                // checked, so the missing-view-model path runs with
                                                // the inflated but unconfigured views visible.
                                                setContentView(viewBinding.getRoot())
                                                // Reads the shared slot once; a null slot leads to
                                                // showMissingViewModelError and a return, skipping
                                                // the title, buttons, empty state and loading.
                                                CarNotificationsHolder.currentCar?.let {
                                                    viewModel = it
                                                } ?: run {
                                                    showMissingViewModelError()
                                                    return
                                                }

                                                (viewBinding.mainTitle as AppCompatTextView).text =
                                                        StringResources.getString(R.string.profile_notificationCenter)
                                                (viewBinding.closeButton as AppCompatImageView).visibility = View.INVISIBLE
                                                (viewBinding.closeButton as AppCompatImageView).setImageDrawable(
                                                        StringResources.getDrawable(R.drawable.ic_close_empty)
                                                )
                                                (viewBinding.closeButton as AppCompatImageView).setOnClickListener(
                                                       DispatchingClickListener(this)
                                                )
                                                (viewBinding.menuButton as AppCompatImageView).visibility = View.INVISIBLE
                                                (viewBinding.emptyState as EmptyStateView).setState(
                                                        EmptyStateType.Notifications,
                                                        HideEmptyStateCallback(this),
                                                        false
                                                )
                                                // Loading starts only after the views are prepared.
                                                // Both buttons are INVISIBLE, which hides them but
                                                // keeps their layout space, unlike GONE. The close
                                                // button already has its drawable and
                                                // DispatchingClickListener, and the empty state has
                                                // its type, so any change the callback makes starts
                                                // from this state.
                                                viewModel.loadData(CarDetailNotificationsStateCallback(this))
                                                // Ends the success path; without it, execution would
                                                // fall through into the throw for the toolbar ID
                                                // just below.
                                                return
                                            }
                                            // Reached only when the toolbar lookup returned null
                                            // after the nine earlier views were found.
                                            throw NullPointerException(
                                                    "Missing required view with ID: ".plus(
                                                            view.resources.getResourceName(
                                                                    i10
                                                            )
                                                    )
                                            )
                                        }
                                        throw NullPointerException(
                                                "Missing required view with ID: ".plus(
                                                        view.resources.getResourceName(
                                                                i9
                                                        )
                                                )
                                        )
                                    }
                                    // Example: if only rcl_notifications is missing, the first
                                    // seven lookups succeed and this throw names i8. The
                                    // scrollview and toolbar are then never looked up.
                                    throw NullPointerException(
                                            "Missing required view with ID: ".plus(
                                                    view.resources.getResourceName(
                                                            i8
                                                    )
                                            )
                                    )
                                }
                                throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                                view.resources.getResourceName(
                                                        i7
                                                )
                                        )
                                )
                            }
                            throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                            view.resources.getResourceName(
                                                    i6
                                            )
                                    )
                            )
                        }
                        throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                        view.resources.getResourceName(
                                                i5
                                        )
                                )
                        )
                    }
                    throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                    view.resources.getResourceName(
                                            i4
                                    )
                            )
                    )
                }
                throw NullPointerException(
                        "Missing required view with ID: ".plus(
                                view.resources.getResourceName(
                                        i3
                                )
                        )
                )
            }
            throw NullPointerException(
                    "Missing required view with ID: ".plus(
                            view.resources.getResourceName(
                                    i2
                            )
                    )
            )
        }
        // The close button is looked up first, so its absence is reported before any other missing
        // view.
        throw NullPointerException(
                "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                                i
                        )
                )
        )
    }
}
