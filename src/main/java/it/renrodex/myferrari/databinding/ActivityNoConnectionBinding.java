/*
 * Wraps the activity_no_connection layout in typed fields. The inflate methods build the view tree
 * and pass its root to bind, which finds the reload button, the separator image and the manuals
 * list by id and stores them with the root. Callers use getRoot as the content view and reach the
 * children through the public fields. A binding exists only when all three children were found,
 * because bind throws instead of returning one with a missing view.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ActivityNoConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton bRelaod;

  @NonNull
  public final AppCompatImageView ivSeparator;

  @NonNull
  public final RecyclerView rvManuals;

  private ActivityNoConnectionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton bRelaod, @NonNull AppCompatImageView ivSeparator, @NonNull RecyclerView rvManuals) {
    this.rootView = rootView;
    this.bRelaod = bRelaod;
    this.ivSeparator = ivSeparator;
    this.rvManuals = rvManuals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than the parent, while parent still supplies layout parameters. When
    // attachToParent is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_no_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoConnectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found. If b_relaod and iv_separator resolve but rv_manuals does not, the exception below
    // names rv_manuals.
    missingId: {
      id = R.id.b_relaod;
      AppCompatButton bRelaod = ViewBindings.findChildViewById(rootView, id);
      if (bRelaod == null) {
        break missingId;
      }

      id = R.id.iv_separator;
      AppCompatImageView ivSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ivSeparator == null) {
        break missingId;
      }

      id = R.id.rv_manuals;
      RecyclerView rvManuals = ViewBindings.findChildViewById(rootView, id);
      if (rvManuals == null) {
        break missingId;
      }

      return new ActivityNoConnectionBinding((ConstraintLayout) rootView, bRelaod, ivSeparator, rvManuals);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
