/*
 * Binds the fragment_multi_choice layout: a ConstraintLayout with a title text and four buttons
 * named cancel, garage, lineup and other. inflate builds the view tree, and bind resolves all five
 * children by id in a fixed order. bind returns a binding only when none is missing; otherwise it
 * throws naming the first absent one. The fields are public and final, so callers use the views
 * directly without further lookups.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class FragmentMultiChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton garage;

  @NonNull
  public final AppCompatButton lineup;

  @NonNull
  public final AppCompatButton other;

  @NonNull
  public final AppCompatTextView title;

  private FragmentMultiChoiceBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton cancel, @NonNull AppCompatButton garage, @NonNull AppCompatButton lineup, @NonNull AppCompatButton other, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.garage = garage;
    this.lineup = lineup;
    this.other = other;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root; parent, when given,
    // only shapes its LayoutParams, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_multi_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in order cancel, garage, lineup, other, title; id is reassigned before each so
      // that a break leaves it on the failing one, so a missing other gives a message naming other
      // while title is never checked.
      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.garage;
      AppCompatButton garage = ViewBindings.findChildViewById(rootView, id);
      if (garage == null) {
        break missingId;
      }

      id = R.id.lineup;
      AppCompatButton lineup = ViewBindings.findChildViewById(rootView, id);
      if (lineup == null) {
        break missingId;
      }

      id = R.id.other;
      AppCompatButton other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast assumes the layout root is a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new FragmentMultiChoiceBinding((ConstraintLayout) rootView, cancel, garage, lineup, other, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
