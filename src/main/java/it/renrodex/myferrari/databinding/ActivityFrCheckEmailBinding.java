/*
 * Holds the thirteen child views of its layout (four buttons, a custom header and eight text
 * views) plus the ConstraintLayout root. inflate builds the tree and passes its root to bind,
 * which resolves every id in a fixed order and constructs the binding only after all are found.
 * The first absent id ends the lookup with a NullPointerException naming it. The constructor is
 * public, so a binding can also be assembled straight from views, bypassing bind's checks.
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
import it.renrodex.myferrari.view.Header;

/**
 * Views of activity_fr_check_email.
 */
public final class ActivityFrCheckEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChangeEmail;

  @NonNull
  public final AppCompatButton btnCustomer;

  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final AppCompatButton btnResend;

  @NonNull
  public final Header header;

  @NonNull
  public final AppCompatTextView txtChangeEmail;

  @NonNull
  public final AppCompatTextView txtCustomer;

  @NonNull
  public final AppCompatTextView txtLogout;

  @NonNull
  public final AppCompatTextView txtMail;

  @NonNull
  public final AppCompatTextView txtResend;

  @NonNull
  public final AppCompatTextView txtSubtitle;

  @NonNull
  public final AppCompatTextView txtSubtitleMail;

  @NonNull
  public final AppCompatTextView txtTitle;

  public ActivityFrCheckEmailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnChangeEmail, @NonNull AppCompatButton btnCustomer, @NonNull AppCompatButton btnLogout, @NonNull AppCompatButton btnResend, @NonNull Header header, @NonNull AppCompatTextView txtChangeEmail, @NonNull AppCompatTextView txtCustomer, @NonNull AppCompatTextView txtLogout, @NonNull AppCompatTextView txtMail, @NonNull AppCompatTextView txtResend, @NonNull AppCompatTextView txtSubtitle, @NonNull AppCompatTextView txtSubtitleMail, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnChangeEmail = btnChangeEmail;
    this.btnCustomer = btnCustomer;
    this.btnLogout = btnLogout;
    this.btnResend = btnResend;
    this.header = header;
    this.txtChangeEmail = txtChangeEmail;
    this.txtCustomer = txtCustomer;
    this.txtLogout = txtLogout;
    this.txtMail = txtMail;
    this.txtResend = txtResend;
    this.txtSubtitle = txtSubtitle;
    this.txtSubtitleMail = txtSubtitleMail;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrCheckEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that this returns the layout root; a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_fr_check_email, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrCheckEmailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was absent.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below, skipping the
    // remaining ids. For example, with btn_customer absent, btn_change_email is found, id becomes
    // btn_customer, and the break fires; the message then names btn_customer even if later views
    // are also absent.
    missingId: {
      id = R.id.btn_change_email;
      AppCompatButton btnChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeEmail == null) {
        break missingId;
      }

      id = R.id.btn_customer;
      AppCompatButton btnCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomer == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      AppCompatButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_resend;
      AppCompatButton btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.txt_change_email;
      AppCompatTextView txtChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtChangeEmail == null) {
        break missingId;
      }

      id = R.id.txt_customer;
      AppCompatTextView txtCustomer = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomer == null) {
        break missingId;
      }

      id = R.id.txt_logout;
      AppCompatTextView txtLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtLogout == null) {
        break missingId;
      }

      id = R.id.txt_mail;
      AppCompatTextView txtMail = ViewBindings.findChildViewById(rootView, id);
      if (txtMail == null) {
        break missingId;
      }

      id = R.id.txt_resend;
      AppCompatTextView txtResend = ViewBindings.findChildViewById(rootView, id);
      if (txtResend == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      AppCompatTextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_subtitle_mail;
      AppCompatTextView txtSubtitleMail = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitleMail == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityFrCheckEmailBinding((ConstraintLayout) rootView, btnChangeEmail, btnCustomer, btnLogout, btnResend, header, txtChangeEmail, txtCustomer, txtLogout, txtMail, txtResend, txtSubtitle, txtSubtitleMail, txtTitle);
    }
    // getResourceName gives the id in its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
