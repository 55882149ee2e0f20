package app.registration;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import checks.Checks;
import functions.SingleArgFunction;
import lambdas.LambdaBase;
import results.Done;

import com.kaopiz.kprogresshud.KProgressHUD;

import it.renrodex.myferrari.MyFerrariApp;

/**
 * Dismisses the shared progress HUD once the reset request returns.
 */
public final class HudDismissHandler extends LambdaBase implements SingleArgFunction {
   public static final HudDismissHandler INSTANCE = new HudDismissHandler();

   @Override
   public Object invoke(Object it) {
      try {
         KProgressHUD hud = MyFerrariApp.progressHud;
         if (hud == null) {
            Checks.throwUninitialized("HUD");
            throw null;
         }
         // mFinished is set even when the dialog is not dismissed.
         hud.mFinished = true;
         Context context = hud.mContext;
         // The context must be an Activity. The dismissal is skipped while that activity is
         // finishing.
         if (context != null && !((Activity) context).isFinishing()) {
            Dialog dialog = hud.mProgressDialog;
            if (dialog != null && dialog.isShowing()) {
               hud.mProgressDialog.dismiss();
            }
         }
      } catch (Exception e) {
      }

      return Done.INSTANCE;
   }

   public HudDismissHandler() {
      super(1);
   }
}
