/*
 * Holds typed references to the views of the activity_charger layout, so callers reach each child
 * without their own lookups. Instances come from inflate, which inflates the layout, optionally
 * attaches it to a parent and hands the root to bind. Bind looks up every required id in a fixed
 * order and passes the results positionally to the constructor. If any id is absent, bind stops at
 * the first missing one and throws a NullPointerException naming it, so a returned binding has
 * every view field non-null. The ViewBinding interface exposes the root FrameLayout through
 * getRoot.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.Toolbar;

/**
 * Instances are immutable once built: every field is final and set only in the constructor, so one
 * binding always refers to the views of the single tree it was bound to. Binding the same layout
 * again yields a new instance rather than updating this one.
 */
public final class ActivityChargerBinding implements ViewBinding {
    /**
     * Root of the inflated tree, obtained in bind by casting the View passed in, so the layout's
     * root element must be a FrameLayout or bind fails with a ClassCastException before the
     * constructor runs.
     */
    public final FrameLayout rootView;

    /**
     * Each view field pairs with one R.id entry, named by turning the id's underscores into camel
     * case, for example charger_background becomes chargerBackground. The field order here matches
     * both the constructor parameters and the lookups in bind.
     */
    @NonNull public final AppCompatImageView chargerBackground;
    @NonNull public final AppCompatImageView chargerBackgroundConnect;
    @NonNull public final TextInputEditText chargerNameInput;
    @NonNull public final TextInputLayout chargerNameLayout;
    @NonNull public final AppCompatImageView chargerOverlay;
    @NonNull public final AppCompatImageView chargerOverlayConnect;
    @NonNull public final AppCompatTextView chargerSerial;
    /**
     * Only the RecyclerView reference is stored here; nothing in this class sets an adapter or
     * layout manager on it.
     */
    @NonNull public final RecyclerView chargers;
    @NonNull public final AppCompatTextView chargersFound;
    /**
     * The ConstraintLayout fields such as this one are stored like any other view; this class
     * never changes their visibility or contents.
     */
    @NonNull public final ConstraintLayout deviceConnectWait;
    @NonNull public final AppCompatTextView deviceConnectWaitTitle;
    @NonNull public final ConstraintLayout deviceName;
    @NonNull public final AppCompatButton deviceNameNext;
    @NonNull public final ConstraintLayout done;
    @NonNull public final AppCompatImageView doneImage;
    @NonNull public final AppCompatTextView doneText;
    @NonNull public final ConstraintLayout enterPin;
    @NonNull public final AppCompatButton enterThePin;
    @NonNull public final AppCompatTextView getCloseToDevice;
    @NonNull public final AppCompatTextView lights;
    @NonNull public final AppCompatTextView lookForCharger;
    /**
     * Stored as a plain ProgressBar, so whether it is determinate or indeterminate comes from the
     * layout, not from this class.
     */
    @NonNull public final ProgressBar lookingForWifiProgress;
    @NonNull public final AppCompatTextView nameDevice;
    @NonNull public final AppCompatTextView nameDeviceDescription;
    @NonNull public final AppCompatTextView noBleDevFound;
    @NonNull public final AppCompatTextView noWifiDevFound;
    @NonNull public final AppCompatImageView pinImage;
    @NonNull public final AppCompatTextView pinNotFound;
    @NonNull public final ConstraintLayout scan;
    @NonNull public final ConstraintLayout scanEmpty;
    @NonNull public final ConstraintLayout scanShow;
    @NonNull public final AppCompatImageButton showHidePassword;
    @NonNull public final ConstraintLayout signingCertificate;
    @NonNull public final AppCompatTextView signingCertificateMessage;
    /**
     * Two separate ProgressBar references exist for the signing_certificate group, one for
     * signing_certificate_progress and one for signing_certificate_progress_indeterminate, and
     * each is looked up under its own id.
     */
    @NonNull public final ProgressBar signingCertificateProgress;
    @NonNull public final ProgressBar signingCertificateProgressIndeterminate;
    @NonNull public final AppCompatTextView signingCertificateProgressLabel;
    @NonNull public final AppCompatTextView signingCertificateTitle;
    @NonNull public final AppCompatTextView title;
    /**
     * The type is the app's own it.renrodex.myferrari.view.Toolbar, not an AppCompat or platform
     * toolbar. Because findChildViewById is generic, its result is cast to this type at the call
     * site, so a layout declaring a different class under R.id.toolbar fails with a
     * ClassCastException during bind.
     */
    @NonNull public final Toolbar toolbar;
    @NonNull public final AppCompatTextView whatToDoBle;
    @NonNull public final AppCompatTextView whatToDoWifi;
    /**
     * A second RecyclerView, separate from chargers and looked up under R.id.wifi.
     */
    @NonNull public final RecyclerView wifi;
    @NonNull public final AppCompatButton wifiNext;
    @NonNull public final ConstraintLayout wifiPassword;
    /**
     * Held as a TextInputEditText, while wifiPasswordLayout below holds its TextInputLayout under
     * a separate id; the two are distinct references looked up independently.
     */
    @NonNull public final TextInputEditText wifiPasswordInput;
    @NonNull public final TextInputLayout wifiPasswordLayout;
    @NonNull public final AppCompatTextView wifiPasswordQrCta;
    @NonNull public final AppCompatTextView wifiPasswordTitle;
    @NonNull public final ConstraintLayout wifiScan;
    @NonNull public final ConstraintLayout wifiScanEmpty;
    @NonNull public final AppCompatTextView wifiScanTitle;
    @NonNull public final ConstraintLayout wifiWaitConnected;
    @NonNull public final AppCompatTextView wifiWaitConnectedApology;
    @NonNull public final AppCompatTextView wifiWaitConnectedMessage;
    @NonNull public final ProgressBar wifiWaitConnectedProgress;

