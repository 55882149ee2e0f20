/*
 * Gives typed access to the views of the dialog_connected_setting layout: a ConstraintLayout root
 * holding two buttons, six text views and two radio buttons. Both inflate methods hand the
 * inflated root to bind, which looks up each view by id before any binding exists. Every field is
 * final and set once, so callers reach views without further lookups or null checks. A layout
 * missing any of these ids makes bind throw rather than return a partial binding.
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

import com.google.android.material.radiobutton.MaterialRadioButton;

import it.renrodex.myferrari.R;

public final class DialogConnectedSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton accept;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatTextView dontMessage;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView policy;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final MaterialRadioButton terms;

  @NonNull
  public final AppCompatTextView termsAndCondition;

  @NonNull
  public final MaterialRadioButton termsDont;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the views exactly as passed, with no checks; only bind verifies that each one was
   * found, so direct callers must supply non-null views themselves.
   */
  public DialogConnectedSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton accept, @NonNull AppCompatButton cancel,
      @NonNull AppCompatTextView dontMessage, @NonNull AppCompatTextView message,
      @NonNull AppCompatTextView policy, @NonNull AppCompatTextView subtitle,
      @NonNull MaterialRadioButton terms, @NonNull AppCompatTextView termsAndCondition,
      @NonNull MaterialRadioButton termsDont, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.accept = accept;
    this.cancel = cancel;
    this.dontMessage = dontMessage;
    this.message = message;
    this.policy = policy;
    this.subtitle = subtitle;
    this.terms = terms;
    this.termsAndCondition = termsAndCondition;
    this.termsDont = termsDont;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectedSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return the layout's own root instead of parent, while a
    // non-null parent still supplies the root's layout params; attaching, if asked, happens
    // separately below.
    View root = inflater.inflate(R.layout.dialog_connected_setting, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectedSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every lookup sets id before testing for null, so any break lands on the throw with id naming
    // the first view not found, checked in field order; the block leaves normally only through the
    // return. If cancel and title are both absent, the message names cancel.
    missingId: {
      id = R.id.accept;
      // A view found under this id but of another class fails this cast with ClassCastException
      // rather than the missing-view error.
      AppCompatButton accept = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatButton cancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dont_message;
      AppCompatTextView dontMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dontMessage == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.policy;
      AppCompatTextView policy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.terms;
      MaterialRadioButton terms = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.terms_and_condition;
      AppCompatTextView termsAndCondition = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (termsAndCondition == null) {
        break missingId;
      }

      id = R.id.terms_dont;
      MaterialRadioButton termsDont = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (termsDont == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws after all ten
      // lookups have passed.
      return new DialogConnectedSettingBinding((ConstraintLayout) rootView, accept, cancel,
          dontMessage, message, policy, subtitle, terms, termsAndCondition, termsDont, title);
    }
    // Turns the numeric id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
