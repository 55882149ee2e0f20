/*
 * Completion handler for loading event-catalog categories. On failure it shows the API error,
 * then, whether or not the load succeeded, it fades out the loader, sets the empty state and
 * installs a vertical list with an EventCatalogAdapter over the view model's category cells before
 * fading the list in. Each step re-reads activity.viewBinding and throws if it is null, so the
 * binding must exist before the load completes.
 */
package app.ui;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.EventCatalogAdapter;
import app.binding.EmptyStateListToolbarBinding;
import app.ferrari.ViewUtilsKt;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import it.renrodex.myferrari.activity.EventCatalogCategoriesActivity;

public final class CategoriesListLambda extends Lambda implements Function1 {
    public final EventCatalogCategoriesActivity activity;

    public CategoriesListLambda(EventCatalogCategoriesActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p) {
        Object value = Results.unbox(p);
        // A non-null exception marks failure, but there is no early return; the view setup below
        // runs for both outcomes.
        if (Results.exceptionOrNull(value) != null) {
            this.activity.showApiError();
        }
        EventCatalogCategoriesActivity activity = this.activity;
        EmptyStateListToolbarBinding binding = activity.viewBinding;
        if (binding != null) {
            ProgressBar progressBar = binding.loader;
            Intrinsics.checkNotNullExpressionValue(progressBar, "viewBinding.loader");
            ViewUtilsKt.fadeOut(progressBar, 0L, 1);
            EmptyStateListToolbarBinding binding2 = activity.viewBinding;
            if (binding2 != null) {
                // true is passed when the cell list is empty; zero categories after a failed load,
                // for example, brings up the empty state over the error.
                binding2.emptyState.setVisibilityFade(activity.viewModel.getCategoriesListCellViewModels().isEmpty());
                EmptyStateListToolbarBinding binding3 = activity.viewBinding;
                if (binding3 != null) {
                    // A fresh layout manager and adapter are installed on every call, so a
                    // repeated load replaces the list rather than adding to it.
                    binding3.list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    EmptyStateListToolbarBinding binding4 = activity.viewBinding;
                    if (binding4 != null) {
                        // Row taps go to an EventCatalogCategoryOpenAction bound to the same
                        // activity.
                        binding4.list.setAdapter(new EventCatalogAdapter(activity.viewModel.getCategoriesListCellViewModels(), new EventCatalogCategoryOpenAction(activity)));
                        EmptyStateListToolbarBinding binding5 = activity.viewBinding;
                        if (binding5 != null) {
                            RecyclerView recyclerView = binding5.list;
                            Intrinsics.checkNotNullExpressionValue(recyclerView, "viewBinding.rclEventCategories");
                            ViewUtilsKt.fadeIn(recyclerView, 0L, 1);
                            return Unit.INSTANCE;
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
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        // Reached when the binding is null at the first read; the inner throws cover it turning
        // null between reads.
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }
}
