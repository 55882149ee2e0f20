/*
 * Result callback for the SSORequest started by openUrl, built with the context that started it.
 * It receives a Kotlin Result that holds either the resolved URL or a failure. On failure it shows
 * the error's message through showToast, which also dismisses the shared progress HUD. On success
 * it dismisses the HUD itself and opens the URL in a VIEW intent.
 */
package app.ferrari;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.kaopiz.kprogresshud.KProgressHUD;

import it.renrodex.myferrari.MyFerrariApp;

import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;




public final class OpenUrlResultHandler extends Lambda implements Function1 {
    public final Context context;

    public OpenUrlResultHandler(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public Object invoke(Object obj) {
        Object value = Results.unbox(obj);
        Throwable error = Results.exceptionOrNull(value);
        if (error != null) {
            ActivityLauncherKt.showToast(this.context, error.getLocalizedMessage());
        }
        // Result.Failure is the boxed failure type, so this branch is the success path and the
        // value is cast to the URL String.
        if (!(value instanceof Result.Failure)) {
            String url = (String) value;
            // Dismiss the progress HUD, if one is showing.
            try {
                KProgressHUD hud = MyFerrariApp.progressHud;
                if (hud == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("HUD");
                    throw null;
                }
                hud.dismiss();
            } catch (Exception ignored) {
            }
            // A failed HUD dismissal is ignored above, so the URL still opens.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            this.context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
