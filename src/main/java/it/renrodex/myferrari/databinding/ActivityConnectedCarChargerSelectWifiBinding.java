/*
 * Binds the activity_connected_car_charger_select_wifi layout, whose LinearLayout root must
 * contain a Toolbar from this app's view package. inflate inflates the layout and passes the root
 * to bind, which looks up that single Toolbar and either wraps it together with the root or
 * throws, naming its id.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivityConnectedCarChargerSelectWifiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  public ActivityConnectedCarChargerSelectWifiBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectedCarChargerSelectWifiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectedCarChargerSelectWifiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_connected_car_charger_select_wifi, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectedCarChargerSelectWifiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match the field type, so a root of any other class
      // throws ClassCastException here.
      return new ActivityConnectedCarChargerSelectWifiBinding((LinearLayout) rootView, toolbar);
    }
    // Reached only when the toolbar lookup returned null; id still holds R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
