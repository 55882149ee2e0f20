/*
 * Callback for the dealer list load on NewCarDealerListActivity. It unboxes a Kotlin Result. A
 * failure shows the API error and finishes the screen. A success attaches a layout manager and a
 * DealerAdapter to rclDealers, then hides the loader and fades in the search box and the list.
 * Every access to viewBinding needs it to be initialized.
 */
package newcar.flow;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import adapters.DealerAdapter;

import app.ferrari.ViewUtilsKt;

import it.renrodex.myferrari.activity.newCar.NewCarDealerListActivity;

import java.util.List;

import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import layouts.FormEndBinding;

/**
 * Handles the result of loading the list of dealers.
 */
public final class DealerListResultHandler extends Lambda implements Function1 {
    public final NewCarDealerListActivity activity;

    public DealerListResultHandler(NewCarDealerListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object result) {
        // Results.unbox gives either the success value or a Result.Failure; both checks below test
        // this same value.
        Object value = Results.unbox(result);
        NewCarDealerListActivity currentActivity = this.activity;
        // On failure finish() is called but the method goes on; the instanceof test below is what
        // keeps failures out of the list setup.
        if (Results.exceptionOrNull(value) != null) {
            currentActivity.showApiError();
            currentActivity.finish();
        }
        currentActivity = this.activity;
        if (!(value instanceof Result.Failure)) {
            List dealers = (List)value;
            FormEndBinding binding = currentActivity.viewBinding;
            // A viewBinding that was never set throws UninitializedPropertyAccessException here;
            // the same guard repeats before each later use.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }

            binding.rclDealers.setLayoutManager(currentActivity.createLayoutManager());
            FormEndBinding adapterBinding = this.activity.viewBinding;
            if (adapterBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }

            // The adapter reads dealers from the activity's viewModel. A tap on one runs
            // DealerSelectedHandler, which returns it to the caller and closes this screen.
            adapterBinding.rclDealers.setAdapter(new DealerAdapter(currentActivity.viewModel, new DealerSelectedHandler(currentActivity)));
            binding = this.activity.viewBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }

            ProgressBar loader = binding.loader;
            Intrinsics.checkNotNullExpressionValue(loader, "viewBinding.loader");
            // The loader fades out first, then the search box and list fade in, so the list only
            // shows once its adapter is attached.
            ViewUtilsKt.fadeOut(loader, 0L, 1);
            binding = this.activity.viewBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }

            ConstraintLayout searchContainer = binding.searchContainer;
            Intrinsics.checkNotNullExpressionValue(searchContainer, "viewBinding.searchContainer");
            ViewUtilsKt.fadeIn(searchContainer, 0L, 1);
            binding = this.activity.viewBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }

            RecyclerView rclDealers = binding.rclDealers;
            Intrinsics.checkNotNullExpressionValue(rclDealers, "viewBinding.rclDealers");
            ViewUtilsKt.fadeIn(rclDealers, 0L, 1);
        }

        return Unit.INSTANCE;
    }
}
