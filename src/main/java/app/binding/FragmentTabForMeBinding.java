/*
 * Holder for the views of the for-me tab, grouped into profile, calendar, exclusive pager and
 * races sections, each with its own loader. Views are stored exactly as passed.
 * placeholderContainer is a nested binding rather than a view, so its views are reached through
 * it. getRoot returns the first constructor argument.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import io.alterac.blurkit.BlurLayout;

import me.relex.circleindicator.CircleIndicator;

import it.renrodex.myferrari.view.EmptyStateView;
import it.renrodex.myferrari.view.ForMeCalendarContainerView;
import it.renrodex.myferrari.view.RaceView;
import it.renrodex.myferrari.view.UniversalHeaderView;

/**
 * Views of fragment_tab_for_me, looked up by the older ForMeFragment; placeholderContainer holds the views of the
 * placeholder it includes (ServiceListBinding).
 */
public final class FragmentTabForMeBinding {
    public final ConstraintLayout rootView;
    /**
     * bg is a plain View and bgView is a BlurLayout; they are distinct objects.
     */
    public final View bg;
    public final BlurLayout bgView;
    public final ConstraintLayout calendarContainer;
    public final EmptyStateView calendarEmptyState;
    public final UniversalHeaderView calendarHeader;
    public final ProgressBar calendarLoader;
    /**
     * Typed as ForMeCalendarContainerView, the view that hosts the calendar item of
     * ForMeCalendarContainerViewBinding, not as the calendar view itself.
     */
    public final ForMeCalendarContainerView calendarView;
    /**
     * Same RaceView type as racesPlaceholder, but a separate view.
     */
    public final RaceView catalogPlaceholder;
    public final ConstraintLayout exclusiveContainer;
    public final AppCompatImageView exclusiveDivider;
    /**
     * The indicator and exclusivePager are stored separately, and nothing in this class links
     * them.
     */
    public final CircleIndicator exclusiveIndicator;
    public final ProgressBar exclusiveLoader;
    public final ViewPager exclusivePager;
    public final CircleImageView icProfile;
    /**
     * The only LinearLayout among the containers; the section containers are ConstraintLayouts.
     */
    public final LinearLayout mainContainer;
    public final CardView notificationCircle;
    /**
     * A nested binding whose views are not copied into fields here.
     */
    public final ServiceListBinding placeholderContainer;
    public final ProgressBar profileLoader;
    public final CardView profileView;
    public final ConstraintLayout racesContainer;
    public final UniversalHeaderView racesHeader;
    public final ProgressBar racesLoader;
    public final RaceView racesPlaceholder;
    public final RecyclerView rclRaces;
    public final ScrollView scrollview;
    public final AppCompatTextView txtProfile;

    /**
     * Copies all arguments by position into the fields of the same name without null checks.
     * Several share a type: ProgressBar four times, and UniversalHeaderView, RaceView and CardView
     * twice each. Argument order at call sites therefore matters.
     */
    public FragmentTabForMeBinding(ConstraintLayout rootView, View bg, BlurLayout bgView, ConstraintLayout calendarContainer, EmptyStateView calendarEmptyState, UniversalHeaderView calendarHeader, ProgressBar calendarLoader, ForMeCalendarContainerView calendarView, RaceView catalogPlaceholder, ConstraintLayout exclusiveContainer, AppCompatImageView exclusiveDivider, CircleIndicator exclusiveIndicator, ProgressBar exclusiveLoader, ViewPager exclusivePager, CircleImageView icProfile, LinearLayout mainContainer, CardView notificationCircle, ServiceListBinding placeholderContainer, ProgressBar profileLoader, CardView profileView, ConstraintLayout racesContainer, UniversalHeaderView racesHeader, ProgressBar racesLoader, RaceView racesPlaceholder, RecyclerView rclRaces, ScrollView scrollview, AppCompatTextView txtProfile) {
        this.rootView = rootView;
        this.bg = bg;
        this.bgView = bgView;
        this.calendarContainer = calendarContainer;
        this.calendarEmptyState = calendarEmptyState;
        this.calendarHeader = calendarHeader;
        this.calendarLoader = calendarLoader;
        this.calendarView = calendarView;
        this.catalogPlaceholder = catalogPlaceholder;
        this.exclusiveContainer = exclusiveContainer;
        this.exclusiveDivider = exclusiveDivider;
        this.exclusiveIndicator = exclusiveIndicator;
        this.exclusiveLoader = exclusiveLoader;
        this.exclusivePager = exclusivePager;
        this.icProfile = icProfile;
        this.mainContainer = mainContainer;
        this.notificationCircle = notificationCircle;
        this.placeholderContainer = placeholderContainer;
        this.profileLoader = profileLoader;
        this.profileView = profileView;
        this.racesContainer = racesContainer;
        this.racesHeader = racesHeader;
        this.racesLoader = racesLoader;
        this.racesPlaceholder = racesPlaceholder;
        this.rclRaces = rclRaces;
        this.scrollview = scrollview;
        this.txtProfile = txtProfile;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
