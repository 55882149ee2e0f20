/*
 * Handles the lap-times load result for LapTimesActivity. On failure it shows the API error and
 * finishes the screen. On success it installs the activity's layout manager and a LapTimesAdapter
 * over the returned list, then fades the loader out and the list in. The binding must be set by
 * the time a success arrives, or the handler throws.
 */
package app.ui;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import adapter.LapTimesAdapter;
import app.binding.StaffBinding;
import app.ferrari.ViewUtilsKt;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import it.renrodex.myferrari.activity.LapTimesActivity;

import java.util.List;

public final class LapTimesLambda extends Lambda implements Function1 {
    public final LapTimesActivity activity;

    public LapTimesLambda(LapTimesActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p) {
        Object value = Results.unbox(p);
        LapTimesActivity host = this.activity;
        // finish() does not return early; the Result.Failure check below is what keeps a failed
        // load away from the views.
        if (Results.exceptionOrNull(value) != null) {
            host.showApiError();
            host.finish();
        }
        LapTimesActivity activity = this.activity;
        if (!(value instanceof Result.Failure)) {
            // The success value is used directly as the list of lap times.
            List lapTimes = (List) value;
            StaffBinding binding = activity.binding;
            if (binding != null) {
                binding.mainRecycler.setLayoutManager(activity.createLayoutManager());
                StaffBinding binding2 = activity.binding;
                if (binding2 != null) {
                    // Row taps open details through a LapTimeDetailOpener bound to this activity.
                    binding2.mainRecycler.setAdapter(new LapTimesAdapter(lapTimes, new LapTimeDetailOpener(activity)));
                    StaffBinding binding3 = activity.binding;
                    if (binding3 != null) {
                        ProgressBar progressBar = binding3.loader;
                        Intrinsics.checkNotNullExpressionValue(progressBar, "viewBinding.loader");
                        ViewUtilsKt.fadeOut(progressBar, 0L, 1);
                        StaffBinding binding4 = activity.binding;
                        if (binding4 != null) {
                            RecyclerView recyclerView = binding4.mainRecycler;
                            Intrinsics.checkNotNullExpressionValue(recyclerView, "viewBinding.mainRecycler");
                            ViewUtilsKt.fadeIn(recyclerView, 0L, 1);
                            return Unit.INSTANCE;
                        }
                        // These throws are reached only on success with a null binding; a failure
                        // never gets here.
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        // The failure path ends here without touching any view.
        return Unit.INSTANCE;
    }
}