    public ActivityChargerBinding(
            @NonNull FrameLayout rootView,
            @NonNull AppCompatImageView chargerBackground, @NonNull AppCompatImageView chargerBackgroundConnect,
            @NonNull TextInputEditText chargerNameInput, @NonNull TextInputLayout chargerNameLayout,
            @NonNull AppCompatImageView chargerOverlay, @NonNull AppCompatImageView chargerOverlayConnect,
            @NonNull AppCompatTextView chargerSerial, @NonNull RecyclerView chargers,
            @NonNull AppCompatTextView chargersFound, @NonNull ConstraintLayout deviceConnectWait,
            @NonNull AppCompatTextView deviceConnectWaitTitle, @NonNull ConstraintLayout deviceName,
            @NonNull AppCompatButton deviceNameNext, @NonNull ConstraintLayout done,
            @NonNull AppCompatImageView doneImage, @NonNull AppCompatTextView doneText,
            @NonNull ConstraintLayout enterPin, @NonNull AppCompatButton enterThePin,
            @NonNull AppCompatTextView getCloseToDevice, @NonNull AppCompatTextView lights,
            @NonNull AppCompatTextView lookForCharger, @NonNull ProgressBar lookingForWifiProgress,
            @NonNull AppCompatTextView nameDevice, @NonNull AppCompatTextView nameDeviceDescription,
            @NonNull AppCompatTextView noBleDevFound, @NonNull AppCompatTextView noWifiDevFound,
            @NonNull AppCompatImageView pinImage, @NonNull AppCompatTextView pinNotFound,
            @NonNull ConstraintLayout scan, @NonNull ConstraintLayout scanEmpty,
            @NonNull ConstraintLayout scanShow, @NonNull AppCompatImageButton showHidePassword,
            @NonNull ConstraintLayout signingCertificate, @NonNull AppCompatTextView signingCertificateMessage,
            @NonNull ProgressBar signingCertificateProgress, @NonNull ProgressBar signingCertificateProgressIndeterminate,
            @NonNull AppCompatTextView signingCertificateProgressLabel, @NonNull AppCompatTextView signingCertificateTitle,
            @NonNull AppCompatTextView title, @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView whatToDoBle, @NonNull AppCompatTextView whatToDoWifi,
            @NonNull RecyclerView wifi, @NonNull AppCompatButton wifiNext,
            @NonNull ConstraintLayout wifiPassword, @NonNull TextInputEditText wifiPasswordInput,
            @NonNull TextInputLayout wifiPasswordLayout, @NonNull AppCompatTextView wifiPasswordQrCta,
            @NonNull AppCompatTextView wifiPasswordTitle, @NonNull ConstraintLayout wifiScan,
            @NonNull ConstraintLayout wifiScanEmpty, @NonNull AppCompatTextView wifiScanTitle,
            @NonNull ConstraintLayout wifiWaitConnected, @NonNull AppCompatTextView wifiWaitConnectedApology,
            @NonNull AppCompatTextView wifiWaitConnectedMessage, @NonNull ProgressBar wifiWaitConnectedProgress) {
        // Plain field assignments in declaration order; the caller, normally bind, is responsible
        // for having resolved every view beforehand.
        this.rootView = rootView;
        this.chargerBackground = chargerBackground;
        this.chargerBackgroundConnect = chargerBackgroundConnect;
        this.chargerNameInput = chargerNameInput;
        this.chargerNameLayout = chargerNameLayout;
        this.chargerOverlay = chargerOverlay;
        this.chargerOverlayConnect = chargerOverlayConnect;
        this.chargerSerial = chargerSerial;
        this.chargers = chargers;
        this.chargersFound = chargersFound;
        this.deviceConnectWait = deviceConnectWait;
        this.deviceConnectWaitTitle = deviceConnectWaitTitle;
        this.deviceName = deviceName;
        this.deviceNameNext = deviceNameNext;
        this.done = done;
        this.doneImage = doneImage;
        this.doneText = doneText;
        this.enterPin = enterPin;
        this.enterThePin = enterThePin;
        this.getCloseToDevice = getCloseToDevice;
        this.lights = lights;
        this.lookForCharger = lookForCharger;
        this.lookingForWifiProgress = lookingForWifiProgress;
        this.nameDevice = nameDevice;
        this.nameDeviceDescription = nameDeviceDescription;
        this.noBleDevFound = noBleDevFound;
        this.noWifiDevFound = noWifiDevFound;
        this.pinImage = pinImage;
        this.pinNotFound = pinNotFound;
        this.scan = scan;
        this.scanEmpty = scanEmpty;
        this.scanShow = scanShow;
        this.showHidePassword = showHidePassword;
        this.signingCertificate = signingCertificate;
        this.signingCertificateMessage = signingCertificateMessage;
        this.signingCertificateProgress = signingCertificateProgress;
        this.signingCertificateProgressIndeterminate = signingCertificateProgressIndeterminate;
        this.signingCertificateProgressLabel = signingCertificateProgressLabel;
        this.signingCertificateTitle = signingCertificateTitle;
        this.title = title;
        this.toolbar = toolbar;
        this.whatToDoBle = whatToDoBle;
        this.whatToDoWifi = whatToDoWifi;
        this.wifi = wifi;
        this.wifiNext = wifiNext;
        this.wifiPassword = wifiPassword;
        this.wifiPasswordInput = wifiPasswordInput;
        this.wifiPasswordLayout = wifiPasswordLayout;
        this.wifiPasswordQrCta = wifiPasswordQrCta;
        this.wifiPasswordTitle = wifiPasswordTitle;
        this.wifiScan = wifiScan;
        this.wifiScanEmpty = wifiScanEmpty;
        this.wifiScanTitle = wifiScanTitle;
        this.wifiWaitConnected = wifiWaitConnected;
        this.wifiWaitConnectedApology = wifiWaitConnectedApology;
        this.wifiWaitConnectedMessage = wifiWaitConnectedMessage;
        this.wifiWaitConnectedProgress = wifiWaitConnectedProgress;
    }

