/*
 * Binds the cc_item_value_adapter layout: a ConstraintLayout root with title, value and unit
 * texts, a LinearLayout and an embedded alert balloon. bind resolves the views in a fixed order
 * and turns the balloon view into a CcAlertValueViewBinding. Callers then reach the balloon's
 * card, icon and texts through clBalloon. The root also serves as mainContainer.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class CcItemValueAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding made by CcAlertValueViewBinding.bind on the cl_balloon view, so its own
   * rootView is that balloon view.
   */
  @NonNull
  public final CcAlertValueViewBinding clBalloon;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final AppCompatTextView tvValue;

  public CcItemValueAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CcAlertValueViewBinding clBalloon, @NonNull LinearLayout llContainer,
      @NonNull ConstraintLayout mainContainer, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUnit, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.clBalloon = clBalloon;
    this.llContainer = llContainer;
    this.mainContainer = mainContainer;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcItemValueAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcItemValueAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cc_item_value_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcItemValueAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_balloon;
      View clBalloon = ViewBindings.findChildViewById(rootView, id);
      if (clBalloon == null) {
        break missingId;
      }
      // The balloon's children are searched inside clBalloon only. If one is absent, the nested
      // bind throws with that child's id before ll_container is looked up.
      CcAlertValueViewBinding binding_clBalloon = CcAlertValueViewBinding.bind(clBalloon);

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // No lookup is needed because the root is the container. This cast runs before tv_title is
      // checked, so a root that is not a ConstraintLayout throws ClassCastException even when the
      // later views exist.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new CcItemValueAdapterBinding((ConstraintLayout) rootView, binding_clBalloon,
          llContainer, mainContainer, tvTitle, tvUnit, tvValue);
    }
    // Example: with cl_balloon and ll_container found but tv_unit absent, id holds R.id.tv_unit
    // and tv_value is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
