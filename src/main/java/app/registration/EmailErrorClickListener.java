/*
 * Handles the buttons on PREmailErrorActivity, where actionType picks the button. 0 acts on the
 * screen's error type, 1 restarts at ComposeInitActivity and closes this screen, and any other
 * value opens the customer service mail.
 */
package app.registration;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.kaopiz.kprogresshud.KProgressHUD;

import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.compose.ui.init.ComposeInitActivity;
import it.renrodex.myferrari.activity.pinRegistration.PREmailErrorActivity;
import it.renrodex.myferrari.model.requests.ResetPasswordRequest;

import session.ResultCallback;

public final class EmailErrorClickListener implements View.OnClickListener {
   public final int actionType;
   public final PREmailErrorActivity activity;

   @Override
   public final void onClick(View view) {
      switch (actionType) {
      case 0:
         // NotFound goes back, and IncompleteRegistry does nothing.
         switch (activity.getErrorType()) {
         case NotFound:
            activity.getOnBackPressedDispatcher().onBackPressed();
            break;
         case AlreadyRegistered:
            KProgressHUD hud = new KProgressHUD(activity);
            hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            hud.setLabel(null);
            hud.setCancellable(false);
            hud.setAnimationSpeed(2);
            hud.setDimAmount(0.8F);
            // The HUD is kept in the app-wide progressHud field because HudDismissHandler, passed
            // as the reset callback, dismisses whatever that field holds.
            MyFerrariApp.progressHud = hud;

            if (!hud.isShowing()) {
               hud.show();
            }

            String email = activity.getEmail();
            // A password reset is requested for the screen's email; HudDismissHandler closes the
            // HUD when the callback invokes it.
            new ResetPasswordRequest(email, "your_client_id").reset(new ResultCallback(HudDismissHandler.INSTANCE));
            break;
         default:
            break;
         }
         break;
      case 1:
         activity.startActivity(new Intent(activity, ComposeInitActivity.class));
         activity.finish();
         break;
      default:
         activity.openCustomerServiceMail();
         break;
      }

   }

   public EmailErrorClickListener(PREmailErrorActivity activity, int actionType) {
      this.actionType = actionType;
      this.activity = activity;
   }
}
