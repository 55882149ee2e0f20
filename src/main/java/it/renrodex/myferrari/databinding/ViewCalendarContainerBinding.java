/*
 * Binds the view_calendar_container layout, whose contents are inflated straight into a
 * caller-supplied parent, and exposes its one RecyclerView. inflate adds the layout to the parent
 * and binds the parent, so getRoot returns that parent.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ViewCalendarContainerBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final RecyclerView calendar;

  /**
   * Takes calendar before rootView, the reverse of the order used by the other constructors, so
   * direct callers must match it.
   */
  public ViewCalendarContainerBinding(@NonNull RecyclerView calendar, @NonNull View rootView) {
    this.root = rootView;
    this.calendar = calendar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewCalendarContainerBinding bind(@NonNull View rootView) {
    // With a single child, the lookup is checked inline rather than in a labelled block. A
    // RecyclerView with ID calendar anywhere under the root satisfies it.
    RecyclerView calendar = ViewBindings.findChildViewById(rootView, R.id.calendar);
    if (calendar == null) {
      String missingId = rootView.getResources().getResourceName(R.id.calendar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewCalendarContainerBinding(calendar, rootView);
  }

  @NonNull
  public static ViewCalendarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent fails here with the message "parent"
    // before the layout is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_calendar_container, parent);
    return bind(parent);
  }
}
