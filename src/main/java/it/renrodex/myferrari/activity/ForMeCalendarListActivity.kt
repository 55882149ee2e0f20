/*
 * Shows the user's calendar entries as tabs over a ViewPager. onCreate inflates the layout, binds
 * its pager, tab layout and toolbar, logs a list view event, and then takes CalendarViewModel from
 * SharedRegistry. TabsPagerAdapter, built on that model, feeds the pager, and the tab layout
 * mirrors the pager's pages. SharedRegistry must be filled before launch, because the screen reads
 * it only once, in onCreate.
 */
package it.renrodex.myferrari.activity

import adapters.TabsPagerAdapter
import app.network2.AnalyticsEvent
import app.network2.AnalyticsTracker
import app.network2.InteractionType
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import app.binding.ViewPagerToolbarBinding as ForMeCalendarListBinding
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.view.ActivityToolbar
import resources.toDrawable
import resources.toLocalizedString
import app.ui.BaseActivity
import app.ui.ForMeCalendarCloseHandler
import app.ui.ForyouFilterTabListener
import app.ui.SharedRegistry
import app.viewmodel.CalendarViewModel

class ForMeCalendarListActivity : BaseActivity() {

    lateinit var viewBinding: ForMeCalendarListBinding
    lateinit var viewModel: CalendarViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.applyDefaultTransitions()
        val view = layoutInflater.inflate(R.layout.activity_for_me_calendar_list, null, false)

        // Every child view of the layout is required; the first missing one aborts the screen.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val pager = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.calendars_pager) as ViewPager?
            ?: missingView(R.id.calendars_pager)
        val tabLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tab_layout) as TabLayout?
            ?: missingView(R.id.tab_layout)
        val toolbar = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar) as ActivityToolbar?
            ?: missingView(R.id.toolbar)
        viewBinding = ForMeCalendarListBinding(view as ConstraintLayout, pager, tabLayout, toolbar, 1)
        setContentView(viewBinding.root)
        // Logged before the view model check, so the event is recorded even when the screen then
        // shows the missing model error.
        AnalyticsTracker.track(AnalyticsEvent.ForyouEventList, InteractionType.View)

        val sharedViewModel = SharedRegistry.sharedRepository
        if (sharedViewModel == null) {
            showMissingViewModelError()
            // Returning early leaves the toolbar, adapter and tabs unconfigured, and viewModel is
            // never assigned.
            return
        } else {
            this.viewModel = sharedViewModel
        }
        // The toolbar title falls back to the localized section title when
        // SharedRegistry.sharedKey is null.
        viewBinding.toolbar.configure(
            title = SharedRegistry.sharedKey ?: R.string.forMe_yourEventsSection_title.toLocalizedString(),
            leftIcon = R.drawable.ic_close_empty.toDrawable(),
            leftAction = ForMeCalendarCloseHandler(this)
        )
        viewBinding.pager.adapter = TabsPagerAdapter(supportFragmentManager, this.viewModel)
        // This must come after the adapter is set, because setupWithViewPager builds the tabs from
        // the adapter's pages and titles.
        viewBinding.tabLayout.setupWithViewPager(viewBinding.pager)
        // Added after setup, so it runs as an extra listener alongside the one that
        // setupWithViewPager installs.
        viewBinding.tabLayout.addOnTabSelectedListener(ForyouFilterTabListener())
    }
}
