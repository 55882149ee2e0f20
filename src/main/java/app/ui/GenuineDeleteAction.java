/*
 * Starts a delete from GenuineDetailActivity. It first builds a non-cancellable spinning progress
 * HUD, stores it in MyFerrariApp.progressHud and shows it. It then calls the view model's delete
 * with a GenuineDetailHudDismisser bound to the activity.
 */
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
      com.kaopiz.kprogresshud.KProgressHUD progressHud = new com.kaopiz.kprogresshud.KProgressHUD(receiver);
      progressHud.setStyle(com.kaopiz.kprogresshud.KProgressHUD.Style.SPIN_INDETERMINATE);
      progressHud.setLabel(null);

      progressHud.setCancellable(false);
      progressHud.setAnimationSpeed(2);
      progressHud.setDimAmount(0.8F);
      // The HUD goes into the shared static field before delete begins; GenuineFileOpener
      // dismisses it through that same field.
      MyFerrariApp.progressHud = progressHud;
      // show is skipped when the HUD already reports that it is showing.
      if(!progressHud.isShowing()) {
         progressHud.show();
      }

      receiver = this.activity;
      ConfigurationPdf viewModel = receiver.viewModel;
      // If the viewModel was never set, the check throws, and the HUD shown above stays on screen.
      if(viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      viewModel.delete(new GenuineDetailHudDismisser(receiver));
      return Unit.INSTANCE;
   }
}
