/*
 * Binds the item_race_blocks_slider_circuit layout, exposing a ViewPager and its CircleIndicator
 * under a ConstraintLayout root. inflate builds the tree and delegates to bind. bind resolves both
 * children by id and wraps them, or throws with the name of the first one missing. The shape
 * matches the image carousel binding, but this class inflates its own layout resource.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.circleindicator.CircleIndicator;

public final class ItemRaceBlocksSliderCircuitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ViewPager pager;

  private ItemRaceBlocksSliderCircuitBinding(@NonNull ConstraintLayout rootView, @NonNull CircleIndicator indicator, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRaceBlocksSliderCircuitBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRaceBlocksSliderCircuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides only layout params because attach is forced to false. Attaching happens
    // in the addView below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_race_blocks_slider_circuit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRaceBlocksSliderCircuitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // indicator is checked first, so when both children are absent the exception names indicator.
    missingId: {
      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      // The view under the pager id must be a ViewPager. Another class throws ClassCastException
      // here.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root view is a ConstraintLayout.
      return new ItemRaceBlocksSliderCircuitBinding((ConstraintLayout) rootView, indicator, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
