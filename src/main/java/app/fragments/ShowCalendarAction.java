/*
 * Reloads the ForMe calendar on request. It hides the empty state, fades the calendar out and the
 * loader in, and then calls the fragment's loadCalendarEvents.
 */
package app.fragments;

import android.widget.ProgressBar;

import app.binding.FragmentTabForMeBinding;
import app.profile.ui.ReloadListener;
import app.ferrari.ViewUtilsKt;
import it.renrodex.myferrari.view.ForMeCalendarContainerView;
import kotlin.jvm.internal.Intrinsics;

public final class ShowCalendarAction implements ReloadListener {
    public final ForMeFragment fragment;

    public ShowCalendarAction(ForMeFragment forMeFragment) {
        this.fragment = forMeFragment;
    }

    @Override
    public void onReload() {
        ForMeFragment forMeFragment = this.fragment;
        // The binding is re-read before each step rather than cached; each read must be non-null
        // or checkNotNull throws, so this works only while the fragment's view exists.
        FragmentTabForMeBinding forMeBinding = forMeFragment.binding;
        Intrinsics.checkNotNull(forMeBinding);
        forMeBinding.calendarEmptyState.setVisibility(false);
        FragmentTabForMeBinding forMeBinding2 = forMeFragment.binding;
        Intrinsics.checkNotNull(forMeBinding2);
        ForMeCalendarContainerView forMeCalendarContainerView = forMeBinding2.calendarView;
        Intrinsics.checkNotNullExpressionValue(forMeCalendarContainerView, "viewBinding.calendarView");
        ViewUtilsKt.fadeOut$default(forMeCalendarContainerView, 0L, 1);
        FragmentTabForMeBinding forMeBinding3 = forMeFragment.binding;
        Intrinsics.checkNotNull(forMeBinding3);
        ProgressBar progressBar = forMeBinding3.calendarLoader;
        Intrinsics.checkNotNullExpressionValue(progressBar, "viewBinding.calendarLoader");
        ViewUtilsKt.fadeIn$default(progressBar, 0L, 1);
        // Loading is requested only after the empty state is hidden and both fades have started.
        forMeFragment.loadCalendarEvents();
    }
}
