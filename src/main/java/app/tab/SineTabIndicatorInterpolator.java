/*
 * Animates a TabLayout indicator between two tabs by moving its left and right edges with two
 * different sine easings, so the edge in the direction of travel runs ahead and the other edge
 * catches up. Each tab's bounds come from TabIndicatorInterpolator, and only the drawable's
 * horizontal edges change; its current top and bottom are kept.
 */
package app.tab;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

public class SineTabIndicatorInterpolator extends TabIndicatorInterpolator {

  @Override
  public void b(TabLayout tabLayout, View startView, View endView, float fraction, Drawable indicator) {
    RectF startBounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, startView);
    RectF endBounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, endView);

    float leftFraction, rightFraction;

    // Moving right, the left edge eases in and the right edge eases out. At fraction 0.5 the left
    // edge is about 29% of the way and the right edge about 71%, so the indicator stretches
    // mid-move. Both edges sit at 0 when the fraction is 0 and at 1 when it is 1, and the roles
    // swap when moving left.
    if (startBounds.left < endBounds.left) {
      leftFraction = easeInSine(fraction);
      rightFraction = (float) Math.sin(fraction * Math.PI / 2);
    } else {
      leftFraction = (float) Math.sin(fraction * Math.PI / 2);
      rightFraction = easeInSine(fraction);
    }

    // Actually do the interpolation
    indicator.setBounds(AnimationUtils.lerp((int) startBounds.left, (int) endBounds.left, leftFraction),
            indicator.getBounds().top,
            AnimationUtils.lerp((int) startBounds.right, (int) endBounds.right, rightFraction),
            indicator.getBounds().bottom);
  }

  /**
   * Ease-in sine curve: t=0 gives 0, t=1 gives 1, and t=0.5 gives 1 - cos(π/4), about 0.293.
   */
  public static float easeInSine(float t) {
    return (float) (1 - Math.cos(t * Math.PI / 2));
  }
}
