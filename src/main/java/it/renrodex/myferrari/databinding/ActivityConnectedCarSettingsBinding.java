/*
 * Connects the connected-car settings layout to typed view fields. inflate builds the view tree
 * from R.layout.activity_connected_car_settings and hands its root to bind. bind looks up each of
 * the thirty child views by id and passes them, with the root cast to ConstraintLayout, to the
 * constructor. The constructor stores them in public final fields that callers read directly.
 * Lookups run in a fixed order and stop at the first id that is not found, which ends in a
 * NullPointerException naming that id, so a partly filled binding is never returned.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.RadiusOverlayView;
import it.renrodex.myferrari.view.Toolbar;
import it.renrodex.myferrari.view.TouchMapFrame;

/**
 * Implements ViewBinding so code can reach the tree through getRoot without knowing this type.
 * Every field, root included, is public, final and set once. When the object comes from bind, none
 * of them is null.
 */
public final class ActivityConnectedCarSettingsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives to that class. If the
   * layout's root is any other class, bind fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnEndOwnership;

  @NonNull
  public final AppCompatImageView btnInfo;

  @NonNull
  public final AppCompatImageView btnInterestToSell;

  @NonNull
  public final AppCompatButton btnOpenMaps;

  @NonNull
  public final AppCompatImageView chargerAddIcon;

  @NonNull
  public final AppCompatTextView chargerAddShort;

  @NonNull
  public final AppCompatTextView chargerAddText;

  /**
   * A ConstraintLayout Barrier is a helper whose position follows the views it references. It is
   * still bound like any other view, so its id must exist in the layout or bind throws.
   */
  @NonNull
  public final Barrier chargerBarrier;

  @NonNull
  public final AppCompatTextView chargerBody;

  @NonNull
  public final AppCompatImageView chargerSeparator;

  @NonNull
  public final AppCompatTextView chargerTitle;

  @NonNull
  public final RecyclerView chargers;

  @NonNull
  public final AppCompatTextView endOwnership;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Setting
   * visibility on this one field can therefore show or hide several views of the layout together.
   */
  @NonNull
  public final Group gPrivacyOn;

  @NonNull
  public final AppCompatImageView icEndOwnership;

  @NonNull
  public final AppCompatTextView infoBody;

  @NonNull
  public final AppCompatTextView infoHeader;

  @NonNull
  public final AppCompatTextView interestToSell;

  @NonNull
  public final AppCompatImageView interestToSellSeparator;

  /**
   * Lookups are typed to these project view classes through an unchecked cast. The view declared
   * under this id must be this class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TouchMapFrame mapView;

  @NonNull
  public final RadiusOverlayView overlayView;

  @NonNull
  public final AppCompatImageView separator;

  @NonNull
  public final AppCompatImageView separator2;

  @NonNull
  public final AppCompatTextView settingsBody;

  @NonNull
  public final AppCompatTextView settingsHeader;

  @NonNull
  public final MaterialSwitch swSettings;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtPrivacyAlert;

  @NonNull
  public final AppCompatTextView txtPrivacySubTitle;

  @NonNull
  public final AppCompatTextView txtPrivacyTitle;

  /**
   * Stores each argument as given and checks nothing. bind is the path that proves every view was
   * found before calling this, so building the object here directly gives no such guarantee.
   */
  public ActivityConnectedCarSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnEndOwnership, @NonNull AppCompatImageView btnInfo,
      @NonNull AppCompatImageView btnInterestToSell, @NonNull AppCompatButton btnOpenMaps,
      @NonNull AppCompatImageView chargerAddIcon, @NonNull AppCompatTextView chargerAddShort,
      @NonNull AppCompatTextView chargerAddText, @NonNull Barrier chargerBarrier,
      @NonNull AppCompatTextView chargerBody, @NonNull AppCompatImageView chargerSeparator,
      @NonNull AppCompatTextView chargerTitle, @NonNull RecyclerView chargers,
      @NonNull AppCompatTextView endOwnership, @NonNull Group gPrivacyOn,
      @NonNull AppCompatImageView icEndOwnership, @NonNull AppCompatTextView infoBody,
      @NonNull AppCompatTextView infoHeader, @NonNull AppCompatTextView interestToSell,
      @NonNull AppCompatImageView interestToSellSeparator, @NonNull TouchMapFrame mapView,
      @NonNull RadiusOverlayView overlayView, @NonNull AppCompatImageView separator,
      @NonNull AppCompatImageView separator2, @NonNull AppCompatTextView settingsBody,
      @NonNull AppCompatTextView settingsHeader, @NonNull MaterialSwitch swSettings,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView txtPrivacyAlert,
      @NonNull AppCompatTextView txtPrivacySubTitle, @NonNull AppCompatTextView txtPrivacyTitle) {
    this.rootView = rootView;
    this.btnEndOwnership = btnEndOwnership;
    this.btnInfo = btnInfo;
    this.btnInterestToSell = btnInterestToSell;
    this.btnOpenMaps = btnOpenMaps;
    this.chargerAddIcon = chargerAddIcon;
    this.chargerAddShort = chargerAddShort;
    this.chargerAddText = chargerAddText;
    this.chargerBarrier = chargerBarrier;
    this.chargerBody = chargerBody;
    this.chargerSeparator = chargerSeparator;
    this.chargerTitle = chargerTitle;
    this.chargers = chargers;
    this.endOwnership = endOwnership;
    this.gPrivacyOn = gPrivacyOn;
    this.icEndOwnership = icEndOwnership;
    this.infoBody = infoBody;
    this.infoHeader = infoHeader;
    this.interestToSell = interestToSell;
    this.interestToSellSeparator = interestToSellSeparator;
    this.mapView = mapView;
    this.overlayView = overlayView;
    this.separator = separator;
    this.separator2 = separator2;
    this.settingsBody = settingsBody;
    this.settingsHeader = settingsHeader;
    this.swSettings = swSettings;
    this.toolbar = toolbar;
    this.txtPrivacyAlert = txtPrivacyAlert;
    this.txtPrivacySubTitle = txtPrivacySubTitle;
    this.txtPrivacyTitle = txtPrivacyTitle;
  }

  /**
   * Returns the same object bind received, so its parent and attachment are whatever the caller's
   * inflate or bind produced.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent. The root's XML layout attributes are then not resolved against any
   * container, so use the three-argument form when the future parent is known.
   */
  @NonNull
  public static ActivityConnectedCarSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true, addView is called on parent
   * directly, so a null parent there throws.
   */
  @NonNull
  public static ActivityConnectedCarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than parent, while
    // parent still supplies layout params. Attaching is done by hand afterward, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.activity_connected_car_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, not only one built by inflate. Each lookup uses
   * ViewBindings.findChildViewById, which returns null when no view with that id is found under
   * rootView.
   */
  @NonNull
  public static ActivityConnectedCarSettingsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup, so when a lookup returns null and the block is left, id
      // still names the view that failed. For example, if btn_end_ownership is found and btn_info
      // is not, id holds R.id.btn_info at the break, and the message names btn_info.
      id = R.id.btn_end_ownership;
      AppCompatImageView btnEndOwnership = ViewBindings.findChildViewById(rootView, id);
      if (btnEndOwnership == null) {
        break missingId;
      }

      id = R.id.btn_info;
      AppCompatImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_interest_to_sell;
      AppCompatImageView btnInterestToSell = ViewBindings.findChildViewById(rootView, id);
      if (btnInterestToSell == null) {
        break missingId;
      }

      id = R.id.btn_openMaps;
      AppCompatButton btnOpenMaps = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenMaps == null) {
        break missingId;
      }

      id = R.id.charger_add_icon;
      AppCompatImageView chargerAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (chargerAddIcon == null) {
        break missingId;
      }

      id = R.id.charger_add_short;
      AppCompatTextView chargerAddShort = ViewBindings.findChildViewById(rootView, id);
      if (chargerAddShort == null) {
        break missingId;
      }

      id = R.id.charger_add_text;
      AppCompatTextView chargerAddText = ViewBindings.findChildViewById(rootView, id);
      if (chargerAddText == null) {
        break missingId;
      }

      id = R.id.charger_barrier;
      Barrier chargerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (chargerBarrier == null) {
        break missingId;
      }

      id = R.id.charger_body;
      AppCompatTextView chargerBody = ViewBindings.findChildViewById(rootView, id);
      if (chargerBody == null) {
        break missingId;
      }

      id = R.id.charger_separator;
      AppCompatImageView chargerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (chargerSeparator == null) {
        break missingId;
      }

      id = R.id.charger_title;
      AppCompatTextView chargerTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargerTitle == null) {
        break missingId;
      }

      // A missing RecyclerView is treated like any other view and also ends the lookups. The
      // binding only finds the list and sets no adapter or layout manager on it.
      id = R.id.chargers;
      RecyclerView chargers = ViewBindings.findChildViewById(rootView, id);
      if (chargers == null) {
        break missingId;
      }

      id = R.id.end_ownership;
      AppCompatTextView endOwnership = ViewBindings.findChildViewById(rootView, id);
      if (endOwnership == null) {
        break missingId;
      }

      id = R.id.g_privacyOn;
      Group gPrivacyOn = ViewBindings.findChildViewById(rootView, id);
      if (gPrivacyOn == null) {
        break missingId;
      }

      id = R.id.ic_end_ownership;
      AppCompatImageView icEndOwnership = ViewBindings.findChildViewById(rootView, id);
      if (icEndOwnership == null) {
        break missingId;
      }

      id = R.id.info_body;
      AppCompatTextView infoBody = ViewBindings.findChildViewById(rootView, id);
      if (infoBody == null) {
        break missingId;
      }

      id = R.id.info_header;
      AppCompatTextView infoHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoHeader == null) {
        break missingId;
      }

      id = R.id.interest_to_sell;
      AppCompatTextView interestToSell = ViewBindings.findChildViewById(rootView, id);
      if (interestToSell == null) {
        break missingId;
      }

      id = R.id.interest_to_sell_separator;
      AppCompatImageView interestToSellSeparator = ViewBindings.findChildViewById(rootView, id);
      if (interestToSellSeparator == null) {
        break missingId;
      }

      id = R.id.map_view;
      TouchMapFrame mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      RadiusOverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.separator;
      AppCompatImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator2;
      AppCompatImageView separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.settings_body;
      AppCompatTextView settingsBody = ViewBindings.findChildViewById(rootView, id);
      if (settingsBody == null) {
        break missingId;
      }

      id = R.id.settings_header;
      AppCompatTextView settingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingsHeader == null) {
        break missingId;
      }

      id = R.id.sw_settings;
      MaterialSwitch swSettings = ViewBindings.findChildViewById(rootView, id);
      if (swSettings == null) {
        break missingId;
      }

      // This is the project's own Toolbar class from its view package, not the platform or
      // AppCompat one. The id must therefore hold that class.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_privacyAlert;
      AppCompatTextView txtPrivacyAlert = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyAlert == null) {
        break missingId;
      }

      id = R.id.txt_privacySubTitle;
      AppCompatTextView txtPrivacySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacySubTitle == null) {
        break missingId;
      }

      id = R.id.txt_privacyTitle;
      AppCompatTextView txtPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyTitle == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded. Arguments must follow the constructor's
      // parameter order exactly, because many share a type such as AppCompatTextView, so a swap
      // would still compile but wire fields to the wrong views.
      return new ActivityConnectedCarSettingsBinding((ConstraintLayout) rootView, btnEndOwnership,
          btnInfo, btnInterestToSell, btnOpenMaps, chargerAddIcon, chargerAddShort, chargerAddText,
          chargerBarrier, chargerBody, chargerSeparator, chargerTitle, chargers, endOwnership,
          gPrivacyOn, icEndOwnership, infoBody, infoHeader, interestToSell, interestToSellSeparator,
          mapView, overlayView, separator, separator2, settingsBody, settingsHeader, swSettings,
          toolbar, txtPrivacyAlert, txtPrivacySubTitle, txtPrivacyTitle);
    }
    // getResourceName turns the int id into its full name of the form package:type/entry, so the
    // message names the absent view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
