/*
 * Builds the event catalog screen from a loaded result. On an exception the loader fades out and
 * the empty state fades in. On any value that is not a failure, the value is treated as a list of
 * cell view models, and each one becomes a titled row with a horizontal item list; the loader then
 * fades out and the row container fades in. Item taps go to ItemDetailHandler, which starts the
 * detail load.
 */
package app.fragments;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.EventItemAdapter;

import app.binding.ScreenBinding;

import app.ferrari.ViewUtilsKt;

import it.renrodex.myferrari.view.EmptyStateView;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.model.EventCatalogItem;

import app.util.Results;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.EventCatalogItemListCellViewModel;

import app.profile.ui.CatalogEventView;


public final class ContentLoadHandler extends Lambda implements Function1 {
    public final EventCatalogFragment fragment;

    public ContentLoadHandler(EventCatalogFragment eventCatalogFragment) {
        super(1);
        this.fragment = eventCatalogFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Object value = Results.unbox(obj);
        EventCatalogFragment eventCatalogFragment2 = this.fragment;
        // Results.exceptionOrNull and the Result.Failure test below are checked independently, so
        // each branch decides on its own which views to change.
        if (Results.exceptionOrNull(value) != null) {
            ScreenBinding screenBinding = eventCatalogFragment2.binding;
            Intrinsics.checkNotNull(screenBinding);
            ProgressBar progressBar = (ProgressBar) screenBinding.loader;
            Intrinsics.checkNotNullExpressionValue(progressBar, "viewBinding.loader");
            ViewUtilsKt.fadeOut(progressBar, 0L, 1);
            ScreenBinding screenBinding2 = eventCatalogFragment2.binding;
            Intrinsics.checkNotNull(screenBinding2);
            ((EmptyStateView) screenBinding2.emptyStateView).setVisibilityFade(true);
        }
        EventCatalogFragment eventCatalogFragment3 = this.fragment;
        if (!(value instanceof Result.Failure)) {
            Objects.requireNonNull(eventCatalogFragment3);
            // The cast is unchecked: a value that is not a failure is assumed to be a List of
            // EventCatalogItemListCellViewModel, and anything else throws ClassCastException here.
            // Example: three cells add three rows to itemsContainer in list order, while an empty
            // list adds none but still runs the loader and container fades below.
            for (EventCatalogItemListCellViewModel eventCatalogItemListCellViewModel : (List<EventCatalogItemListCellViewModel>) value) {
                Context ctx = eventCatalogFragment3.b0();
                CatalogEventView catalogEventView = new CatalogEventView(ctx);
                String title = eventCatalogItemListCellViewModel.getTitle();
                List<EventCatalogItem> items = eventCatalogItemListCellViewModel.getItems();
                // Each row gets a new ItemDetailHandler bound to the same fragment, so a tap in
                // any row sends the tapped EventCatalogItem to that fragment's view model.
                ItemDetailHandler itemDetailHandler = new ItemDetailHandler(eventCatalogFragment3);
                EventItemAdapter eventItemAdapter = new EventItemAdapter(items, itemDetailHandler);

                Intrinsics.checkNotNullParameter(eventItemAdapter, "adapter");

                catalogEventView.getViewBinding().titleText.setText(title);
                catalogEventView.getViewBinding().itemsList.setAdapter(eventItemAdapter);
                RecyclerView recyclerView = catalogEventView.getViewBinding().itemsList;

                catalogEventView.getContext();
                // Horizontal and not reversed, so each row scrolls sideways, independent of the
                // vertical stack of rows in itemsContainer.
                recyclerView.setLayoutManager(new LinearLayoutManager(catalogEventView.getContext(), LinearLayoutManager.HORIZONTAL, false));

                // Rows are appended, so running this handler again adds another set after any rows
                // already present.
                ScreenBinding screenBinding3 = eventCatalogFragment3.binding;
                Intrinsics.checkNotNull(screenBinding3);
                ((LinearLayout) screenBinding3.itemsContainer).addView(catalogEventView);
            }
            // Runs after all rows exist, so the container fades in with its full content.
            ScreenBinding screenBinding4 = eventCatalogFragment3.binding;
            Intrinsics.checkNotNull(screenBinding4);
            ProgressBar progressBar = (ProgressBar) screenBinding4.loader;
            Intrinsics.checkNotNullExpressionValue(progressBar, "viewBinding.loader");
            ViewUtilsKt.fadeOut(progressBar, 0L, 1);
            ScreenBinding screenBinding5 = eventCatalogFragment3.binding;
            Intrinsics.checkNotNull(screenBinding5);
            LinearLayout linearLayout = (LinearLayout) screenBinding5.itemsContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "viewBinding.itemsContainer");
            ViewUtilsKt.fadeIn(linearLayout, 0L, 1);
        }
        return Unit.INSTANCE;
    }
}
