/*
 * Handles the result of loading race blocks. On a non-Failure result it stores the list and
 * rebuilds the recycler. On an exception it shows a generic error title in the toolbar, fades out
 * the loader and fades in the empty state. The two checks are separate ifs on the same unboxed
 * value.
 */
package app.ui;

import android.widget.ProgressBar;

import app.binding.RaceBlocksBinding;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ferrari.ViewUtilsKt;
import it.renrodex.myferrari.activity.RaceBlocksActivity;
import it.renrodex.myferrari.view.ActivityToolbar;
import app.resources.StringResources;

import java.util.List;

public final class RaceBlocksResultHandler extends Lambda implements Function1 {
  public final RaceBlocksActivity activity;

  public RaceBlocksResultHandler(RaceBlocksActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public Object invoke(Object object) {
        // Unboxing comes first; both checks below depend on it.
        Object result = Results.unbox(object);
        if (!(result instanceof Result.Failure)) {
            activity.setItems((List) result);
            // On success this handler leaves the loader alone; it is hidden only on the error
            // path.
            RaceBlocksActivity.setupRecycler(activity);
        }
        Throwable exception = Results.exceptionOrNull(result);
        if (exception != null) {
            RaceBlocksBinding binding = activity.viewBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            ActivityToolbar activityToolbar = binding.toolbar;
            Intrinsics.checkNotNullExpressionValue(activityToolbar, "viewBinding.toolbar");
            // The toolbar title becomes the localized generic error string; the other arguments
            // are passed unchanged.
            ActivityToolbar.configure(activityToolbar, StringResources.getString(ferrari.ccp.mobile.R.string.generic_error), null, null, null, null, true, 28);
            RaceBlocksBinding binding1 = activity.viewBinding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            ProgressBar loader = binding1.loader;
            Intrinsics.checkNotNullExpressionValue(loader, "viewBinding.loader");
            ViewUtilsKt.fadeOut(loader, 0L, 1);
            RaceBlocksBinding binding2 = activity.viewBinding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            // The empty state fades in after the loader fades out, so the error view replaces the
            // spinner.
            binding2.emptyState.setVisibilityFade(true);
        }
        return Unit.INSTANCE;
    }
}
