/*
 * Gives typed access to the view_charger_list layout: a RecyclerView of chargers plus four text
 * views, under a ConstraintLayout root. Each inflate call hands the new root to bind, which finds
 * each child by id in declaration order and throws a NullPointerException with the resource name
 * of the first one missing.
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

public final class ViewChargerListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  public ViewChargerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chargers, @NonNull AppCompatTextView chargersFound,
      @NonNull AppCompatTextView myDeviceDoesNotAppear, @NonNull AppCompatTextView noDevFound,
      @NonNull AppCompatTextView whatToDo) {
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
  public static ViewChargerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot derive layout params for the root, and attaching is
    // skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChargerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_charger_list, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChargerListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // Five children are resolved in turn; a miss on chargers ends the method before any of the
      // four text views is searched.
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

      // The root is cast, not searched for, so it must already be a ConstraintLayout or this
      // throws ClassCastException.
      return new ViewChargerListBinding((ConstraintLayout) rootView, chargers, chargersFound,
          myDeviceDoesNotAppear, noDevFound, whatToDo);
    }
    // The message uses the full resource name, e.g. "it.renrodex.myferrari:id/what_to_do", not the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate or bind receive it without declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
