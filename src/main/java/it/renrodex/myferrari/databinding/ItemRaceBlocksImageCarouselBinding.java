/*
 * Binds the item_race_blocks_image_carousel layout, exposing its ViewPager and the CircleIndicator
 * placed alongside it. inflate creates the tree and delegates to bind. bind resolves both children
 * by id and wraps them with the ConstraintLayout root. A missing child ends binding with an
 * exception that names it. Instances are immutable, so each binding belongs to exactly one
 * inflated tree.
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

public final class ItemRaceBlocksImageCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ViewPager pager;

  private ItemRaceBlocksImageCarouselBinding(@NonNull ConstraintLayout rootView, @NonNull CircleIndicator indicator, @NonNull ViewPager pager) {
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
  public static ItemRaceBlocksImageCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no parent-derived layout params are set on the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRaceBlocksImageCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so that the parent only supplies layout params. The addView below
    // attaches the view when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_race_blocks_image_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRaceBlocksImageCarouselBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // indicator is checked before pager. When both are missing, the exception therefore reports
    // indicator's id.
    missingId: {
      id = R.id.indicator;
      // The view found under this id must be a CircleIndicator. Any other class fails the implicit
      // cast with ClassCastException.
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new ItemRaceBlocksImageCarouselBinding((ConstraintLayout) rootView, indicator, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
