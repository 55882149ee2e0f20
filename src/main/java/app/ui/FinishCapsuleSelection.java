/*
 * No-argument callback that finishes the CapsuleSelectionActivity it was built with and returns
 * Unit. It can be passed wherever a Kotlin Function0 is expected.
 */
package app.ui;

import it.renrodex.myferrari.activity.CapsuleSelectionActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishCapsuleSelection extends Lambda implements Function0 {
   public final CapsuleSelectionActivity activity;

   public FinishCapsuleSelection(CapsuleSelectionActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      this.activity.finish();
      return Unit.INSTANCE;
   }
}
