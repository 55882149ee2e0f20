/*
 * A callback, triggered by a Unit signal, that redraws the race-blocks list by calling
 * notifyDataSetChanged on the main recycler's adapter.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RaceBlocksBinding;

import it.renrodex.myferrari.activity.RaceBlocksActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RaceBlocksAdapterRefresher extends Lambda implements Function1<Unit, Unit> {
    public final RaceBlocksActivity activity;

    public RaceBlocksAdapterRefresher(RaceBlocksActivity raceBlocksActivity) {
        super(1);
        this.activity = raceBlocksActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "it");
        RaceBlocksBinding raceBlocksBinding = this.activity.viewBinding;
        // viewBinding behaves like a lateinit property: if it is unset, the code below throws
        // UninitializedPropertyAccessException.
        if (raceBlocksBinding != null) {
            RecyclerView.Adapter adapter = raceBlocksBinding.mainRecycler.getAdapter();
            // When no adapter is attached yet there is nothing to refresh, so the signal is
            // ignored without error.
            if (adapter != null) {
                // The signal says nothing about which items changed, so the whole list is rebound.
                adapter.notifyDataSetChanged();
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }
}
