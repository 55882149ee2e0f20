/*
 * Handles the result of a community request as a one-argument Kotlin function that receives a
 * kotlin.Result. On failure it shows the activity's API error. On success it writes the supplied
 * message into the form header and dismisses the progress HUD stored in MyFerrariApp.progressHud.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.binding.ProfileFormBinding;
import com.kaopiz.kprogresshud.KProgressHUD;
import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.activity.CommunityActivity;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommunityResultHandler extends Lambda implements Function1 {
    public final CommunityActivity activity;
    public final String message;

    public CommunityResultHandler(CommunityActivity activity, String message) {
        super(1);
        this.activity = activity;
        this.message = message;
    }

    @Override
    public Object invoke(Object p0) {
        Result result = (Result) p0;
        Object value = Results.unbox(result);
        Throwable exception = Results.exceptionOrNull(Results.unbox(result));
        // The HUD is dismissed only in the success branch below, so an error leaves it to other
        // code.
        if (exception != null) {
            this.activity.showApiError();
        }

        if (!(value instanceof Result.Failure)) {
            ProfileFormBinding binding = this.activity.binding;
            // The binding must be initialized, or an UninitializedPropertyAccessException reaches
            // the caller, because it is thrown outside the try.
            if (binding != null) {
                binding.headerText.setText(this.message);

                // The try catches any Exception, including the
                // UninitializedPropertyAccessException raised when no HUD was ever stored, so a
                // failed dismiss does not undo the header update.
                try {
                    KProgressHUD progressHud = MyFerrariApp.progressHud;
                    if (progressHud != null) {
                        progressHud.dismiss();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("HUD");
                        throw null;
                    }
                } catch (Exception e) {
                    // a failure while hiding the HUD is ignored
                }

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
        }

        return Unit.INSTANCE;
    }
}
