/*
 * Opens a news detail screen from a tapped news card with a shared-element transition. It receives
 * the cell view model plus three views from the card. It names each view with a transition string
 * resource, then passes the views as scene transition pairs, while the item's News is sent as a
 * NewsItemViewModel extra.
 */
package app.ui;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.view.Window;

import app.model.News;
import app.viewmodel.NewsCellViewModel;
import app.viewmodel.NewsItemViewModel;
import it.renrodex.myferrari.activity.NewsDetailActivity;
import it.renrodex.myferrari.activity.NewsListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class NewsCardTransitionAction extends Lambda implements Function4<NewsCellViewModel, View, View, View, Unit> {
    public final NewsListActivity activity;

    public NewsCardTransitionAction(NewsListActivity newsListActivity) {
        super(4);
        this.activity = newsListActivity;
    }

    @Override
    public Unit invoke(NewsCellViewModel newsCellViewModel, View view, View view2, View view3) {
        View view4 = view;
        View view5 = view2;
        View view6 = view3;
        Activity listActivity = this.activity;
        News news = newsCellViewModel.getNews();
        // only the shared elements animate between list and detail
        Window window = listActivity.getWindow();
        window.setEnterTransition(null);
        window.setExitTransition(null);
        // The transition names must be set before makeSceneTransitionAnimation reads them back
        // below, and the detail screen's views need these same names to be matched as shared
        // elements.
        view4.setTransitionName(listActivity.getString(ferrari.ccp.mobile.R.string.transition_news_card));
        view5.setTransitionName(listActivity.getString(ferrari.ccp.mobile.R.string.transition_news_text));
        view6.setTransitionName(listActivity.getString(ferrari.ccp.mobile.R.string.transition_news_text2));
        Intent intent = new Intent(listActivity, NewsDetailActivity.class);
        // The news is wrapped in a new NewsItemViewModel instead of sending the cell view model
        // itself.
        intent.putExtra("ExtraViewModel", new NewsItemViewModel(news));
        listActivity.startActivity(intent,
                ActivityOptions.makeSceneTransitionAnimation(listActivity, new Pair<View, String>(view4, view4.getTransitionName()),
                new Pair<View, String>(view5, view5.getTransitionName()),
                new Pair<View, String>(view6, view6.getTransitionName())).toBundle());
        return Unit.INSTANCE;
    }
}
