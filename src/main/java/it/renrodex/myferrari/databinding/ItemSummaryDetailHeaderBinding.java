/*
 * Inflates the item_summary_detail_header layout and holds typed references to its
 * ConstraintLayout root and its five required children: four image views and one title text view.
 * inflate builds the view tree and passes it to bind, and bind can also be called on a view
 * already inflated from this layout. bind checks each child before the object is created, so a
 * constructed binding never holds a missing view. getRoot returns the same root the binding was
 * built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ItemSummaryDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView icAlert;

  @NonNull
  public final AppCompatImageView separatorBottom;

  @NonNull
  public final AppCompatImageView separatorTop;

  @NonNull
  public final AppCompatTextView title;

  public ItemSummaryDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatImageView icAlert,
      @NonNull AppCompatImageView separatorBottom, @NonNull AppCompatImageView separatorTop,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.icAlert = icAlert;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummaryDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params from a parent are applied to the root, and the view
    // stays detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummaryDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. This keeps the
    // return value as the layout root and not the parent, so bind receives the view it expects;
    // the attach is done by addView afterwards.
    View root = inflater.inflate(R.layout.item_summary_detail_header, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryDetailHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this labelled block while id
    // still names that view. For example, if arrow is found but ic_alert is not, id equals
    // R.id.ic_alert when control reaches the throw.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.ic_alert;
      AppCompatImageView icAlert = ViewBindings.findChildViewById(rootView, id);
      if (icAlert == null) {
        break missingId;
      }

      id = R.id.separator_bottom;
      AppCompatImageView separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.separator_top;
      AppCompatImageView separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout; any other root
      // type fails here with ClassCastException after all children were found.
      return new ItemSummaryDetailHeaderBinding((ConstraintLayout) rootView, arrow, icAlert,
          separatorBottom, separatorTop, title);
    }
    // getResourceName turns the numeric id into its full resource name for the message; this line
    // is reached only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
