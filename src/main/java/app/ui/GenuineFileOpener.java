/*
 * Completion callback for GenuineDetailActivity. It dismisses the shared progress HUD, then opens
 * the file through the view model when given true. When given false, it shows the activity's API
 * error instead.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.viewmodel.ConfigurationPdf;
import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.activity.GenuineDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GenuineFileOpener extends Lambda implements Function1 {
   public final GenuineDetailActivity activity;

   public GenuineFileOpener(GenuineDetailActivity activity) {
      super(1);
      this.activity = activity;
   }

   public final void invoke(boolean handled) {
      try {
         // An unset HUD field throws inside the try; that exception is swallowed along with any
         // failure from dismiss, so the branch below still runs.
         com.kaopiz.kprogresshud.KProgressHUD hud = MyFerrariApp.progressHud;
         if(hud == null) {
            Intrinsics.throwUninitializedPropertyAccessException("HUD");
         }

         hud.dismiss();
      } catch (Exception ignored) {
         // the progress HUD may already be gone
      }

      if(handled) {
         ConfigurationPdf viewModel = this.activity.viewModel;
         if(viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         }

         viewModel.openFile();
      } else {
         this.activity.showApiError();
      }

   }

   @Override
   public Object invoke(Object value) {
      // The argument is unboxed first, so null or a non-Boolean throws before the HUD is touched.
      this.invoke(((Boolean)value).booleanValue());
      return Unit.INSTANCE;
   }
}
