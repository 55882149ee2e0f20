package app.ferrari;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.kaopiz.kprogresshud.KProgressHUD;

import it.renrodex.myferrari.MyFerrariApp;

import app.collections.Lambda;

import functions.Function1;

import runtime.Intrinsics;

import core.Result;
import core.Unit;

public final class OpenUrlResultHandler extends Lambda implements Function1 {
    public final Context $this_openUrl;

    public OpenUrlResultHandler(Context context) {
        super(1);
        this.$this_openUrl = context;
    }

    @Override
    public Object invoke(Object obj) {
        Object value = ((Result) obj).value;
        Context context = this.$this_openUrl;
        Throwable error = Result.exceptionOrNull(value);
        if (error != null) {
            ActivityLauncherKt.showToast(context, error.getLocalizedMessage());
        }
        Context launchContext = this.$this_openUrl;
        if (!(value instanceof Result.Failure)) {
            String url = (String) value;
            // Dismiss the progress HUD, if one is showing.
            try {
                KProgressHUD hud = MyFerrariApp.progressHud;
                if (hud == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("HUD");
                    throw null;
                }
                hud.g = true;
                Context hudContext = hud.e;
                if (hudContext != null && !((Activity) hudContext).isFinishing()) {
                    Dialog dialog = hud.a;
                    if (dialog != null && dialog.isShowing()) {
                        hud.a.dismiss();
                    }
                }
            } catch (Exception ignored) {
            }
            Intent i = new Intent("android.intent.action.VIEW");
            i.setData(Uri.parse(url));
            launchContext.startActivity(i);
        }
        return Unit.INSTANCE;
    }
}
