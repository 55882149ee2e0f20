/*
 * Behaves like ToSanitizedString: a singleton Function1 returning EmailValidation.sanitize of a
 * non-null string. A null argument throws before sanitize is called.
 */
package app.ui;

import app.ferrari.EmailValidation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToSanitizedText extends Lambda implements Function1 {
   public static final ToSanitizedText INSTANCE = new ToSanitizedText();

   public ToSanitizedText() {
      super(1);
   }

   public final String invoke(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return EmailValidation.sanitize(it);
   }

   @Override
   public Object invoke(Object value) {
      return this.invoke((String)value);
   }
}
