/*
 * Wraps EmailValidation.validateInput as a one-argument function through the shared INSTANCE; the
 * argument must be a String or the cast throws.
 */
package app.registration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ferrari.EmailValidation;

public final class InputValidationFunction extends Lambda implements Function1 {
   public static final InputValidationFunction INSTANCE = new InputValidationFunction();

   @Override
   public Object invoke(Object it) {
      String input = (String) it;
      return EmailValidation.validateInput(input);
   }

   public InputValidationFunction() {
      super(1);
   }
}
