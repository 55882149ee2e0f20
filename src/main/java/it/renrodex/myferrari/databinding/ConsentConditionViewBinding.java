/*
 * Binds the consent_condition_view layout, whose root must be a ConstraintLayout holding body and
 * title text views. Both inflate overloads create the view tree and pass its root to bind. bind
 * looks up body, then title, and throws a NullPointerException naming the first one missing;
 * otherwise the binding holds the root and both children.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ConsentConditionViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final AppCompatTextView title;

  public ConsentConditionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView body, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentConditionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentConditionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent, when given, for the root's layout
    // params, and the returned view is the inflated root rather than parent; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.consent_condition_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentConditionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.body;
      AppCompatTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ConsentConditionViewBinding((ConstraintLayout) rootView, body, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
