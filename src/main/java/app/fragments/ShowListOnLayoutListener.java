/*
 * Swaps the UniverseTab loading spinner for its main list on the first global layout after
 * registration, then unregisters itself so later layouts do nothing.
 */
package app.fragments;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.UniverseTabBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ShowListOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final UniverseTabFragment fragment;

    public ShowListOnLayoutListener(UniverseTabFragment universeTabFragment) {
        this.fragment = universeTabFragment;
    }

    @Override
    public void onGlobalLayout() {
        // Each step re-reads the binding and requires it non-null, so the callback must not run
        // after the fragment's view is gone.
        UniverseTabBinding binding = this.fragment.getViewBinding();
        Intrinsics.checkNotNull(binding);
        ProgressBar progressBar = (ProgressBar) binding.progressBar;
        progressBar.setVisibility(View.GONE);
        UniverseTabBinding binding2 = this.fragment.getViewBinding();
        Intrinsics.checkNotNull(binding2);
        RecyclerView recyclerView = (RecyclerView) binding2.mainRecyclerView;
        recyclerView.setVisibility(View.VISIBLE);
        UniverseTabBinding binding3 = this.fragment.getViewBinding();
        Intrinsics.checkNotNull(binding3);
        ((RecyclerView) binding3.mainRecyclerView).getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
