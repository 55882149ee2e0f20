/*
 * Binds the Wi-Fi scan error dialog: an error title and message, an OK button, and two further
 * text views labelled otherwise and contact customer care, under a ConstraintLayout root. The
 * inflate methods pass the new root to bind. bind checks all five children in a fixed order and
 * throws naming the first one that is missing, so every field of a built binding refers to a view.
 * The fields are final.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class DialogWifiScanErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contactCustomerCare;

  @NonNull
  public final AppCompatTextView errorMessage;

  @NonNull
  public final AppCompatTextView errorTitle;

  @NonNull
  public final AppCompatButton ok;

  @NonNull
  public final AppCompatTextView otherwise;

  private DialogWifiScanErrorBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView contactCustomerCare, @NonNull AppCompatTextView errorMessage, @NonNull AppCompatTextView errorTitle, @NonNull AppCompatButton ok, @NonNull AppCompatTextView otherwise) {
    this.rootView = rootView;
    this.contactCustomerCare = contactCustomerCare;
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
    this.ok = ok;
    this.otherwise = otherwise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiScanErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and its layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiScanErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays unattached so bind gets this layout's root. Attaching follows only when
    // requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_wifi_scan_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifiScanErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is contact_customer_care, error_message, error_title, ok, otherwise, and id is set
    // before each lookup. With the first three found but ok missing, the break leaves id as
    // R.id.ok and the message names ok.
    missingId: {
      id = R.id.contact_customer_care;
      // contact_customer_care is bound as a text view, not a button, so any tap handling must be
      // attached to it as a plain view.
      AppCompatTextView contactCustomerCare = ViewBindings.findChildViewById(rootView, id);
      if (contactCustomerCare == null) {
        break missingId;
      }

      id = R.id.error_message;
      AppCompatTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.error_title;
      AppCompatTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.ok;
      AppCompatButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.otherwise;
      AppCompatTextView otherwise = ViewBindings.findChildViewById(rootView, id);
      if (otherwise == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogWifiScanErrorBinding((ConstraintLayout) rootView, contactCustomerCare, errorMessage, errorTitle, ok, otherwise);
    }
    // Reached only after a break; the message names the view whose id is in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
