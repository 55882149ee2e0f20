/*
 * A no-argument callback that wraps the news-list activity in a NewsListRefreshAction and hands it
 * to HtmlUtils.runAction, instead of reloading the list itself.
 */
package app.ui;

import app.util.HtmlUtils;

import it.renrodex.myferrari.activity.NewsListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewsListRefresher extends Lambda implements Function0<Unit> {
    public final NewsListActivity activity;

    public NewsListRefresher(NewsListActivity newsListActivity) {
        super(0);
        this.activity = newsListActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        HtmlUtils.runAction(new NewsListRefreshAction(this.activity));
        return Unit.INSTANCE;
    }
}
