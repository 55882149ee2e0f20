/*
 * Runs when a car is chosen on the race blocks screen. It asks the race page view model to add a
 * picker to a mutable copy of the current items, stores the list it returns and rebuilds the
 * recycler.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.Car;
import it.renrodex.myferrari.activity.RaceBlocksActivity;
import kotlin.collections.CollectionsKt;

public final class RaceBlocksPickerHandler extends Lambda implements Function1 {
  public final RaceBlocksActivity activity;

  public RaceBlocksPickerHandler(RaceBlocksActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public Object invoke(Object object) {
        // The chosen car is only null-checked; it is not passed to addPicker.
        Intrinsics.checkNotNullParameter((Car) object, "it");
        // toMutableList makes a new list, so addPicker works on a copy and the activity's list
        // changes only through setItems.
        activity.setItems(activity.getRacePageViewModel().addPicker(CollectionsKt.toMutableList(activity.items)));
        // The recycler is rebuilt after setItems so it shows the new list.
        RaceBlocksActivity.setupRecycler(activity);
        return Unit.INSTANCE;
    }
}
