package app.registration;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.kaopiz.kprogresshud.KProgressHUD;

import it.renrodex.myferrari.MyFerrariApp;

/**
 * Dismisses the shared progress HUD once the reset request returns.
 */
public final class HudDismissHandler extends Lambda implements Function1 {
   public static final HudDismissHandler INSTANCE = new HudDismissHandler();

   @Override
   public Object invoke(Object it) {
      try {
         KProgressHUD hud = MyFerrariApp.progressHud;
         if (hud == null) {
            Intrinsics.throwUninitializedPropertyAccessException("HUD");
            throw null;
         }
         // mFinished is set even when the dialog is not dismissed.
         // The context must be an Activity. The dismissal is skipped while that activity is
         // finishing.
         hud.dismiss();
      } catch (Exception e) {
      }

      return Unit.INSTANCE;
   }

   public HudDismissHandler() {
      super(1);
   }
}
