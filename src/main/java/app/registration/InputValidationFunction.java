package app.registration;

import functions.SingleArgFunction;
import kotlin.jvm.internal.Lambda;
import app.ferrari.EmailValidation;

/**
 * Casts the input to String and returns EmailValidation's result unchanged.
 */
public final class InputValidationFunction extends Lambda implements SingleArgFunction {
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
