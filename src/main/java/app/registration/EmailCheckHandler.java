/*
 * Routes the email-check result from PREmailActivity to the next screen. A failure opens
 * PREmailErrorActivity with the email and an EmailRegistrationStatus chosen from the error
 * message. A success opens PRPhoneActivity with the email and the returned string as the phone
 * extra. Both branches dismiss the progress HUD that the submit click showed.
 */
package app.registration;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.network2.ApiErrors;
import kotlin.Unit;
import kotlin.Result;

import it.renrodex.myferrari.activity.pinRegistration.PREmailActivity;
import it.renrodex.myferrari.activity.pinRegistration.PREmailErrorActivity;
import it.renrodex.myferrari.activity.pinRegistration.PRPhoneActivity;
import app.util.Results;

public final class EmailCheckHandler extends Lambda implements Function1 {
   public final PREmailActivity activity;
   public final String email;

   @Override
   public Object invoke(Object it) {
      Object value = Results.unbox(it);
      Throwable error = Results.exceptionOrNull(value);
      if (error != null) {
         activity.dismissProgressHud();
         String message = error.getMessage();
         EmailRegistrationStatus status;
         // Messages are compared by equality with the known API errors; any other message,
         // including a null one, maps to NotFound.
         if (Intrinsics.areEqual(message, ApiErrors.alreadyRegistered.getMessage())) {
            status = EmailRegistrationStatus.AlreadyRegistered;
         } else if (Intrinsics.areEqual(message, ApiErrors.forbidden.getMessage())) {
            status = EmailRegistrationStatus.IncompleteRegistry;
         } else {
            status = EmailRegistrationStatus.NotFound;
         }

         Intent errorIntent = new Intent(activity, PREmailErrorActivity.class);
         errorIntent.putExtra("email", email);
         errorIntent.putExtra("type", status);
         activity.startActivity(errorIntent, activity.createTransitionBundle());
      }

      // A Failure ends here, so the phone screen opens only on success.
      if (value instanceof Result.Failure) {
         return Unit.INSTANCE;
      } else {
         activity.dismissProgressHud();
         Intent phoneIntent = new Intent(activity, PRPhoneActivity.class);
         phoneIntent.putExtra("email", email);
         // The success value must be a String, otherwise this cast throws ClassCastException.
         phoneIntent.putExtra("phone", (String) value);
         activity.startActivity(phoneIntent, activity.createTransitionBundle());
         return Unit.INSTANCE;
      }
   }

   public EmailCheckHandler(PREmailActivity activity, String email) {
      super(1);
      this.activity = activity;
      this.email = email;
   }
}
