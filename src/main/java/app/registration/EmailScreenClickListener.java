/*
 * Handles the email screen's buttons: actionType 0 submits the typed email, and any other value
 * opens the customer service mail. A submit first checks the address locally and shows a
 * validation error, with no request, when that check fails. Otherwise it shows the progress HUD
 * and sends the check, whose EmailCheckHandler dismisses that HUD and navigates.
 */
package app.registration;

import android.view.View;

import app.binding.PinBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ferrari.EmailValidation;

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.activity.pinRegistration.PREmailActivity;
import it.renrodex.myferrari.model.requests.pinRegistration.PRCheckEmailRequest;

import app.resources.StringResources;

public final class EmailScreenClickListener implements View.OnClickListener {
   public final int actionType;
   public final PREmailActivity activity;

   @Override
   public final void onClick(View view) {
      switch (actionType) {
         case 0: {
            PinBinding binding = activity.viewBinding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
               throw null;
            }
            String email = String.valueOf(binding.emailInput.getText());
            if (!EmailValidation.isValidEmail(email)) {
               activity.showError(StringResources.getString(R.string.validationError_invalidMailAddress));
            } else {
               activity.showProgressHud();
               // The email passed to EmailCheckHandler is the same string that was validated, so
               // the next screens receive exactly what was checked.
               new PRCheckEmailRequest().check(email, new EmailCheckHandler(activity, email));
            }
            return;
         }
         default: {
            activity.openCustomerServiceMail();
            return;
         }
      }
   }


   public EmailScreenClickListener(PREmailActivity activity, int actionType) {
      this.actionType = actionType;
      this.activity = activity;
   }
}
