/*
 * Handles a tap on a race block in ForMeFragment. It first logs a ForyouRacing View analytics
 * event, with the block's program as item_id and race as content_type. It then starts
 * RaceBlocksActivity for that block.
 */
package app.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.network2.AnalyticsEvent;
import app.network2.AnalyticsTracker;
import app.network2.InteractionType;
import app.viewmodel.RacePageViewModel;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import it.renrodex.myferrari.activity.RaceBlocksActivity;

public final class RaceBlockClickAction extends Lambda implements Function1 {
    public final ForMeFragment fragment;

    public RaceBlockClickAction(ForMeFragment forMeFragment) {
        super(1);
        this.fragment = forMeFragment;
    }

    @Override
    public Object invoke(Object item) {
        RacePageViewModel racePageViewModel = (RacePageViewModel) item;
        Intrinsics.checkNotNullParameter(racePageViewModel, "raceBlock");
        // Tracking runs before navigation, so the event is already logged if starting the activity
        // throws.
        AnalyticsTracker.INSTANCE.track(AnalyticsEvent.ForyouRacing, InteractionType.View, MapsKt.hashMapOf(new Pair("item_id", racePageViewModel.getProgram()), new Pair("content_type", "race")));
        ForMeFragment forMeFragment = this.fragment;
        // The program is passed twice, once inside the view model and once as its own argument.
        RaceBlocksActivity.Companion.start(forMeFragment.a0(), forMeFragment, racePageViewModel, racePageViewModel.getProgram());
        return Unit.INSTANCE;
    }
}
