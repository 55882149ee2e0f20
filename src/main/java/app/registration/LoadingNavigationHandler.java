package app.registration;

import android.content.Intent;

import functions.SingleArgFunction;
import kotlin.jvm.internal.Lambda;
import results.Done;
import results.Outcome;

import it.renrodex.myferrari.activity.main.MainActivity;
import it.renrodex.myferrari.activity.pinRegistration.PRLoadingActivity;

/**
 * On success it dismisses the HUD, opens MainActivity and finishes this screen, so Back cannot
 * return here.
 */
public final class LoadingNavigationHandler extends Lambda implements SingleArgFunction {
   public final PRLoadingActivity activity;

   @Override
   public Object invoke(Object it) {
      Object value = ((Outcome) it).value;
      Throwable error = Outcome.errorOf(value);
      if (error != null) {
         activity.showError(error.getLocalizedMessage());
      }

      // A Failure only shows the error and keeps the user on this screen.
      if (value instanceof Outcome.Failure) {
         return Done.INSTANCE;
      } else {
         activity.dismissProgressHud();
         activity.startActivity(new Intent(activity, MainActivity.class));
         activity.finish();
         return Done.INSTANCE;
      }
   }

   public LoadingNavigationHandler(PRLoadingActivity activity) {
      super(1);
      this.activity = activity;
   }
}
