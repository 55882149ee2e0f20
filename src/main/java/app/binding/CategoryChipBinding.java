/*
 * Binds a layout whose root view is the chip itself, so there are no children to look up. inflate
 * creates the view and passes it to bind, which only checks and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import ferrari.ccp.mobile.R;

/**
 * The checkable chip of category_chip, one per news category of the category filter (NewsCategoriesBinder).
 */
public final class CategoryChipBinding implements ViewBinding {
  @NonNull
  public final Chip root;

  /**
   * Private, so instances come only from inflate or bind.
   */
  private CategoryChipBinding(@NonNull Chip root) {
    this.root = root;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return root;
  }

  @NonNull
  public static CategoryChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As elsewhere, the parent only supplies layout params, and attaching is done by hand.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.category_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryChipBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other class fails here with ClassCastException.
    return new CategoryChipBinding((Chip) rootView);
  }
}
