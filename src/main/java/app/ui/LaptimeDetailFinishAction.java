package app.ui;

import app.collections.Lambda;
import functions.Function0;
import it.renrodex.myferrari.activity.LaptimeDetailActivity;
import core.Unit;

/**
 * No-argument callback that closes the lap time detail screen and returns Unit.
 */
public final class LaptimeDetailFinishAction extends Lambda implements Function0 {
  public final LaptimeDetailActivity activity;

  public LaptimeDetailFinishAction(LaptimeDetailActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public Object invoke() {
    this.activity.finish();
    return Unit.INSTANCE;
  }
}
