/*
 * Predicate for the change-password screen. It returns true only when the given text equals what
 * is currently typed in the confirm field of the activity's binding.
 */
package app.ui;

import com.google.android.material.textfield.TextInputEditText;

import app.binding.ActivityMainBinding;
import it.renrodex.myferrari.activity.SettingsChangePasswordActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordMatchCheck extends Lambda implements Function1 {
   public final SettingsChangePasswordActivity activity;

   public PasswordMatchCheck(SettingsChangePasswordActivity activity) {
      super(1);
      this.activity = activity;
   }

   public final boolean invoke(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      ActivityMainBinding binding = this.activity.binding;
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
      }

      // Intrinsics.areEqual compares with equals, so case and spaces both count.
      return Intrinsics.areEqual(it, String.valueOf(((TextInputEditText)binding.confirmInput).getText()));
   }

   @Override
   public Object invoke(Object value) {
      // The result is boxed for the generic Function1 entry point; a non-String argument throws
      // ClassCastException.
      return Boolean.valueOf(this.invoke((String)value));
   }
}
