/*
 * Opens the news detail screen when a news card in UniverseTabFragment is tapped, as a
 * two-argument Kotlin function of cell view model and card view. It gives the card the shared
 * news-card transition name and wraps the news in a NewsItemViewModel extra. It then starts the
 * detail activity with a scene transition keyed on that name.
 */
package app.fragments;

import android.app.ActivityOptions;
import android.content.Intent;
import android.util.Pair;
import android.view.View;

import ferrari.ccp.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.News;
import app.viewmodel.NewsCellViewModel;
import app.viewmodel.NewsItemViewModel;
import it.renrodex.myferrari.activity.NewsDetailActivity;

public final class NewsCardClickAction extends Lambda implements Function2 {
    public final UniverseTabFragment fragment;

    public NewsCardClickAction(UniverseTabFragment universeTabFragment) {
        super(2);
        this.fragment = universeTabFragment;
    }

    @Override
    public Object invoke(Object cell, Object cardView) {
        NewsCellViewModel newsCellViewModel = (NewsCellViewModel) cell;
        View view = (View) cardView;
        Intrinsics.checkNotNullParameter(newsCellViewModel, "news");
        Intrinsics.checkNotNullParameter(view, "cardView");
        UniverseTabFragment universeTabFragment = this.fragment;
        News news = newsCellViewModel.getNews();
        // The name must be set before makeSceneTransitionAnimation reads it back, because that
        // name pairs the card with its counterpart view in the detail screen.
        view.setTransitionName(universeTabFragment.getString(R.string.transition_news_card));
        Intent intent = new Intent(universeTabFragment.a0(), NewsDetailActivity.class);
        intent.putExtra("ExtraViewModel", new NewsItemViewModel(news));
        ActivityOptions makeSceneTransitionAnimation = ActivityOptions.makeSceneTransitionAnimation(universeTabFragment.a0(), new Pair<View, String>(view, view.getTransitionName()));
        // The fragment starts the activity, while the options bundle is built against the host
        // activity.
        universeTabFragment.startActivity(intent, makeSceneTransitionAnimation.toBundle());
        return Unit.INSTANCE;
    }
}
