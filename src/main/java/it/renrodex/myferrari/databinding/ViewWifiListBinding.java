/*
 * Holds a ConstraintLayout with a RecyclerView of chargers and four text views, including a
 * found-count label and a no-device message. Both inflate overloads create the layout detached and
 * add it to a parent only when asked, then bind the root. bind looks up the five children in a
 * fixed order, casts the root, and throws, naming the first missing id, if any child is absent.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ViewWifiListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The list view for chargers. Its adapter and contents are not set by this binding.
   */
  @NonNull
  public final RecyclerView chargers;

  @NonNull
  public final AppCompatTextView chargersFound;

  @NonNull
  public final AppCompatTextView myDeviceDoesNotAppear;

  @NonNull
  public final AppCompatTextView noDevFound;

  @NonNull
  public final AppCompatTextView whatToDo;

  public ViewWifiListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView chargers,
      @NonNull AppCompatTextView chargersFound, @NonNull AppCompatTextView myDeviceDoesNotAppear,
      @NonNull AppCompatTextView noDevFound, @NonNull AppCompatTextView whatToDo) {
    this.rootView = rootView;
    this.chargers = chargers;
    this.chargersFound = chargersFound;
    this.myDeviceDoesNotAppear = myDeviceDoesNotAppear;
    this.noDevFound = noDevFound;
    this.whatToDo = whatToDo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching and uses parent only for layout parameters. The add
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_wifi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWifiListBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing child can be reported by name.
    int id;
    // The order is chargers, chargers_found, my_device_does_not_appear, no_dev_found, what_to_do.
    // The first null exits with id set to that lookup.
    missingId: {
      id = R.id.chargers;
      RecyclerView chargers = ViewBindings.findChildViewById(rootView, id);
      if (chargers == null) {
        break missingId;
      }

      id = R.id.chargers_found;
      AppCompatTextView chargersFound = ViewBindings.findChildViewById(rootView, id);
      if (chargersFound == null) {
        break missingId;
      }

      id = R.id.my_device_does_not_appear;
      AppCompatTextView myDeviceDoesNotAppear = ViewBindings.findChildViewById(rootView, id);
      if (myDeviceDoesNotAppear == null) {
        break missingId;
      }

      id = R.id.no_dev_found;
      AppCompatTextView noDevFound = ViewBindings.findChildViewById(rootView, id);
      if (noDevFound == null) {
        break missingId;
      }

      id = R.id.what_to_do;
      AppCompatTextView whatToDo = ViewBindings.findChildViewById(rootView, id);
      if (whatToDo == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a missing child is reported
      // first.
      return new ViewWifiListBinding((ConstraintLayout) rootView, chargers, chargersFound,
          myDeviceDoesNotAppear, noDevFound, whatToDo);
    }
    // Example: if chargers and chargers_found are found but my_device_does_not_appear is not, id
    // names that view, and the last two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
