package app.registration;

import com.google.android.material.textfield.TextInputEditText;

import checks.Checks;
import functions.SingleArgFunction;
import lambdas.LambdaBase;

import viewbinding.MaintenanceContractBinding;

import it.renrodex.myferrari.activity.pinRegistration.PRPasswordActivity;

/**
 * Returns a Boolean telling whether the input equals the confirm field's text. Null text compares
 * as "null".
 */
public final class PasswordMatchFunction extends LambdaBase implements SingleArgFunction {
   public final PRPasswordActivity activity;

   @Override
   public Object invoke(Object it) {
      String input = (String) it;
      MaintenanceContractBinding binding = this.activity.viewBinding;
      if (binding != null) {
         return Checks.areEqual(input, String.valueOf(((TextInputEditText) binding.confirmInput).getText()));
      } else {
         Checks.throwUninitialized("viewBinding");
         // A null binding throws instead of returning a result.
         throw null;
      }
   }


   public PasswordMatchFunction(PRPasswordActivity activity) {
      super(1);
      this.activity = activity;
   }
}
