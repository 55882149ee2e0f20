/*
 * Keeps the email screen's submit button enabled only while the input holds a valid address,
 * re-checking the whole field after every edit.
 */
package app.registration;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.PinBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ferrari.EmailValidation;

import it.renrodex.myferrari.activity.pinRegistration.PREmailActivity;

public final class EmailTextWatcher implements TextWatcher {
   public final PREmailActivity activity;

   @Override
   public void afterTextChanged(Editable s) {
      // viewBinding must be set before the first edit, otherwise this throws
      // UninitializedPropertyAccessException.
      PinBinding binding = this.activity.viewBinding;
      if (binding != null) {
         binding.submitButton.setEnabled(EmailValidation.isValidEmail(String.valueOf(binding.emailInput.getText())));
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
         throw null;
      }
   }

   /**
    * Only the final text matters, so the before and during callbacks do nothing.
    */
   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   public EmailTextWatcher(PREmailActivity activity) {
      this.activity = activity;
   }
}
