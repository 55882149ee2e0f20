/*
 * Reveals the universe tab list once a layout pass has happened. On the global layout callback,
 * the list loader is hidden, the recycler view is shown, and the listener unregisters itself.
 */
package app.fragments;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.UniverseTabBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final UniverseTabFragment fragment;

    @Override
    public void onGlobalLayout() {
        // GONE rather than INVISIBLE, so the loader no longer takes up layout space.
        UniverseTabBinding universeTabBinding = this.fragment.getViewBinding();
        Intrinsics.checkNotNull(universeTabBinding);
        ((ProgressBar) universeTabBinding.listLoader).setVisibility(View.GONE);
        UniverseTabBinding universeTabBinding2 = this.fragment.getViewBinding();
        Intrinsics.checkNotNull(universeTabBinding2);
        ((RecyclerView) universeTabBinding2.recyclerView).setVisibility(View.VISIBLE);

        UniverseTabBinding universeTabBinding3 = this.fragment.getViewBinding();
        Intrinsics.checkNotNull(universeTabBinding3);

        RecyclerView recyclerView = (RecyclerView) universeTabBinding3.recyclerView;
        ViewTreeObserver viewTreeObserver = recyclerView.getViewTreeObserver();
        // Removing this listener from the recycler view's observer keeps the swap from repeating
        // on every later layout pass.
        viewTreeObserver.removeOnGlobalLayoutListener(this);
    }

    public LayoutReadyListener(UniverseTabFragment universeTabFragment) {
        this.fragment = universeTabFragment;
    }
}
