/*
 * Hosts a pager of circuit pages inside a list row. The holder keeps a PhotoGalleryBinding, and
 * the nested SliderPagerAdapter turns each CircuitItemViewModel into a CircuitItemFragment.
 * getItem builds a new fragment carrying the view model, its index and the click callback, while
 * getCount comes from the list size and getItemId from the index.
 */
package adapters2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PhotoGalleryBinding;
import app.blocks.CircuitItemViewModel;
import app.fragments.CircuitItemFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;



import java.util.List;

public final class SliderViewHolder extends RecyclerView.ViewHolder {
    public PhotoGalleryBinding binding;

    public SliderViewHolder(PhotoGalleryBinding photoGalleryBinding) {
        super(photoGalleryBinding.getRoot());
        this.binding = photoGalleryBinding;
    }

    public final class SliderPagerAdapter extends FragmentPagerAdapter {
        public final Function2<Integer, CircuitItemViewModel, Unit> onCircuitClick;
        public final List<CircuitItemViewModel> viewModels;

        public SliderPagerAdapter(List<CircuitItemViewModel> list, FragmentManager fragmentManager, Function2<? super Integer, ? super CircuitItemViewModel, Unit> onClick) {
            // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only the
            // visible page reaches the resumed state.
            super(fragmentManager, 1);
            this.viewModels = list;
            this.onCircuitClick = (Function2<Integer, CircuitItemViewModel, Unit>) onClick;
        }

        @Override // androidx.fragment.app.FragmentPagerAdapter
        public Fragment getItem(int i) {
            // FragmentPagerAdapter calls getItem only when no fragment exists yet for the item ID,
            // so later list changes do not reach pages that were already created.
            CircuitItemViewModel circuitItemViewModel = this.viewModels.get(i);
            Function2<Integer, CircuitItemViewModel, Unit> onClick = this.onCircuitClick;
            Intrinsics.checkNotNullParameter(circuitItemViewModel, "viewModel");
            Intrinsics.checkNotNullParameter(onClick, "onSliderCircuitClick");
            CircuitItemFragment circuitItemFragment = new CircuitItemFragment();
            circuitItemFragment.circuit = circuitItemViewModel;
            circuitItemFragment.position = i;
            circuitItemFragment.onItemClick = onClick;
            return circuitItemFragment;
        }

        @Override // androidx.fragment.app.FragmentPagerAdapter
        public long getItemId(int i) {
            // The position is the item ID, so fragments are tagged and reused by index; for
            // example, page 2 keeps the fragment first built for index 2.
            return (long) i;
        }

        @Override // androidx.viewpager.widget.PagerAdapter
        public int getCount() {
            return this.viewModels.size();
        }
    }
}
