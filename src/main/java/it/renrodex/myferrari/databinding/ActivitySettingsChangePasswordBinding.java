/*
 * Wraps the activity_settings_change_password layout, exposing twelve child views as typed final
 * fields: three edit texts, three input layouts, four text views, the send button and the toolbar.
 * Both inflate overloads inflate the layout and hand its root to bind. bind resolves each id under
 * that root in a fixed order and builds the instance only when every lookup succeeds. getRoot
 * returns the root for the caller to place on screen. A caller reads or writes field contents
 * through these references; this class holds no other state.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivitySettingsChangePasswordBinding implements ViewBinding {
  @NonNull
  public final TextInputEditText oldPassword;

  @NonNull
  public final TextInputLayout oldPasswordInput;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputEditText password2;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final TextInputLayout passwordInput2;

  @NonNull
  public final AppCompatButton send;

  @NonNull
  public final AppCompatTextView subtitlePassword;

  @NonNull
  public final AppCompatTextView titleOldPassword;

  @NonNull
  public final AppCompatTextView titlePassword;

  @NonNull
  public final AppCompatTextView titlePassword2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Root of the inflated tree, stored as a LinearLayout because bind casts to that type.
   */
  public final LinearLayout rootView;

  public ActivitySettingsChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText oldPassword, @NonNull TextInputLayout oldPasswordInput,
      @NonNull TextInputEditText password, @NonNull TextInputEditText password2,
      @NonNull TextInputLayout passwordInput, @NonNull TextInputLayout passwordInput2,
      @NonNull AppCompatButton send, @NonNull AppCompatTextView subtitlePassword,
      @NonNull AppCompatTextView titleOldPassword, @NonNull AppCompatTextView titlePassword,
      @NonNull AppCompatTextView titlePassword2, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.oldPassword = oldPassword;
    this.oldPasswordInput = oldPasswordInput;
    this.password = password;
    this.password2 = password2;
    this.passwordInput = passwordInput;
    this.passwordInput2 = passwordInput2;
    this.send = send;
    this.subtitlePassword = subtitlePassword;
    this.titleOldPassword = titleOldPassword;
    this.titlePassword = titlePassword;
    this.titlePassword2 = titlePassword2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is deferred to the
    // addView call so the root is in hand for bind.
    View root = inflater.inflate(R.layout.activity_settings_change_password, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump to the error path below with id still set to
    // the value that failed, so one throw serves all twelve lookups.
    missingId: {
      // Lookups run in this order; if, say, both password2 and send are absent, the message names
      // password2 because it is checked first.
      id = R.id.old_password;
      TextInputEditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.old_password_input;
      TextInputLayout oldPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordInput == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password2;
      TextInputEditText password2 = ViewBindings.findChildViewById(rootView, id);
      if (password2 == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputLayout passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_input2;
      TextInputLayout passwordInput2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput2 == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.subtitle_password;
      AppCompatTextView subtitlePassword = ViewBindings.findChildViewById(rootView, id);
      if (subtitlePassword == null) {
        break missingId;
      }

      id = R.id.title_old_password;
      AppCompatTextView titleOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (titleOldPassword == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null; the cast requires the layout's root
      // to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivitySettingsChangePasswordBinding((LinearLayout) rootView, oldPassword,
          oldPasswordInput, password, password2, passwordInput, passwordInput2, send,
          subtitlePassword, titleOldPassword, titlePassword, titlePassword2, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
