/*
 * Opens the calendar list screen from ForMeFragment. The fragment's homeRepository view model is
 * published through the static SharedRegistry.sharedRepository field, then the launch goes through
 * the fragment's n0 with a transition bundle built by BaseActivity.
 */
package app.fragments;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import it.renrodex.myferrari.activity.ForMeCalendarListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.ui.BaseActivity;
import app.ui.SharedRegistry;

import app.viewmodel.CalendarViewModel;

public final class CalendarOpener extends Lambda implements Function0 {
    public final ForMeFragment fragment;

    @Override
    public Object invoke() {
        FragmentActivity activity = this.fragment.a0();
        ForMeFragment fragment = this.fragment;
        CalendarViewModel viewModel = fragment.homeRepository;

        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        Intent intent = new Intent(activity, ForMeCalendarListActivity.class);
        // The intent carries no extras, so the view model is shared through this static field
        // instead, and it is written before the launch call.
        SharedRegistry.sharedRepository = viewModel;
        fragment.n0(intent, BaseActivity.createActivityTransitionBundle(activity));

        return Unit.INSTANCE;
    }

    public CalendarOpener(ForMeFragment forMeFragment) {
        super(0);
        this.fragment = forMeFragment;
    }
}
