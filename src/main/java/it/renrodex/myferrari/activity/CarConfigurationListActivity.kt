/*
 * Shows the car configuration groups as two tabs in a ViewPager, exterior first and interior
 * second. onCreate inflates the layout and looks up five required child views in a fixed order. It
 * throws a NullPointerException naming the first view that is missing; otherwise it wraps the
 * views in NotificationItemBinding. The view model is read from the shared
 * ConfigurationGroupsHolder.mediaManager slot, so that slot has to be filled before the activity
 * starts. loadData runs before the pager adapter reads its two lists, and the tabs are wired to
 * the pager only after the adapter is set.
 */
package it.renrodex.myferrari.activity

import adapters.TabsPagerAdapter
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import app.binding.NotificationItemBinding
import app.network2.AnalyticsEvent
import app.network2.AnalyticsTracker
import app.network2.InteractionType
import app.ui.BaseActivity
import app.ui.ConfigurationGroupsHolder
import app.viewmodel.ConfigurationGroups
import com.google.android.material.tabs.TabLayout
import ferrari.ccp.mobile.R
import app.resources.StringResources
import androidx.viewbinding.ViewBindings

/**
 * Screen with configuration groups in a tabbed pager. The view model comes from
 * ConfigurationGroupsHolder.mediaManager rather than from the intent.
 */
class CarConfigurationListActivity : BaseActivity() {
    /**
     * Assigned only after all five lookups succeed; as a lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: NotificationItemBinding
    /**
     * Taken from ConfigurationGroupsHolder.mediaManager; stays unassigned when that slot is null,
     * because onCreate returns first.
     */
    lateinit var viewModel: ConfigurationGroups

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupTransitions()

        // Inflated with no parent and attachToRoot false, so the root stays detached until
        // setContentView attaches it.
        val view = layoutInflater.inflate(R.layout.activity_car_configuration_list, null, false)
        // Each ID is kept in its own variable so the matching else branch can name the missing
        // view in its message.
        val i = R.id.cars_pager
        // findChildViewById returns null when no child has this ID; a child with this ID but of
        // another type makes the cast throw ClassCastException instead.
        val pager = ViewBindings.findChildViewById(view, R.id.cars_pager) as ViewPager?
        if (pager != null) {
            val i2 = R.id.header_separator
            val separator = ViewBindings.findChildViewById(view, R.id.header_separator) as AppCompatImageView?
            if (separator != null) {
                val i3 = R.id.main_title
                val title = ViewBindings.findChildViewById(view, R.id.main_title) as AppCompatTextView?
                if (title != null) {
                    val i4 = R.id.tab_layout
                    val layout = ViewBindings.findChildViewById(view, R.id.tab_layout) as TabLayout?
                    if (layout != null) {
                        val i5 = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as ConstraintLayout?
                        if (toolbar != null) {
                            // Reached only when all five views exist; the root cast assumes the
                            // layout's top view is a ConstraintLayout.
                            viewBinding = NotificationItemBinding(
                                view as ConstraintLayout,
                                pager,
                                separator,
                                title,
                                layout,
                                toolbar
                            )
                            setContentView(viewBinding.getRoot())
                            // Checked after setContentView, so with a null slot the bare layout is
                            // already shown, and the return skips the title, pager and analytics
                            // setup.
                            ConfigurationGroupsHolder.mediaManager
                                ?.let {
                                    viewModel = it
                                } ?: run {
                                    showMissingViewModelError()
                                    return
                                }
                            (viewBinding.mainTitle as AppCompatTextView).text =
                                StringResources.getString(R.string.myFerrari_configurations_title)
                            // Runs before the adapter is built, so whatever loadData prepares is
                            // in place when the two lists are read; their order makes exterior
                            // page 0 and interior page 1.
                            viewModel.loadData()
                            (viewBinding.carsPager as ViewPager).adapter = TabsPagerAdapter(
                                supportFragmentManager,
                                listOf(
                                    viewModel.exteriorViewModels,
                                    viewModel.interiorViewModels
                                )
                            )
                            (viewBinding.tabLayout as TabLayout).setupWithViewPager(viewBinding.carsPager as ViewPager)
                            // Tracked once per onCreate, and only on the path where the view model
                            // was found.
                            AnalyticsTracker.track(AnalyticsEvent.MyferrariGarageCarConfiguration, InteractionType.View)
                        } else {
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    view.resources.getResourceName(
                                        i5
                                    )
                                )
                            )
                        }
                    } else {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                view.resources.getResourceName(
                                    i4
                                )
                            )
                        )
                    }
                } else {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(
                                i3
                            )
                        )
                    )
                }
            } else {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            i2
                        )
                    )
                )
            }
        } else {
            // Outermost else: the pager lookup failed, and getResourceName gives the full name in
            // the form package:id/cars_pager.
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        i
                    )
                )
            )
        }
    }

    /**
     * Repeats the transition setup from onCreate each time the activity returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        setupTransitions()
    }
}
