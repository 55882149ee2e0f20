package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import it.renrodex.myferrari.view.ActivityToolbar;

/**
 * Views of a pager screen with tabs and toolbar, looked up by the older screens; kind tells which: 0
 * activity_event_catalog_list (EventCatalogListActivity), 1 activity_for_me_calendar_list (ForMeCalendarListActivity).
 */
public final class ViewPagerToolbarBinding {
    public final int kind;
    public final ConstraintLayout rootView;
    public final ViewPager pager;
    public final TabLayout tabLayout;
    public final ActivityToolbar toolbar;

    public ViewPagerToolbarBinding(ConstraintLayout rootView, ViewPager pager, TabLayout tabLayout, ActivityToolbar toolbar, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
