/*
 * Gives typed, non-null references to the six named children of the item_graph_life layout and to
 * its ConstraintLayout root. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already-inflated view to bind. Every path ends in bind, which resolves each
 * child by id and builds the binding only when all are found. The constructor stores what it
 * receives and checks nothing itself.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

/**
 * All fields are final and set once, so each inflated view needs its own binding instance; the
 * class keeps no other state.
 */
public final class ItemGraphLifeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivAlert;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final AppCompatTextView tvTitleGraph;

  @NonNull
  public final AppCompatTextView tvValueGraph;

  @NonNull
  public final View vFg;

  public ItemGraphLifeBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivAlert, @NonNull AppCompatTextView tvPercent,
      @NonNull AppCompatTextView tvTitleGraph, @NonNull AppCompatTextView tvValueGraph,
      @NonNull View vFg) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivAlert = ivAlert;
    this.tvPercent = tvPercent;
    this.tvTitleGraph = tvTitleGraph;
    this.tvValueGraph = tvValueGraph;
    this.vFg = vFg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGraphLifeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the layout's root has no container to resolve
    // its layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGraphLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the call returns the inflated root, which bind needs,
    // rather than parent; parent still lends layout parameters. Attaching is left to addView,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_graph_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGraphLifeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if guideline and v_fg are both absent the exception
      // names guideline, the first one checked.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_alert;
      AppCompatImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      AppCompatTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_titleGraph;
      AppCompatTextView tvTitleGraph = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGraph == null) {
        break missingId;
      }

      id = R.id.tv_valueGraph;
      AppCompatTextView tvValueGraph = ViewBindings.findChildViewById(rootView, id);
      if (tvValueGraph == null) {
        break missingId;
      }

      id = R.id.v_fg;
      View vFg = ViewBindings.findChildViewById(rootView, id);
      if (vFg == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException instead of the missing-view error.
      return new ItemGraphLifeBinding((ConstraintLayout) rootView, guideline, ivAlert, tvPercent,
          tvTitleGraph, tvValueGraph, vFg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
