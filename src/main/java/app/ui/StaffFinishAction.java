package app.ui;

import app.collections.Lambda;
import functions.Function0;
import it.renrodex.myferrari.activity.StaffActivity;
import core.Unit;

/**
 * No-argument callback that closes the staff screen and returns Unit.
 */
public final class StaffFinishAction extends Lambda implements Function0 {
  public final StaffActivity activity;

  public StaffFinishAction(StaffActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public Object invoke() {
    this.activity.finish();
    return Unit.INSTANCE;
  }
}
