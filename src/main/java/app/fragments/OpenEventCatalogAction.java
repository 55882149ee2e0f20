/*
 * Opens the event catalog categories screen from ForMeFragment, as a no-argument Kotlin function
 * returning Unit. The host activity is read through a0 and both the intent and the transition
 * bundle are built on it.
 */
package app.fragments;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.BaseActivity;
import it.renrodex.myferrari.activity.EventCatalogCategoriesActivity;

public final class OpenEventCatalogAction extends Lambda implements Function0 {
    public final ForMeFragment fragment;

    public OpenEventCatalogAction(ForMeFragment forMeFragment) {
        super(0);
        this.fragment = forMeFragment;
    }

    @Override
    public Object invoke() {
        FragmentActivity activity = this.fragment.a0();
        ForMeFragment forMeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(forMeFragment, "fragment");
        // The intent and transition bundle are built from the host activity, but the fragment
        // starts the activity, so results and lifecycle follow the fragment.
        forMeFragment.startActivity(new Intent(activity, EventCatalogCategoriesActivity.class), BaseActivity.createActivityTransitionBundle(activity));
        return Unit.INSTANCE;
    }
}
