package app.ui;

import app.collections.Lambda;
import functions.Function0;
import it.renrodex.myferrari.activity.NewsListActivity;
import core.Unit;

/**
 * No-argument callback that reloads the news list on the given activity.
 */
public final class NewsListRefreshAction extends Lambda implements Function0 {
  public final NewsListActivity activity;

  public NewsListRefreshAction(NewsListActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public Object invoke() {
    NewsListActivity.refreshNews(this.activity);
    return Unit.INSTANCE;
  }
}