    /**
     * Returns the same FrameLayout that bind cast from its argument, narrowed from the View type
     * the interface declares.
     */
    @NonNull @Override public FrameLayout getRoot() { return rootView; }

    /**
     * Delegates with a null parent and no attaching. With no parent, LayoutInflater cannot build
     * layout params for the root, so the root's own layout_ attributes are not applied until the
     * view is later added to some parent.
     */
    @NonNull public static ActivityChargerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the binding for a freshly inflated tree. When attachToParent is true the caller must
     * pass a non-null parent, since the root is added to it directly.
     */
    @NonNull public static ActivityChargerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching is requested. The parent,
        // if given, still lets the root take proper layout params. With attachToRoot true
        // LayoutInflater would return the parent instead of the inflated root, and bind needs the
        // root itself.
        View root = inflater.inflate(R.layout.activity_charger, parent, false);
        // Attaching is done by hand here, after inflation and before bind. As a result, if bind
        // then throws for a missing view, the root has already been added to the parent and stays
        // there.
        if (attachToParent) {
            // Throws a NullPointerException if parent is null, because the null check is left to
            // the caller.
            parent.addView(root);
        }
        // Any failure to find a required view surfaces from here as the exception thrown at the
        // end of bind.
        return bind(root);
    }

    /**
     * Works on any view inflated from this layout, not only one produced by inflate. It either
     * returns a binding in which all views are present or throws; it never returns a partial
     * binding.
     */
    @NonNull public static ActivityChargerBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that the value it held at the moment of a break is
        // still readable after the block, where it names the view that was not found.
        int id;
        // The first missing view breaks out with its id, which is reported below.
        missingId: {
            // Every step follows the same pattern: set id first, then look it up, then break on
            // null. Setting id before the lookup is what makes it identify the failing view when a
            // break happens.
            id = R.id.charger_background;
            // ViewBindings.findChildViewById searches the views under rootView for the given id
            // and returns null when none matches, which is the only case handled here.
            AppCompatImageView chargerBackground = ViewBindings.findChildViewById(rootView, id);
            if (chargerBackground == null) {
                break missingId;
            }
            id = R.id.charger_background_connect;
            AppCompatImageView chargerBackgroundConnect = ViewBindings.findChildViewById(rootView, id);
            if (chargerBackgroundConnect == null) {
                break missingId;
            }
            id = R.id.charger_name_input;
            TextInputEditText chargerNameInput = ViewBindings.findChildViewById(rootView, id);
            if (chargerNameInput == null) {
                break missingId;
            }
            id = R.id.charger_name_layout;
            TextInputLayout chargerNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (chargerNameLayout == null) {
                break missingId;
            }
            id = R.id.charger_overlay;
            AppCompatImageView chargerOverlay = ViewBindings.findChildViewById(rootView, id);
            if (chargerOverlay == null) {
                break missingId;
            }
            id = R.id.charger_overlay_connect;
            AppCompatImageView chargerOverlayConnect = ViewBindings.findChildViewById(rootView, id);
            if (chargerOverlayConnect == null) {
                break missingId;
            }
            id = R.id.charger_serial;
            AppCompatTextView chargerSerial = ViewBindings.findChildViewById(rootView, id);
            if (chargerSerial == null) {
                break missingId;
            }
            // The local and the field share the name of the id, chargers, with no suffix; the
            // lookup itself is typed as RecyclerView like the field.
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
            id = R.id.device_connect_wait;
            ConstraintLayout deviceConnectWait = ViewBindings.findChildViewById(rootView, id);
            if (deviceConnectWait == null) {
                break missingId;
            }
            id = R.id.device_connect_wait_title;
            AppCompatTextView deviceConnectWaitTitle = ViewBindings.findChildViewById(rootView, id);
            if (deviceConnectWaitTitle == null) {
                break missingId;
            }
            id = R.id.device_name;
            ConstraintLayout deviceName = ViewBindings.findChildViewById(rootView, id);
            if (deviceName == null) {
                break missingId;
            }
            id = R.id.device_name_next;
            AppCompatButton deviceNameNext = ViewBindings.findChildViewById(rootView, id);
            if (deviceNameNext == null) {
                break missingId;
            }
            // Each lookup is independent of the others, so the order only decides which missing id
            // gets reported when several are absent. For example, if both done and title were
            // missing, the error would name done, since it is checked first.
            id = R.id.done;
            ConstraintLayout done = ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }
            id = R.id.done_image;
            AppCompatImageView doneImage = ViewBindings.findChildViewById(rootView, id);
            if (doneImage == null) {
                break missingId;
            }
            id = R.id.done_text;
            AppCompatTextView doneText = ViewBindings.findChildViewById(rootView, id);
            if (doneText == null) {
                break missingId;
            }
            id = R.id.enter_pin;
            ConstraintLayout enterPin = ViewBindings.findChildViewById(rootView, id);
            if (enterPin == null) {
                break missingId;
            }
            id = R.id.enter_the_pin;
            AppCompatButton enterThePin = ViewBindings.findChildViewById(rootView, id);
            if (enterThePin == null) {
                break missingId;
            }
            id = R.id.get_close_to_device;
            AppCompatTextView getCloseToDevice = ViewBindings.findChildViewById(rootView, id);
            if (getCloseToDevice == null) {
                break missingId;
            }
            id = R.id.lights;
            AppCompatTextView lights = ViewBindings.findChildViewById(rootView, id);
            if (lights == null) {
                break missingId;
            }
            id = R.id.look_for_charger;
            AppCompatTextView lookForCharger = ViewBindings.findChildViewById(rootView, id);
            if (lookForCharger == null) {
                break missingId;
            }
            id = R.id.looking_for_wifi_progress;
            ProgressBar lookingForWifiProgress = ViewBindings.findChildViewById(rootView, id);
            if (lookingForWifiProgress == null) {
                break missingId;
            }
            id = R.id.name_device;
            AppCompatTextView nameDevice = ViewBindings.findChildViewById(rootView, id);
            if (nameDevice == null) {
                break missingId;
            }
            id = R.id.name_device_description;
            AppCompatTextView nameDeviceDescription = ViewBindings.findChildViewById(rootView, id);
            if (nameDeviceDescription == null) {
                break missingId;
            }
            id = R.id.no_ble_dev_found;
            AppCompatTextView noBleDevFound = ViewBindings.findChildViewById(rootView, id);
            if (noBleDevFound == null) {
                break missingId;
            }
            id = R.id.no_wifi_dev_found;
            AppCompatTextView noWifiDevFound = ViewBindings.findChildViewById(rootView, id);
            if (noWifiDevFound == null) {
                break missingId;
            }
            id = R.id.pin_image;
            AppCompatImageView pinImage = ViewBindings.findChildViewById(rootView, id);
            if (pinImage == null) {
                break missingId;
            }
            id = R.id.pin_not_found;
            AppCompatTextView pinNotFound = ViewBindings.findChildViewById(rootView, id);
            if (pinNotFound == null) {
                break missingId;
            }
            // scan, scan_empty and scan_show are three distinct ids checked one after another;
            // each must be present on its own, as finding one does not imply the others.
            id = R.id.scan;
            ConstraintLayout scan = ViewBindings.findChildViewById(rootView, id);
            if (scan == null) {
                break missingId;
            }
            id = R.id.scan_empty;
            ConstraintLayout scanEmpty = ViewBindings.findChildViewById(rootView, id);
            if (scanEmpty == null) {
                break missingId;
            }
            id = R.id.scan_show;
            ConstraintLayout scanShow = ViewBindings.findChildViewById(rootView, id);
            if (scanShow == null) {
                break missingId;
            }
            id = R.id.show_hide_password;
            AppCompatImageButton showHidePassword = ViewBindings.findChildViewById(rootView, id);
            if (showHidePassword == null) {
                break missingId;
            }
            id = R.id.signing_certificate;
            ConstraintLayout signingCertificate = ViewBindings.findChildViewById(rootView, id);
            if (signingCertificate == null) {
                break missingId;
            }
            id = R.id.signing_certificate_message;
            AppCompatTextView signingCertificateMessage = ViewBindings.findChildViewById(rootView, id);
            if (signingCertificateMessage == null) {
                break missingId;
            }
            id = R.id.signing_certificate_progress;
            ProgressBar signingCertificateProgress = ViewBindings.findChildViewById(rootView, id);
            if (signingCertificateProgress == null) {
                break missingId;
            }
            id = R.id.signing_certificate_progress_indeterminate;
            ProgressBar signingCertificateProgressIndeterminate = ViewBindings.findChildViewById(rootView, id);
            if (signingCertificateProgressIndeterminate == null) {
                break missingId;
            }
            id = R.id.signing_certificate_progress_label;
            AppCompatTextView signingCertificateProgressLabel = ViewBindings.findChildViewById(rootView, id);
            if (signingCertificateProgressLabel == null) {
                break missingId;
            }
            id = R.id.signing_certificate_title;
            AppCompatTextView signingCertificateTitle = ViewBindings.findChildViewById(rootView, id);
            if (signingCertificateTitle == null) {
                break missingId;
            }
            // Here the variable is named title and typed AppCompatTextView, so the view under
            // R.id.title in the layout must be that class or a subclass.
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Cast to the app's Toolbar type at this assignment; a view of another class under
            // this id throws a ClassCastException here instead of taking the null branch.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.what_to_do_ble;
            AppCompatTextView whatToDoBle = ViewBindings.findChildViewById(rootView, id);
            if (whatToDoBle == null) {
                break missingId;
            }
            id = R.id.what_to_do_wifi;
            AppCompatTextView whatToDoWifi = ViewBindings.findChildViewById(rootView, id);
            if (whatToDoWifi == null) {
                break missingId;
            }
            // Looked up under R.id.wifi and kept separate from the other RecyclerView found under
            // R.id.chargers.
            id = R.id.wifi;
            RecyclerView wifi = ViewBindings.findChildViewById(rootView, id);
            if (wifi == null) {
                break missingId;
            }
            id = R.id.wifi_next;
            AppCompatButton wifiNext = ViewBindings.findChildViewById(rootView, id);
            if (wifiNext == null) {
                break missingId;
            }
            id = R.id.wifi_password;
            ConstraintLayout wifiPassword = ViewBindings.findChildViewById(rootView, id);
            if (wifiPassword == null) {
                break missingId;
            }
            id = R.id.wifi_password_input;
            TextInputEditText wifiPasswordInput = ViewBindings.findChildViewById(rootView, id);
            if (wifiPasswordInput == null) {
                break missingId;
            }
            id = R.id.wifi_password_layout;
            TextInputLayout wifiPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (wifiPasswordLayout == null) {
                break missingId;
            }
            id = R.id.wifi_password_qr_cta;
            AppCompatTextView wifiPasswordQrCta = ViewBindings.findChildViewById(rootView, id);
            if (wifiPasswordQrCta == null) {
                break missingId;
            }
            id = R.id.wifi_password_title;
            AppCompatTextView wifiPasswordTitle = ViewBindings.findChildViewById(rootView, id);
            if (wifiPasswordTitle == null) {
                break missingId;
            }
            id = R.id.wifi_scan;
            ConstraintLayout wifiScan = ViewBindings.findChildViewById(rootView, id);
            if (wifiScan == null) {
                break missingId;
            }
            id = R.id.wifi_scan_empty;
            ConstraintLayout wifiScanEmpty = ViewBindings.findChildViewById(rootView, id);
            if (wifiScanEmpty == null) {
                break missingId;
            }
            id = R.id.wifi_scan_title;
            AppCompatTextView wifiScanTitle = ViewBindings.findChildViewById(rootView, id);
            if (wifiScanTitle == null) {
                break missingId;
            }
            id = R.id.wifi_wait_connected;
            ConstraintLayout wifiWaitConnected = ViewBindings.findChildViewById(rootView, id);
            if (wifiWaitConnected == null) {
                break missingId;
            }
            id = R.id.wifi_wait_connected_apology;
            AppCompatTextView wifiWaitConnectedApology = ViewBindings.findChildViewById(rootView, id);
            if (wifiWaitConnectedApology == null) {
                break missingId;
            }
            id = R.id.wifi_wait_connected_message;
            AppCompatTextView wifiWaitConnectedMessage = ViewBindings.findChildViewById(rootView, id);
            if (wifiWaitConnectedMessage == null) {
                break missingId;
            }
            // Last of the fifty-six lookups, one for each view field. Getting past this check
            // means every required view was found.
            id = R.id.wifi_wait_connected_progress;
            ProgressBar wifiWaitConnectedProgress = ViewBindings.findChildViewById(rootView, id);
            if (wifiWaitConnectedProgress == null) {
                break missingId;
            }

            // Reached only when no lookup broke out of the block. The cast assumes the root is a
            // FrameLayout, and the argument order must follow the constructor exactly, since the
            // parameters are matched by position.
            return new ActivityChargerBinding((FrameLayout) rootView, chargerBackground,
                    chargerBackgroundConnect, chargerNameInput, chargerNameLayout, chargerOverlay,
                    chargerOverlayConnect, chargerSerial, chargers, chargersFound, deviceConnectWait,
                    deviceConnectWaitTitle, deviceName, deviceNameNext, done, doneImage, doneText,
                    enterPin, enterThePin, getCloseToDevice, lights, lookForCharger, lookingForWifiProgress,
                    nameDevice, nameDeviceDescription, noBleDevFound, noWifiDevFound, pinImage,
                    pinNotFound, scan, scanEmpty, scanShow, showHidePassword, signingCertificate,
                    signingCertificateMessage, signingCertificateProgress, signingCertificateProgressIndeterminate,
                    signingCertificateProgressLabel, signingCertificateTitle, title, toolbar, whatToDoBle,
                    whatToDoWifi, wifi, wifiNext, wifiPassword, wifiPasswordInput, wifiPasswordLayout,
                    wifiPasswordQrCta, wifiPasswordTitle, wifiScan, wifiScanEmpty, wifiScanTitle,
                    wifiWaitConnected, wifiWaitConnectedApology, wifiWaitConnectedMessage,
                    wifiWaitConnectedProgress);
        }
        // This point is reached only through a break, since the block returns on success.
        // getResourceName gives the full package:type/entry form. For example, if the first lookup
        // fails the message ends in "it.renrodex.myferrari:id/charger_background".
        String missingResourceName = rootView.getResources().getResourceName(id);
        // The exception propagates out of bind and, through it, out of both inflate overloads, so
        // callers get either a fully populated binding or this error, never null. The message
        // joins the fixed prefix with the resource name resolved above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
