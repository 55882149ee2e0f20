/*
 * Binds R.layout.view_car_data by inflating it directly into a required parent and then binding
 * that parent, so the binding's root is the caller's container rather than a view from the layout.
 * bind needs four child ids and throws with the first one it cannot find.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ViewCarDataBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView separator;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView unit;

  @NonNull
  public final AppCompatTextView value;

  public ViewCarDataBinding(@NonNull View rootView, @NonNull AppCompatImageView separator,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView unit,
      @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.separator = separator;
    this.title = title;
    this.unit = unit;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Run-time check behind the annotation; a null parent throws before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the two-argument inflate attaches the views to it, which the bind
    // call below relies on.
    inflater.inflate(R.layout.view_car_data, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCarDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.separator;
      AppCompatImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Checks run separator, title, unit, value; with title and value both absent, only title is
      // reported.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unit;
      AppCompatTextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.value;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ViewCarDataBinding(rootView, separator, title, unit, value);
    }
    // id holds the failed id here since it was set right before the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
