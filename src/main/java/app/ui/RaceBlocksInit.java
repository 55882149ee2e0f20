package app.ui;

import it.renrodex.myferrari.activity.RaceBlocksActivity;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RaceBlocksInit extends Lambda implements Function1 {

    public final RaceBlocksActivity activity;

    public RaceBlocksInit(RaceBlocksActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        // Items are replaced with the result of addText on CollectionsKt.toMutableList(items) before setupRecycler
        // runs, so the recycler is built from the new list.
        this.activity.setItems(this.activity.getViewModel().addText(CollectionsKt.toMutableList(this.activity.items)));
        RaceBlocksActivity.setupRecycler(this.activity);
        return Unit.INSTANCE;
    }
}
