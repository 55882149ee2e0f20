/*
 * Gender values with the one-letter codes used to store them, plus a lookup from a code back to
 * its constant.
 */
package app.model;

public enum Gender {
   Male,
   Female,
   Other;

   public static final Gender.Companion Companion = new Gender.Companion(null);

   private Gender() {
   }

   /**
    * Male maps to M, Female to F and Other to U.
    */
   public final String getCode() {
      String code;
      switch (this) {
         case Male:
            code = "M";
            break;
         case Female:
            code = "F";
            break;
         case Other:
            code = "U";
            break;
         default:
            throw new kotlin.NoWhenBranchMatchedException();
      }

      return code;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Throws on a null code. Codes are compared ignoring case, so "f" gives Female, and any
       * other string, such as "X", returns null.
       */
      public final Gender fromValue(String value) {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
         Gender[] genders = Gender.values();
         int index = 0;

         for(int length = genders.length; index < length; ++index) {
            Gender gender = genders[index];
            if (kotlin.text.StringsKt.equals(gender.getCode(), value, true)) {
               return gender;
            }
         }

         return null;
      }
   }
}
