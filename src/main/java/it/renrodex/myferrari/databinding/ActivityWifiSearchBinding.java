/*
 * Holds typed references to the views of the activity_wifi_search layout, so callers read fields
 * instead of repeating id lookups. Both inflate overloads end in bind, which is also the entry
 * point for a view that is already inflated. bind resolves nine child views by id and only then
 * passes them, with the root, to the constructor. If any child is absent it throws, so a binding
 * built by bind never has an unset field. The root must be a ConstraintLayout, because bind casts
 * it.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ActivityWifiSearchBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; it is the same object that was passed to
   * bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView btnToggleMenu;

  @NonNull
  public final AppCompatImageView headerSeparator;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final AppCompatTextView lookForCharger;

  @NonNull
  public final AppCompatTextView networkNotDetected;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView wifiFound;

  @NonNull
  public final RecyclerView wifiNetworks;

  /**
   * Stores the given views as they are, without checking them; bind is the path that confirms each
   * one exists before calling this.
   */
  public ActivityWifiSearchBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView btnToggleMenu, @NonNull AppCompatImageView headerSeparator,
      @NonNull ProgressBar loading, @NonNull AppCompatTextView lookForCharger,
      @NonNull AppCompatTextView networkNotDetected, @NonNull AppCompatTextView title,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView wifiFound,
      @NonNull RecyclerView wifiNetworks) {
    this.root = root;
    this.btnToggleMenu = btnToggleMenu;
    this.headerSeparator = headerSeparator;
    this.loading = loading;
    this.lookForCharger = lookForCharger;
    this.networkNotDetected = networkNotDetected;
    this.title = title;
    this.toolbar = toolbar;
    this.wifiFound = wifiFound;
    this.wifiNetworks = wifiNetworks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWifiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new hierarchy is detached and its root layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that suit it, while
    // attaching stays false; attaching is done by addView below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_wifi_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error path below, and
    // reaching the return inside means all nine children were found. For example, if
    // btn_toggle_menu and header_separator resolve but loading does not, the block exits with id
    // still holding R.id.loading.
    missingId: {
      id = R.id.btn_toggle_menu;
      AppCompatImageView btnToggleMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleMenu == null) {
        break missingId;
      }

      id = R.id.header_separator;
      AppCompatImageView headerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.look_for_charger;
      AppCompatTextView lookForCharger = ViewBindings.findChildViewById(rootView, id);
      if (lookForCharger == null) {
        break missingId;
      }

      id = R.id.network_not_detected;
      AppCompatTextView networkNotDetected = ViewBindings.findChildViewById(rootView, id);
      if (networkNotDetected == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wifi_found;
      AppCompatTextView wifiFound = ViewBindings.findChildViewById(rootView, id);
      if (wifiFound == null) {
        break missingId;
      }

      id = R.id.wifi_networks;
      RecyclerView wifiNetworks = ViewBindings.findChildViewById(rootView, id);
      if (wifiNetworks == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new ActivityWifiSearchBinding((ConstraintLayout) rootView, btnToggleMenu,
          headerSeparator, loading, lookForCharger, networkNotDetected, title, toolbar, wifiFound,
          wifiNetworks);
    }
    // id holds the last id tried, so the message names the first missing view, in a name of the
    // form package:id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
