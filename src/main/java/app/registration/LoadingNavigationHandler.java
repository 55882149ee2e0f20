/*
 * Finishes the loading step: any error is shown, a Failure stays on the screen, and a success
 * dismisses the HUD and opens MainActivity.
 */
package app.registration;

import android.content.Intent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.Result;

import it.renrodex.myferrari.activity.main.MainActivity;
import it.renrodex.myferrari.activity.pinRegistration.PRLoadingActivity;
import app.util.Results;

public final class LoadingNavigationHandler extends Lambda implements Function1 {
   public final PRLoadingActivity activity;

   @Override
   public Object invoke(Object it) {
      Object value = Results.unbox(it);
      Throwable error = Results.exceptionOrNull(value);
      if (error != null) {
         activity.showError(error.getLocalizedMessage());
      }

      if (value instanceof Result.Failure) {
         return Unit.INSTANCE;
      } else {
         activity.dismissProgressHud();
         activity.startActivity(new Intent(activity, MainActivity.class));
         // Finishing here removes the loading screen from the back stack, so Back from
         // MainActivity does not return to it.
         activity.finish();
         return Unit.INSTANCE;
      }
   }

   public LoadingNavigationHandler(PRLoadingActivity activity) {
      super(1);
      this.activity = activity;
   }
}
