/*
 * Supplies pages and titles for a fragment pager in one of three modes, chosen by which
 * constructor is used and stored in tabType. Mode 0 returns fragments from a given list, mode 1
 * builds a CarConfigurationFragment from each element of a list of lists, and mode 2 builds future
 * and past CalendarListFragments from a CalendarViewModel. data holds the mode's input and is cast
 * to match tabType in each method.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ferrari.ccp.mobile.R;

import app.fragments.CalendarListFragment;
import app.fragments.CarConfigurationFragment;
import app.profile.ui.EmptyStateType;
import app.viewmodel.CalendarViewModel;
import app.viewmodel.EventCellViewModel;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.resources.StringResources;

public final class TabsPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    /**
     * 0 for a list of fragments, 1 for a list of configuration lists, 2 for a calendar view model.
     */
    public final int tabType;
    /**
     * A List in modes 0 and 1, and a CalendarViewModel in mode 2.
     */
    public final Object data;

    /**
     * Sets mode 1. The parameter order (manager first, then list) is what sets this constructor
     * apart from the mode 0 one.
     */
    public TabsPagerAdapter(FragmentManager fragmentManager, List pages) {
        // With this behavior, only the page on screen is resumed; the other pages stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        this.tabType = 1;

        this.data = pages;
    }

    @Override
    public int getCount() {
        switch (this.tabType) {
            case 0:
                return ((List) this.data).size();

            case 1:
                return ((List) this.data).size();

            // Mode 2 always has exactly two pages: future and past.
            default:
                return 2;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence result = null;

        // Position 0 takes the first title and every other position the second. Mode 0 returns
        // null, so it has no titles.
        if (this.tabType == 1) {
            int titleResId;
            if (position == 0) {
                titleResId = R.string.myFerrari_car_configuration_exterior_title;
            } else {
                titleResId = R.string.myFerrari_car_configuration_interior_title;
            }
            // Locale.ROOT keeps the upper-casing the same in every device language.
            result = StringResources.getString(titleResId).toUpperCase(Locale.ROOT);

        } else if (this.tabType == 2) {
            int titleResId;
            if (position == 0) {
                titleResId = R.string.forMe_event_detail_next;
            } else {
                titleResId = R.string.forMe_event_detail_last;
            }
            result = StringResources.getString(titleResId).toUpperCase(Locale.ROOT);
        }

        return result;
    }

    @Override
    public Fragment getItem(int position) {
        switch (this.tabType) {
            case 0:
                List fragmentList = (List) this.data;
                // Mode 0 returns the stored fragment instance itself.
                return (Fragment) fragmentList.get(position);

            case 1:
                // Each element of data is itself a list, which becomes the elements of a new
                // CarConfigurationFragment.
                List configuration = (List) ((List) this.data).get(position);
                Intrinsics.checkNotNullParameter(configuration, "elements");

                CarConfigurationFragment carFragment = new CarConfigurationFragment();
                carFragment.elements = configuration;
                return carFragment;

            default:
                CalendarListFragment fragment;
                List<EventCellViewModel> events;
                EmptyStateType emptyStateType;

                // Position 0 shows future events, and any other position shows past events, each
                // with its own empty-state type.
                if (position == 0) {
                    events = ((CalendarViewModel) this.data).getFutureViewModels();
                    emptyStateType = EmptyStateType.CalendarFuture;
                    Intrinsics.checkNotNullParameter(events, "elements");

                    fragment = new CalendarListFragment();
                    fragment.elements = events;
                    fragment.displayMode = emptyStateType;

                    return fragment;
                } else {
                    events = ((CalendarViewModel) this.data).getPastViewModels();
                    emptyStateType = EmptyStateType.CalendarPast;
                    Intrinsics.checkNotNullParameter(events, "elements");

                    fragment = new CalendarListFragment();
                    fragment.elements = events;
                    fragment.displayMode = emptyStateType;

                    return fragment;
                }
        }
    }


    public TabsPagerAdapter(FragmentManager fragmentManager, CalendarViewModel calendarViewModel) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        this.tabType = 2;

        this.data = calendarViewModel;
    }

    /**
     * Sets mode 0. The list comes first here, which distinguishes this constructor from the mode 1
     * one.
     */
    public TabsPagerAdapter(List<? extends Fragment> fragments, FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        this.tabType = 0;

        this.data = fragments;
    }

}
