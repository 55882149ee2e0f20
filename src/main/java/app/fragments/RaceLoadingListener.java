/*
 * Retries the universe tab content: onRetry shows the retry loader, hides the empty state and
 * calls the fragment's setupNewsSection.
 */
package app.fragments;

import android.view.View;
import android.widget.ProgressBar;

import app.binding.UniverseTabBinding;

import it.renrodex.myferrari.view.EmptyStateView;

import kotlin.jvm.internal.Intrinsics;

import views.LoadingListener;

public final class RaceLoadingListener implements LoadingListener {
    public final UniverseTabFragment fragment;

    @Override
    public void onRetry() {
        // The retry loader is shown and the empty state hidden before setupNewsSection runs, so
        // progress appears in place of the empty state.
        UniverseTabBinding universeTabBinding = this.fragment.getViewBinding();
        Intrinsics.checkNotNull(universeTabBinding);
        ((ProgressBar) universeTabBinding.retryLoader).setVisibility(View.VISIBLE);
        UniverseTabBinding universeTabBinding2 = this.fragment.getViewBinding();
        Intrinsics.checkNotNull(universeTabBinding2);
        ((EmptyStateView) universeTabBinding2.emptyStateView).setVisibility(false);

        this.fragment.setupNewsSection();
    }

    public RaceLoadingListener(UniverseTabFragment universeTabFragment) {
        this.fragment = universeTabFragment;
    }
}
