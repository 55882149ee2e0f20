/*
 * A callback that runs when a line-up item is picked on the race-blocks screen. After the null
 * check it passes a mutable copy of the activity's items to the view model's addPicker, stores the
 * returned list as the new items, and then rebuilds the recycler.
 */
package app.ui;

import app.model.LineUpItem;

import it.renrodex.myferrari.activity.RaceBlocksActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

public final class RaceBlocksLineUpPickerHandler extends Lambda implements Function1<LineUpItem, Unit> {
    public final RaceBlocksActivity activity;

    public RaceBlocksLineUpPickerHandler(RaceBlocksActivity raceBlocksActivity) {
        super(1);
        this.activity = raceBlocksActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(LineUpItem lineUpItem) {
        Intrinsics.checkNotNullParameter(lineUpItem, "it");
        RaceBlocksActivity activity = this.activity;
        // Kotlin's toMutableList returns a new list, so addPicker works on a copy and does not
        // change the activity's current items in place.
        activity.setItems(activity.getViewModel().addPicker(CollectionsKt.toMutableList(this.activity.items)));
        // The recycler is set up again only after setItems, so it shows the updated list.
        RaceBlocksActivity.setupRecycler(this.activity);
        return Unit.INSTANCE;
    }
}
