/*
 * Binds R.layout.item_calendar_day, exposing its root ConstraintLayout, an image view and a text
 * view as final fields. inflate produces the hierarchy and calls bind, which looks up
 * current_day_indicator and then day_value. If either is missing, bind throws a
 * NullPointerException naming the first one not found; otherwise it builds the binding.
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

public final class ItemCalendarDayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView currentDayIndicator;

  @NonNull
  public final AppCompatTextView dayValue;

  public ItemCalendarDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView currentDayIndicator, @NonNull AppCompatTextView dayValue) {
    this.rootView = rootView;
    this.currentDayIndicator = currentDayIndicator;
    this.dayValue = dayValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the item's own ConstraintLayout; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.current_day_indicator;
      AppCompatImageView currentDayIndicator = ViewBindings.findChildViewById(rootView, id);
      if (currentDayIndicator == null) {
        break missingId;
      }

      id = R.id.day_value;
      AppCompatTextView dayValue = ViewBindings.findChildViewById(rootView, id);
      if (dayValue == null) {
        break missingId;
      }

      // Example: if only day_value is missing, current_day_indicator is found, id then holds
      // R.id.day_value, and the error names day_value; nothing is constructed.
      return new ItemCalendarDayBinding((ConstraintLayout) rootView, currentDayIndicator, dayValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
