/*
 * Runnable adapter that invokes a Kotlin no-argument callback. Mode 0 null-checks the callback
 * through Intrinsics first, so a null callback fails there, while any other mode invokes it
 * directly.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunnable implements Runnable {

  public final Function0<Unit> callback;
  public final int mode;

  public CallbackRunnable(Function0<Unit> callback, int mode) {
    this.mode = mode;
    this.callback = callback;
  }

  @Override
  public final void run() {
    switch (this.mode) {
      case 0: {
        Function0<Unit> onComplete = this.callback;
        Intrinsics.checkNotNullParameter(onComplete, "$onComplete");
        onComplete.invoke();
        return;
      }

      default: {
        this.callback.invoke();
        return;
      }
    }
  }
}
