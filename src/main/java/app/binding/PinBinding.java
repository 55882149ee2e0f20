/*
 * Finds and holds the nine views of the pin registration e-mail step: a header, title, subtitle
 * and body texts, the e-mail input with its TextInputLayout and its own title, and two buttons.
 * inflate creates R.layout.activity_pr_email and passes its root to bind. bind looks up each child
 * by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. If all are found, it builds the binding around the root cast
 * to ConstraintLayout.
 */
package app.binding;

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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.view.Header;

/**
 * Views of activity_pr_email, the e-mail step of the pin registration (PREmailActivity).
 */
public final class PinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCustomer;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final Header header;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final AppCompatTextView titleEmail;

  @NonNull
  public final AppCompatTextView txtBody;

  @NonNull
  public final TextInputEditText txtEmail;

  @NonNull
  public final AppCompatTextView txtSubtitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  public PinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCustomer,
      @NonNull AppCompatButton btnSend,
      @NonNull Header header,
      @NonNull TextInputLayout tilEmail,
      @NonNull AppCompatTextView titleEmail,
      @NonNull AppCompatTextView txtBody,
      @NonNull TextInputEditText txtEmail,
      @NonNull AppCompatTextView txtSubtitle,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnCustomer = btnCustomer;
    this.btnSend = btnSend;
    this.header = header;
    this.tilEmail = tilEmail;
    this.titleEmail = titleEmail;
    this.txtBody = txtBody;
    this.txtEmail = txtEmail;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes in the XML are not resolved
    // against any container, and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pr_email, parent, false);
    // The inflater does not attach the view; this line does, so bind always receives the layout
    // root. If attachToParent is true and parent is null, this line throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: a failed lookup breaks out to the throw below, while a full set of views
    // returns from inside it. The code after the block therefore runs only on failure.
    missingId: {
      id = R.id.btn_customer;
      // findChildViewById is generic, so its result is cast to AppCompatButton on assignment. A
      // view with this id but of another type fails here with ClassCastException, not with the
      // missing-view message.
      AppCompatButton btnCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomer == null) {
        break missingId;
      }

      id = R.id.btn_send;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.title_email;
      AppCompatTextView titleEmail = ViewBindings.findChildViewById(rootView, id);
      if (titleEmail == null) {
        break missingId;
      }

      id = R.id.txt_body;
      AppCompatTextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextInputEditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      AppCompatTextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException even when all nine children are found.
      return new PinBinding((ConstraintLayout) rootView, btnCustomer, btnSend, header, tilEmail, titleEmail, txtBody, txtEmail, txtSubtitle, txtTitle);
    }
    // Reached only through a break. id still holds the first missing view, and getResourceName
    // turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
