/*
 * A no-op callback that takes a notification cell view model and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.EventNotificationCellViewModel;

public final class EmptyResultConsumer extends Lambda implements Function1 {
  /**
   * Shared stateless instance; the callback keeps no state, so one object serves all callers.
   */
  public static final EmptyResultConsumer INSTANCE = new EmptyResultConsumer();

  public EmptyResultConsumer() {
    super(1);
  }

  @Override
  public Object invoke(Object object) {
    // Throws on a null argument; an argument of another type fails the cast with
    // ClassCastException.
    Intrinsics.checkNotNullParameter((EventNotificationCellViewModel) object, "it");
    return Unit.INSTANCE;
  }
}
