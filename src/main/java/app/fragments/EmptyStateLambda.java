package app.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.binding.CarCardItemBinding;
import app.collections.Lambda;
import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.view.EmptyStateView;
import kb.Function1;
import s1.Intrinsics;
import xa.Result;
import xa.Unit;

import com.kaopiz.kprogresshud.KProgressHUD;

public final class EmptyStateLambda extends Lambda implements Function1 {
    public final HobbiesFragment fragment;

    public EmptyStateLambda(HobbiesFragment hobbiesFragment) {
        super(1);
        this.fragment = hobbiesFragment;
    }

    @Override // kb.Function1
    public Object invoke(Object obj) {
        Object value = ((Result) obj).value;
        HobbiesFragment hobbiesFragment = this.fragment;
        // On failure the progress HUD is dismissed and the empty state shown. Only a result that
        // is not a Failure shows the content.
        if (Result.exceptionOrNull(value) != null) {
            // Dismiss the shared progress HUD, ignoring any failure while doing so
            try {
                KProgressHUD hud = MyFerrariApp.progressHud;
                if (hud == null) {
                    // An unset HUD ends in an exception here. The catch below swallows it, so the
                    // empty state is still shown.
                    Intrinsics.throwUninitializedPropertyAccessException("HUD");
                    throw null;
                }
                hud.g = true;
                Context context = hud.e;
                // Dismissal is skipped while the HUD's context is finishing. The cast assumes that
                // context is an Activity; a failed cast is swallowed by the catch.
                if (context != null && !((Activity) context).isFinishing()) {
                    Dialog dialog = hud.a;
                    if (dialog != null && dialog.isShowing()) {
                        hud.a.dismiss();
                    }
                }
            } catch (Exception ignored) {
            }
            CarCardItemBinding carCardItemBinding = hobbiesFragment.binding;
            Intrinsics.checkNotNull(carCardItemBinding);
            ((EmptyStateView) carCardItemBinding.emptyView).setVisibility(true);
        }
        HobbiesFragment hobbiesFragment2 = this.fragment;
        if (!(value instanceof Result.Failure)) {
            HobbiesFragment.showContent(hobbiesFragment2);
        }
        return Unit.INSTANCE;
    }
}
