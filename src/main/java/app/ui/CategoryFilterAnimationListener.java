/*
 * Hides the category filter view once an animation finishes. GONE removes the view from layout as
 * well as from sight. A null animation argument fails the Intrinsics check before the view is
 * hidden.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import it.renrodex.myferrari.view.CategoryFilterView;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryFilterAnimationListener extends AnimatorListenerAdapter {

  public final CategoryFilterView view;

  public CategoryFilterAnimationListener(CategoryFilterView view) {
    this.view = view;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    Intrinsics.checkNotNullParameter(animation, "animation");
    view.setVisibility(View.GONE);
  }
}
