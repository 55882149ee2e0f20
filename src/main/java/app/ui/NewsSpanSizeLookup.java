/*
 * Sets how many grid spans each news cell takes, based on the adapter's view type for that
 * position.
 */
package app.ui;

import adapters.NewsAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import it.renrodex.myferrari.activity.NewsListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NewsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  public final NewsListActivity activity;

  public NewsSpanSizeLookup(NewsListActivity activity) {
    this.activity = activity;
  }

  /**
   * Cells of view type 2 take 1 span; type 1 and every other type take 2. Throws if the activity's
   * newsAdapter was never assigned.
   */
  @Override
  public int getSpanSize(int position) {
    NewsAdapter newsAdapter = activity.newsAdapter;
    if (newsAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("newsAdapter");
      throw null;
    }
    int type = newsAdapter.getItemViewType(position);
    if (type == 1) {
      return 2;
    }
    if (type != 2) {
      return 2;
    }
    return 1;
  }
}
