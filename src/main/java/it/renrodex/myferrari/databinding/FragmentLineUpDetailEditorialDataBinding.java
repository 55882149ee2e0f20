/*
 * Binds the fragment_line_up_detail_editorial_data layout to an object with one final field per
 * required view, so callers reach the data entries, guidelines and images without looking them up
 * again. inflate creates the view tree and hands its root to bind; bind can also be applied to a
 * tree built elsewhere. bind checks the eleven required children in turn. It builds the binding
 * only when all are present, and otherwise throws a NullPointerException naming the first one
 * missing.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.LineUpDetailDataView;

public final class FragmentLineUpDetailEditorialDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout card;

  @NonNull
  public final Guideline cardGuide;

  @NonNull
  public final LineUpDetailDataView data1;

  @NonNull
  public final LineUpDetailDataView data2;

  @NonNull
  public final LineUpDetailDataView data3;

  @NonNull
  public final LineUpDetailDataView data4;

  @NonNull
  public final View gradientView;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final Guideline middle;

  @NonNull
  public final Guideline middleHorizontal;

  @NonNull
  public final Guideline middleVertical;

  /**
   * References are stored unchecked; only bind ensures each one was actually found.
   */
  public FragmentLineUpDetailEditorialDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout card, @NonNull Guideline cardGuide, @NonNull LineUpDetailDataView data1,
      @NonNull LineUpDetailDataView data2, @NonNull LineUpDetailDataView data3,
      @NonNull LineUpDetailDataView data4, @NonNull View gradientView,
      @NonNull AppCompatImageView imageCover, @NonNull Guideline middle,
      @NonNull Guideline middleHorizontal, @NonNull Guideline middleVertical) {
    this.rootView = rootView;
    this.card = card;
    this.cardGuide = cardGuide;
    this.data1 = data1;
    this.data2 = data2;
    this.data3 = data3;
    this.data4 = data4;
    this.gradientView = gradientView;
    this.imageCover = imageCover;
    this.middle = middle;
    this.middleHorizontal = middleHorizontal;
    this.middleVertical = middleVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLineUpDetailEditorialDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineUpDetailEditorialDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout root instead of parent; with
    // attachToParent true the root is added afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_line_up_detail_editorial_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLineUpDetailEditorialDataBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up; it is still set when a break exits the block, and
    // the message below reports it.
    int id;
    missingId: {
      id = R.id.card;
      FrameLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_guide;
      Guideline cardGuide = ViewBindings.findChildViewById(rootView, id);
      if (cardGuide == null) {
        break missingId;
      }

      id = R.id.data1;
      // The four data views are checked one by one: if data1 and data2 exist but data3 does not,
      // id is R.id.data3 when the block exits, and data4 is never looked up.
      LineUpDetailDataView data1 = ViewBindings.findChildViewById(rootView, id);
      if (data1 == null) {
        break missingId;
      }

      id = R.id.data2;
      LineUpDetailDataView data2 = ViewBindings.findChildViewById(rootView, id);
      if (data2 == null) {
        break missingId;
      }

      id = R.id.data3;
      LineUpDetailDataView data3 = ViewBindings.findChildViewById(rootView, id);
      if (data3 == null) {
        break missingId;
      }

      id = R.id.data4;
      LineUpDetailDataView data4 = ViewBindings.findChildViewById(rootView, id);
      if (data4 == null) {
        break missingId;
      }

      id = R.id.gradient_view;
      // Declared as plain View, so any view class with this ID passes. Typed lookups such as
      // imageCover throw ClassCastException if the found view has another class.
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.image_cover;
      AppCompatImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.middle;
      Guideline middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.middle_horizontal;
      Guideline middleHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (middleHorizontal == null) {
        break missingId;
      }

      id = R.id.middle_vertical;
      Guideline middleVertical = ViewBindings.findChildViewById(rootView, id);
      if (middleVertical == null) {
        break missingId;
      }

      // rootView is cast here, so a layout root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      return new FragmentLineUpDetailEditorialDataBinding((ConstraintLayout) rootView, card,
          cardGuide, data1, data2, data3, data4, gradientView, imageCover, middle, middleHorizontal,
          middleVertical);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
