/*
 * Callback that reloads the news list on the activity it was made for and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import it.renrodex.myferrari.activity.NewsListActivity;

public final class NewsListRefreshAction extends Lambda implements Function0 {
  public final NewsListActivity activity;

  public NewsListRefreshAction(NewsListActivity activity) {
    super(0);
    this.activity = activity;
  }

  /**
   * Delegates to the activity's static refreshNews helper, passing the captured activity.
   */
  @Override
  public Object invoke() {
    NewsListActivity.refreshNews(this.activity);
    return Unit.INSTANCE;
  }
}
