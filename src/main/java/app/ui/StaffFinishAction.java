/*
 * Callback that closes the staff activity and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import it.renrodex.myferrari.activity.StaffActivity;

public final class StaffFinishAction extends Lambda implements Function0 {
  public final StaffActivity activity;

  public StaffFinishAction(StaffActivity activity) {
    super(0);
    this.activity = activity;
  }

  /**
   * Calls finish() on the activity captured at construction.
   */
  @Override
  public Object invoke() {
    this.activity.finish();
    return Unit.INSTANCE;
  }
}
