/*
 * Completion callback for a configuration request. It dismisses the shared progress HUD, then
 * either sets RESULT_OK and closes the detail screen or shows an API error.
 */
package app.ui;

import android.app.Activity;

import com.kaopiz.kprogresshud.KProgressHUD;

import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.activity.configurations.detail.ConfigurationDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfigurationDoneHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {

  public final ConfigurationDetailActivity activity;

  public ConfigurationDoneHandler(ConfigurationDetailActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public Unit invoke(Boolean isSuccess) {
    ConfigurationDetailActivity activity = this.activity;
    // Unboxing here throws if the Boolean passed in is null.
    boolean b = isSuccess;
    // An exception from an unset HUD or from dismiss is swallowed, so the success or error
    // handling below still runs.
    try {
      KProgressHUD hud = MyFerrariApp.progressHud;
      if (hud == null) {
        Intrinsics.throwUninitializedPropertyAccessException("HUD");
        throw null;
      }
      hud.dismiss();
    } catch (Exception exc) {
      /*
       * empty
       */

    }
    if (b) {
      activity.setResult(Activity.RESULT_OK);
      activity.finish();
    } else {
      activity.showApiError();
    }
    return Unit.INSTANCE;
  }
}
