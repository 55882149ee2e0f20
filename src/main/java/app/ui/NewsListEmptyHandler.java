/*
 * An empty-state callback for the news list: it hides the empty-state view, clears the selected
 * categories and then reloads the list.
 */
package app.ui;

import app.profile.ui.EmptyCallback;

import it.renrodex.myferrari.activity.NewsListActivity;
import it.renrodex.myferrari.view.EmptyStateView;

public final class NewsListEmptyHandler implements EmptyCallback {
    public final NewsListActivity activity;

    public NewsListEmptyHandler(NewsListActivity newsListActivity) {
        this.activity = newsListActivity;
    }

    @Override // app.profile.ui.EmptyCallback
    public void onEmpty() {
        ((EmptyStateView) this.activity.getRecyclerState().emptyState).setVisibility(false);
        // The categories are cleared before the reload, so the reload runs with an empty category
        // set.
        this.activity.viewModel.getCurrentCategories().clear();
        NewsListActivity.reload(this.activity);
    }
}
