/*
 * Callback that closes the lap-time detail activity and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import it.renrodex.myferrari.activity.LaptimeDetailActivity;

public final class LaptimeDetailFinishAction extends Lambda implements Function0 {
  public final LaptimeDetailActivity activity;

  public LaptimeDetailFinishAction(LaptimeDetailActivity activity) {
    super(0);
    this.activity = activity;
  }

  /**
   * Calls finish() on the activity captured at construction, even if that activity is no longer in
   * front.
   */
  @Override
  public Object invoke() {
    this.activity.finish();
    return Unit.INSTANCE;
  }
}
