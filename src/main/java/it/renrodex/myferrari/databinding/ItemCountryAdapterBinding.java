/*
 * Keeps direct references to one country list row: a title text, a checkmark image and their
 * ConstraintLayout root. Inflating loads R.layout.item_country_adapter and passes it to bind. bind
 * resolves ic_checkmark and then title, and either returns the binding or throws naming the first
 * view it could not find.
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

public final class ItemCountryAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icCheckmark;

  @NonNull
  public final AppCompatTextView title;

  public ItemCountryAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icCheckmark, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.icCheckmark = icCheckmark;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only shapes the root's layout params. It is added by the
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_country_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryAdapterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it on the missing child. For example, a
    // missing ic_checkmark is reported and title is never looked up.
    missingId: {
      id = R.id.ic_checkmark;
      AppCompatImageView icCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (icCheckmark == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemCountryAdapterBinding((ConstraintLayout) rootView, icCheckmark, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
