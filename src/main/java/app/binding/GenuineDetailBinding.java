/*
 * Typed references to the activity_fr_profile views, built by inflate or by bind from an existing
 * root. The form has email insert and confirm containers, two password inputs with titles, and
 * change and send buttons. bind is the only path that backs the non-null fields. It looks up
 * eighteen children under the root and returns a binding only if all of them exist; otherwise it
 * throws, naming the first missing id.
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
 * Views of activity_fr_profile, the account activation form FRProfileActivity shows.
 */
public final class GenuineDetailBinding implements ViewBinding {
  /**
   * Private, with getRoot as its only accessor; bind sets it to the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChange;

  @NonNull
  public final AppCompatButton btnSend;

  /**
   * One of three ConstraintLayout sections (confirmEmailContainer, emailContainer,
   * insertEmailContainer), each found by its own id.
   */
  @NonNull
  public final ConstraintLayout confirmEmailContainer;

  @NonNull
  public final ConstraintLayout emailContainer;

  /**
   * The project's own Header view type, checked like any other child.
   */
  @NonNull
  public final Header header;

  @NonNull
  public final ConstraintLayout insertEmailContainer;

  @NonNull
  public final AppCompatTextView subtitlePassword;

  /**
   * Each TextInputLayout has a TextInputEditText with the same suffix: tilEmailInsert and
   * txtEmailInsert, tilPassword and txtPassword, tilPassword2 and txtPassword2.
   */
  @NonNull
  public final TextInputLayout tilEmailInsert;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPassword2;

  @NonNull
  public final AppCompatTextView titleEmail;

  @NonNull
  public final AppCompatTextView titlePassword;

  @NonNull
  public final AppCompatTextView titlePassword2;

  /**
   * A text view, not an editable field, unlike txtEmailInsert.
   */
  @NonNull
  public final AppCompatTextView txtEmailConfirm;

  @NonNull
  public final TextInputEditText txtEmailInsert;

  @NonNull
  public final TextInputEditText txtPassword;

  @NonNull
  public final TextInputEditText txtPassword2;

  @NonNull
  public final AppCompatTextView txtTitle;

  public GenuineDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChange,
      @NonNull AppCompatButton btnSend,
      @NonNull ConstraintLayout confirmEmailContainer,
      @NonNull ConstraintLayout emailContainer,
      @NonNull Header header,
      @NonNull ConstraintLayout insertEmailContainer,
      @NonNull AppCompatTextView subtitlePassword,
      @NonNull TextInputLayout tilEmailInsert,
      @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilPassword2,
      @NonNull AppCompatTextView titleEmail,
      @NonNull AppCompatTextView titlePassword,
      @NonNull AppCompatTextView titlePassword2,
      @NonNull AppCompatTextView txtEmailConfirm,
      @NonNull TextInputEditText txtEmailInsert,
      @NonNull TextInputEditText txtPassword,
      @NonNull TextInputEditText txtPassword2,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnSend = btnSend;
    this.confirmEmailContainer = confirmEmailContainer;
    this.emailContainer = emailContainer;
    this.header = header;
    this.insertEmailContainer = insertEmailContainer;
    this.subtitlePassword = subtitlePassword;
    this.tilEmailInsert = tilEmailInsert;
    this.tilPassword = tilPassword;
    this.tilPassword2 = tilPassword2;
    this.titleEmail = titleEmail;
    this.titlePassword = titlePassword;
    this.titlePassword2 = titlePassword2;
    this.txtEmailConfirm = txtEmailConfirm;
    this.txtEmailInsert = txtEmailInsert;
    this.txtPassword = txtPassword;
    this.txtPassword2 = txtPassword2;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, which cast it to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static GenuineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater applies no parent layout params and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenuineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; it uses parent only for layout params, and
    // addView below attaches the root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_fr_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so a layout missing a view fails at inflate
    // time.
    return bind(root);
  }

  @NonNull
  public static GenuineDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the exception after the block can name it.
    int id;
    // Lookups run in field-name order, btn_change first and txt_title last, and the first null
    // breaks out. Example: with header missing, the four lookups before it succeed, id is
    // R.id.header, and the message ends in id/header.
    missingId: {
      id = R.id.btn_change;
      AppCompatButton btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_send;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.confirm_email_container;
      ConstraintLayout confirmEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailContainer == null) {
        break missingId;
      }

      id = R.id.email_container;
      ConstraintLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.insert_email_container;
      ConstraintLayout insertEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (insertEmailContainer == null) {
        break missingId;
      }

      id = R.id.subtitle_password;
      AppCompatTextView subtitlePassword = ViewBindings.findChildViewById(rootView, id);
      if (subtitlePassword == null) {
        break missingId;
      }

      id = R.id.til_email_insert;
      TextInputLayout tilEmailInsert = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailInsert == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.til_password2;
      TextInputLayout tilPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword2 == null) {
        break missingId;
      }

      id = R.id.title_email;
      AppCompatTextView titleEmail = ViewBindings.findChildViewById(rootView, id);
      if (titleEmail == null) {
        break missingId;
      }

      id = R.id.title_password;
      AppCompatTextView titlePassword = ViewBindings.findChildViewById(rootView, id);
      if (titlePassword == null) {
        break missingId;
      }

      id = R.id.title_password2;
      AppCompatTextView titlePassword2 = ViewBindings.findChildViewById(rootView, id);
      if (titlePassword2 == null) {
        break missingId;
      }

      id = R.id.txt_email_confirm;
      AppCompatTextView txtEmailConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailConfirm == null) {
        break missingId;
      }

      id = R.id.txt_email_insert;
      TextInputEditText txtEmailInsert = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailInsert == null) {
        break missingId;
      }

      id = R.id.txt_password;
      TextInputEditText txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txt_password2;
      TextInputEditText txtPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword2 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Because of the cast, a root that is not a ConstraintLayout throws ClassCastException even
      // when all eighteen children were found.
      return new GenuineDetailBinding((ConstraintLayout) rootView, btnChange, btnSend, confirmEmailContainer, emailContainer, header, insertEmailContainer, subtitlePassword, tilEmailInsert, tilPassword, tilPassword2, titleEmail, titlePassword, titlePassword2, txtEmailConfirm, txtEmailInsert, txtPassword, txtPassword2, txtTitle);
    }
    // getResourceName gives the package:id/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
