package app.ui;

import android.app.Dialog;
import android.widget.TextView;

import app.viewmodel.ConfigurationPdf;
import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.activity.GenuineDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows a blocking progress HUD, then asks the view model to delete the configuration.
 */
public final class GenuineDeleteAction extends Lambda implements Function0 {
   public final GenuineDetailActivity activity;

   public GenuineDeleteAction(GenuineDetailActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      GenuineDetailActivity receiver = this.activity;
      Intrinsics.checkNotNullParameter(receiver, "context");
      com.kaopiz.kprogresshud.e_2 progressHud = new com.kaopiz.kprogresshud.e_2(receiver);
      progressHud.a(1);
      com.kaopiz.kprogresshud.e_2.a_2 hudDialog = progressHud.a;
      hudDialog.k = null;
      TextView label = hudDialog.i;
      if(label != null) {
         label.setVisibility(8);
      }

      // Non-cancelable with no cancel listener, so the user cannot dismiss the HUD while the
      // deletion runs.
      progressHud.a.setCancelable(false);
      progressHud.a.setOnCancelListener(null);
      progressHud.f = 2;
      progressHud.b = 0.8F;
      // Stored globally so later code can dismiss it.
      MyFerrariApp.progressHud = progressHud;
      Dialog shownDialog = progressHud.a;
      if(shownDialog == null || !shownDialog.isShowing()) {
         progressHud.g = false;
         progressHud.a.show();
      }

      receiver = this.activity;
      ConfigurationPdf viewModel = receiver.viewModel;
      if(viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      // GenuineDetailHudDismisser receives the result of the deletion.
      viewModel.delete(new GenuineDetailHudDismisser(receiver));
      return Unit.INSTANCE;
   }
}
