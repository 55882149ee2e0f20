/*
 * Binds a layout whose root is the custom ForMeCalendarView itself, with no children looked up.
 * Both inflate overloads inflate that layout and call bind, which only casts the root to
 * ForMeCalendarView.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.ForMeCalendarView;

public final class ItemForMeCalendarContainerBinding implements ViewBinding {
  @NonNull
  public final ForMeCalendarView rootView;

  public ItemForMeCalendarContainerBinding(@NonNull ForMeCalendarView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ForMeCalendarView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForMeCalendarContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForMeCalendarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; when attachToParent is true, the view is added to it
    // afterwards.
    View root = inflater.inflate(R.layout.item_for_me_calendar_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForMeCalendarContainerBinding bind(@NonNull View rootView) {
    // Nothing else in bind touches rootView before the cast, and a cast of null would succeed, so
    // this explicit check is what makes a null root fail instead of being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be a ForMeCalendarView; any other type throws a
    // ClassCastException.
    return new ItemForMeCalendarContainerBinding((ForMeCalendarView) rootView);
  }
}
