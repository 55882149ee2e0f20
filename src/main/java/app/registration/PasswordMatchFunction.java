/*
 * Checks a password against the confirmation field. invoke takes the first entry as a String and
 * returns a Boolean that is true only when it equals the text of txtPassword2 exactly, case
 * included.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import bindings.MaintenanceContractBinding;

import it.renrodex.myferrari.activity.pinRegistration.PRPasswordActivity;

public final class PasswordMatchFunction extends Lambda implements Function1 {
   public final PRPasswordActivity activity;

   @Override
   public Object invoke(Object it) {
      String input = (String) it;
      // Needs viewBinding set, otherwise it throws.
      MaintenanceContractBinding binding = this.activity.viewBinding;
      if (binding != null) {
         return Intrinsics.areEqual(input, String.valueOf(binding.txtPassword2.getText()));
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
         throw null;
      }
   }

   public PasswordMatchFunction(PRPasswordActivity activity) {
      super(1);
      this.activity = activity;
   }
}
