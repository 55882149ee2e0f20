/*
 * Handles a news load result. A success list is posted to the UI thread as a NewsListUpdateTask. A
 * failure switches off the adapter's loading state and, when no news cells exist yet, hides the
 * list and shows the empty state; in both failure cases the list is then asked to lay out again.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapters.NewsAdapter;
import app.ferrari.ViewUtilsKt;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import v3.NewsListUpdateTask;

import it.renrodex.myferrari.activity.NewsListActivity;
import it.renrodex.myferrari.view.EmptyStateView;

import java.util.List;

public final class NewsListLambda extends Lambda implements Function1 {
    public final NewsListActivity activity;

    public NewsListLambda(NewsListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p) {
        Object value = Results.unbox(p);
        NewsListActivity host = this.activity;
        if (!(value instanceof Result.Failure)) {
            List list = (List) value;
            // runOnUiThread hands the view update to the main thread, whichever thread delivered
            // the result.
            host.runOnUiThread(new NewsListUpdateTask(host, list));
        }
        NewsListActivity activity = this.activity;
        Throwable error = Results.exceptionOrNull(value);
        if (error != null) {
            // Only a page with no cells switches to the empty state; if earlier pages loaded, an
            // error leaves the existing list on screen.
            if (activity.viewModel.getCellViewModels().isEmpty()) {
                NewsAdapter newsAdapter = activity.newsAdapter;
                if (newsAdapter != null) {
                    newsAdapter.setLoading(false);
                    // Fades the list out only when it is visible, so an already hidden list is not
                    // animated again.
                    if (((RecyclerView) activity.getViewBinding().rclNews).getVisibility() == View.VISIBLE) {
                        RecyclerView recyclerView = (RecyclerView) activity.getViewBinding().rclNews;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "viewBinding.rclNews");
                        ViewUtilsKt.fadeOut(recyclerView, 0L, 1);
                    }
                    ((EmptyStateView) activity.getViewBinding().emptyState).setVisibility(true);
                } else {
                    // A failure on an empty page requires newsAdapter to be set; otherwise this
                    // throws.
                    Intrinsics.throwUninitializedPropertyAccessException("newsAdapter");
                    throw null;
                }
            }
            ((RecyclerView) activity.getViewBinding().rclNews).requestLayout();
        }
        return Unit.INSTANCE;
    }
}
