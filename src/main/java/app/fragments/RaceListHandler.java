/*
 * Fills the races section of the For Me tab from a loaded list. An empty list shows a placeholder
 * with a title, text, image and an action bound to OpenClientLinkAction. A non-empty list becomes
 * a one-column grid of title-and-image cells whose taps go to RaceBlockClickAction. In both cases
 * the races loader fades out at the end.
 */
package app.fragments;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.TitleImageAdapter;

import app.binding.FragmentTabForMeBinding;

import app.ferrari.ViewUtilsKt;

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.view.EmptyStateView;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.resources.StringResources;

import kotlin.jvm.internal.Intrinsics;

public final class RaceListHandler extends Lambda implements Function1 {
    public final ForMeFragment fragment;

    @Override
    public Object invoke(Object obj) {
        List it = (List) obj;
        // A null list throws NullPointerException here, before any view changes, so the loader is
        // left as it was.
        Intrinsics.checkNotNullParameter(it, "it");
        ForMeFragment forMeFragment = this.fragment;
        Objects.requireNonNull(forMeFragment);
        if (it.isEmpty()) {
            FragmentTabForMeBinding forMeBinding = forMeFragment.binding;
            Intrinsics.checkNotNull(forMeBinding);
            forMeBinding.racesPlaceholder.setState(StringResources.getString(R.string.forMe_raceChallenge_title), StringResources.getString(R.string.forMe_raceChallenge_placeholder), StringResources.getDrawable(R.drawable.explore_corse_clienti), new OpenClientLinkAction(forMeFragment));
            FragmentTabForMeBinding forMeBinding2 = forMeFragment.binding;
            Intrinsics.checkNotNull(forMeBinding2);
            EmptyStateView emptyStateView = forMeBinding2.racesPlaceholder;
            Intrinsics.checkNotNullExpressionValue(emptyStateView, "viewBinding.racesPlaceholder");
            ViewUtilsKt.fadeIn(emptyStateView, 0L, 1);
        } else {
            // A span count of 1 gives a single column, so the grid lays its rows out like a
            // vertical list.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(forMeFragment.b0(), 1);
            FragmentTabForMeBinding forMeBinding3 = forMeFragment.binding;
            Intrinsics.checkNotNull(forMeBinding3);
            forMeBinding3.rclRaces.setLayoutManager(gridLayoutManager);
            FragmentTabForMeBinding forMeBinding4 = forMeFragment.binding;
            Intrinsics.checkNotNull(forMeBinding4);
            RaceBlockClickAction raceBlockClickAction = new RaceBlockClickAction(forMeFragment);
            TitleImageAdapter titleImageAdapter = new TitleImageAdapter(it, raceBlockClickAction);
            // Stable ids have to be set before the adapter is attached to the RecyclerView, which
            // is why this comes before setAdapter.
            titleImageAdapter.setHasStableIds(true);
            forMeBinding4.rclRaces.setAdapter(titleImageAdapter);
            FragmentTabForMeBinding forMeBinding5 = forMeFragment.binding;
            Intrinsics.checkNotNull(forMeBinding5);
            // Tells the RecyclerView that adapter changes do not alter its own size, so it can
            // skip a relayout on them.
            forMeBinding5.rclRaces.setHasFixedSize(true);
            FragmentTabForMeBinding forMeBinding6 = forMeFragment.binding;
            Intrinsics.checkNotNull(forMeBinding6);
            // The cache holds as many off-screen views as there are races; for example, 8 races
            // keep up to 8 detached rows ready instead of rebinding them on scroll.
            forMeBinding6.rclRaces.setItemViewCacheSize(it.size());
            FragmentTabForMeBinding forMeBinding7 = forMeFragment.binding;
            Intrinsics.checkNotNull(forMeBinding7);
            RecyclerView recyclerView = forMeBinding7.rclRaces;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "viewBinding.rclRaces");
            ViewUtilsKt.fadeIn(recyclerView, 0L, 1);
        }
        // Runs on both branches, so the loader fades out whether the placeholder or the list was
        // shown.
        FragmentTabForMeBinding forMeBinding8 = forMeFragment.binding;
        Intrinsics.checkNotNull(forMeBinding8);
        ProgressBar progressBar = forMeBinding8.racesLoader;
        Intrinsics.checkNotNullExpressionValue(progressBar, "viewBinding.racesLoader");
        ViewUtilsKt.fadeOut(progressBar, 0L, 1);
        return Unit.INSTANCE;
    }

    public RaceListHandler(ForMeFragment forMeFragment) {
        super(1);
        this.fragment = forMeFragment;
    }
}
