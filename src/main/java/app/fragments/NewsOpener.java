/*
 * Opens the news list from the universe tab: an intent for NewsListActivity is built and passed to
 * the fragment's n0, together with a scene-transition options bundle made from the fragment's
 * activity.
 */
package app.fragments;

import android.app.ActivityOptions;
import android.content.Intent;

import it.renrodex.myferrari.activity.NewsListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewsOpener extends Lambda implements Function0 {
    public final UniverseTabFragment fragment;

    @Override
    public Object invoke() {
        // No extras are added; the news screen receives only its class.
        Intent intent = new Intent(this.fragment.a0(), NewsListActivity.class);
        UniverseTabFragment universeTabFragment = this.fragment;
        universeTabFragment.n0(intent, ActivityOptions.makeSceneTransitionAnimation(universeTabFragment.a0()).toBundle());

        return Unit.INSTANCE;
    }

    public NewsOpener(UniverseTabFragment universeTabFragment) {
        super(0);
        this.fragment = universeTabFragment;
    }
}
