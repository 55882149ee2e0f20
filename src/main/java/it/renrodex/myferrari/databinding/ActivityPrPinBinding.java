/*
 * Collects the views of the activity_pr_pin layout into ten final fields. inflate turns that
 * layout into a view tree and passes its root to bind, which finds nine required children by id
 * and hands them, with the root, to the constructor. bind throws for the first child it cannot
 * find, so no binding is built with a view missing.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivityPrPinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView footer;

  @NonNull
  public final TextInputEditText pin;

  /**
   * pin and pinInput are separate views with their own ids and types, and bind requires both.
   */
  @NonNull
  public final TextInputLayout pinInput;

  @NonNull
  public final AppCompatButton send;

  @NonNull
  public final AppCompatButton sendAgain;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titlePin;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are ordered differently from the fields: buttons, text views, root, then pin,
   * pinInput and toolbar. Two buttons and four text views share types, so swapping two of them
   * still compiles; bind passes them in exactly this order.
   */
  public ActivityPrPinBinding(@NonNull AppCompatButton send,
      @NonNull AppCompatButton sendAgain, @NonNull AppCompatTextView footer,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView titlePin, @NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText pin, @NonNull TextInputLayout pinInput,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.footer = footer;
    this.pin = pin;
    this.pinInput = pinInput;
    this.send = send;
    this.sendAgain = sendAgain;
    this.subtitle = subtitle;
    this.title = title;
    this.titlePin = titlePin;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, the view bind casts to
    // ConstraintLayout; parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_pr_pin, parent, false);
    if (attachToParent) {
      // Needs a non-null parent here; with attachToParent true and no parent, addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrPinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow alphabetical id order and overwrite id before each one, so a break leaves
      // the failing id behind. If pin_input and title_pin are both absent, only pin_input is
      // reported.
      id = R.id.footer;
      AppCompatTextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.pin;
      TextInputEditText pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.pin_input;
      TextInputLayout pinInput = ViewBindings.findChildViewById(rootView, id);
      if (pinInput == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.send_again;
      AppCompatButton sendAgain = ViewBindings.findChildViewById(rootView, id);
      if (sendAgain == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_pin;
      AppCompatTextView titlePin = ViewBindings.findChildViewById(rootView, id);
      if (titlePin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, even after all nine lookups
      // succeeded.
      return new ActivityPrPinBinding(send, sendAgain, footer, subtitle, title, titlePin,
          (ConstraintLayout) rootView, pin, pinInput, toolbar);
    }
    // Reached only through a break; the int id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
