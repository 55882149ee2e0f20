/*
 * Wraps a root ConstraintLayout, a ViewPager and its CircleIndicator together with a variant
 * number that the caller supplies. Both constructor branches store the same three views, so only
 * the variant field depends on the int passed.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class PhotoGalleryBinding {
  // Tells which of the bound layouts this instance was built for.
  public final int variant;

  public final ConstraintLayout rootLayout;

  public final CircleIndicator indicator;

  public final ViewPager pager;

  public PhotoGalleryBinding(ConstraintLayout rootLayout, CircleIndicator indicator, ViewPager pager,
      int variant) {
    this.variant = variant;
    if (variant != 1) {
      this.rootLayout = rootLayout;
      this.indicator = indicator;
      this.pager = pager;
      return;
    }
    this.rootLayout = rootLayout;
    this.indicator = indicator;
    this.pager = pager;
  }

  /**
   * Case 0 and default both return rootLayout, so every variant gets the same root.
   */
  public ConstraintLayout getRoot() {
    switch (variant) {
      case 0:
        return rootLayout;
      default:
        return rootLayout;
    }
  }
}
