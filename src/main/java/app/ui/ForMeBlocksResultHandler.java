/*
 * Receives the outcome of loading the race blocks for the calendar detail screen. It unboxes the
 * result and then runs two independent checks. On an exception, it fades out the blocks loader and
 * asks the activity to show a load error. On a non-Failure result, it stores the list and builds
 * the recycler, then swaps the loader for the list.
 */
package app.ui;

import android.widget.ProgressBar;

import adapters2.RaceBlockCallbacks;
import adapters2.RaceBlocksAdapter;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.CalendarDetailBinding;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ferrari.ViewUtilsKt;
import it.renrodex.myferrari.activity.ForMeCalendarDetailActivity;

import java.util.List;

public final class ForMeBlocksResultHandler extends Lambda implements Function1 {
  public final ForMeCalendarDetailActivity activity;

  public ForMeBlocksResultHandler(ForMeCalendarDetailActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public Object invoke(Object object) {
        // The result arrives boxed and must be unboxed before the Failure and exception checks
        // mean anything.
        Object result = Results.unbox(object);
        // This check and the Failure check below are separate ifs, not if/else; both test the same
        // unboxed value.
        if (Results.exceptionOrNull(result) != null) {
            CalendarDetailBinding binding = activity.viewBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            ProgressBar progressBar = binding.blocksLoader;
            Intrinsics.checkNotNullExpressionValue(progressBar, "viewBinding.blocksLoader");
            ViewUtilsKt.fadeOut(progressBar, 0L, 1);
            activity.showLoadError();
        }
        if (!(result instanceof Result.Failure)) {
            // setItems runs first because the adapter below is built from activity.items, read
            // after this call.
            activity.setItems((List) result);
            CalendarDetailBinding binding = activity.viewBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            // The layout manager is installed before the adapter, so the adapter's first layout
            // uses the activity's manager.
            binding.mainRecycler.setLayoutManager(activity.createLayoutManager());
            CalendarDetailBinding binding1 = activity.viewBinding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            List items = activity.items;
            RaceBlockCallbacks raceBlockCallbacks = activity.callbacks;
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            // The adapter takes the items, the activity's block callbacks, the activity itself,
            // its support FragmentManager and the race page view model.
            binding1.mainRecycler.setAdapter(new RaceBlocksAdapter(items, raceBlockCallbacks, activity, fragmentManager, activity.getRacePageViewModel()));
            CalendarDetailBinding binding2 = activity.viewBinding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            ProgressBar progressBar = binding2.blocksLoader;
            Intrinsics.checkNotNullExpressionValue(progressBar, "viewBinding.blocksLoader");
            // The loader fades out and the recycler fades in, so the list replaces the spinner in
            // one visible step.
            ViewUtilsKt.fadeOut(progressBar, 0L, 1);
            CalendarDetailBinding binding3 = activity.viewBinding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            RecyclerView recyclerView = binding3.mainRecycler;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "viewBinding.mainRecycler");
            ViewUtilsKt.fadeIn(recyclerView, 0L, 1);
        }
        return Unit.INSTANCE;
    }
}
