/*
 * Handles a boxed result for the hobbies fragment. A failure dismisses the shared progress HUD and
 * shows the empty-state view. A value that is not a Result.Failure makes the fragment show its
 * content. The two checks are separate, so the outcome rests on how Results reports each case.
 */
package app.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.binding.CarCardItemBinding;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.view.EmptyStateView;

import com.kaopiz.kprogresshud.KProgressHUD;

public final class EmptyStateLambda extends Lambda implements Function1 {
    public final HobbiesFragment fragment;

    public EmptyStateLambda(HobbiesFragment hobbiesFragment) {
        super(1);
        this.fragment = hobbiesFragment;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        Object value = Results.unbox(obj);
        if (Results.exceptionOrNull(value) != null) {
            // Dismiss the shared progress HUD, ignoring any failure while doing so
            try {
                KProgressHUD hud = MyFerrariApp.progressHud;
                if (hud == null) {
                    // An unset HUD throws here. The catch below swallows that, so the empty view
                    // is still shown.
                    Intrinsics.throwUninitializedPropertyAccessException("HUD");
                    throw null;
                }
                hud.dismiss();
            } catch (Exception ignored) {
            }
            CarCardItemBinding carCardItemBinding = this.fragment.binding;
            // The fragment's binding must be set. A null binding throws here, outside the try.
            Intrinsics.checkNotNull(carCardItemBinding);
            ((EmptyStateView) carCardItemBinding.emptyView).setVisibility(true);
        }
        if (!(value instanceof Result.Failure)) {
            HobbiesFragment.showContent(this.fragment);
        }
        return Unit.INSTANCE;
    }
}
