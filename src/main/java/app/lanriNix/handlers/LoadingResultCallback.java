/*
 * Handles the outcome of the loading step in FRLoadingActivity, and hides the loader whichever way
 * the result goes. A failure then shows its message. A success fades the header title out and
 * fades contentLayout in from fully transparent to opaque over 500 ms.
 */
package app.lanriNix.handlers;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ContactDeveloperBinding;
import app.ferrari.ViewUtilsKt;
import it.renrodex.myferrari.activity.lanriNix.FRLoadingActivity;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingResultCallback extends Lambda implements Function1 {
    public final FRLoadingActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Object value = Results.unbox(obj);
        FRLoadingActivity failedActivity = this.activity;
        Throwable error = Results.exceptionOrNull(value);
        if (error != null) {
            // The loader is also hidden in the success branch, so neither outcome leaves it on
            // screen.
            FRLoadingActivity.hideLoader(failedActivity);
            failedActivity.showError(error.getLocalizedMessage());
        }
        FRLoadingActivity loadingActivity = this.activity;
        // Only a value that is not a Result.Failure reaches the success steps.
        if (!(value instanceof Result.Failure)) {
            Unit unit = (Unit) value;
            FRLoadingActivity.hideLoader(loadingActivity);
            ContactDeveloperBinding contactDeveloperBinding = loadingActivity.viewBinding;
            if (contactDeveloperBinding != null) {
                // The header title fades out while the content below fades in.
                ViewUtilsKt.fadeOut$default((AppCompatTextView) contactDeveloperBinding.headerTitle, 0L, 1);
                ContactDeveloperBinding contactDeveloperBinding2 = loadingActivity.viewBinding;
                if (contactDeveloperBinding2 != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) contactDeveloperBinding2.contentLayout;
                    // Alpha is set to 0 before the layout becomes VISIBLE, so it does not appear
                    // at full opacity before the animation starts.
                    constraintLayout.setAlpha(0.0f);
                    constraintLayout.setVisibility(View.VISIBLE);
                    // Clearing the listener keeps a listener left from an earlier animation on
                    // this view from running when this fade-in ends.
                    constraintLayout.animate().alpha(1.0f).setDuration(500L).setListener(null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public LoadingResultCallback(FRLoadingActivity activity) {
        super(1);
        this.activity = activity;
    }
}
