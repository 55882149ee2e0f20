/*
 * Gathers the views of the activity_pr_phone layout into one object whose thirteen final fields
 * are set once. inflate builds the view tree from that layout and hands its root to bind. bind
 * looks up each of the twelve required children by id and calls the constructor only when all of
 * them are found. A missing child makes bind throw, so a caller gets either a complete binding or
 * none.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.skydoves.powerspinner.PowerSpinnerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivityPrPhoneBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the view it receives to ConstraintLayout, and getRoot returns
   * this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final AppCompatButton customer;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final AppCompatEditText phone;

  @NonNull
  public final AppCompatEditText prefix;

  /**
   * If the view with id prefix_picker is of another class, the generic lookup in bind fails with
   * ClassCastException at the typed assignment, not with the missing-view exception.
   */
  @NonNull
  public final PowerSpinnerView prefixPicker;

  @NonNull
  public final AppCompatButton send;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView subtitle2;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titlePhone;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views as given and checks none of them; the NonNull promise holds because bind
   * calls this only after every lookup returned non-null.
   */
  public ActivityPrPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView body,
      @NonNull AppCompatButton customer, @NonNull AppCompatTextView number,
      @NonNull AppCompatEditText phone, @NonNull AppCompatEditText prefix,
      @NonNull PowerSpinnerView prefixPicker, @NonNull AppCompatButton send,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView subtitle2,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView titlePhone,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.body = body;
    this.customer = customer;
    this.number = number;
    this.phone = phone;
    this.prefix = prefix;
    this.prefixPicker = prefixPicker;
    this.send = send;
    this.subtitle = subtitle;
    this.subtitle2 = subtitle2;
    this.title = title;
    this.titlePhone = titlePhone;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters. attachToRoot is always
    // false, so the call returns the layout's own root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.activity_pr_phone, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, root is already inside parent by the time bind runs, so a
    // missing child throws after that addView.
    return bind(root);
  }

  @NonNull
  public static ActivityPrPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this fixed order and id is set before each lookup, so only the first
      // missing view is reported. For example, with both phone and send absent, the break happens
      // at phone and the message names it.
      id = R.id.body;
      AppCompatTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.customer;
      AppCompatButton customer = ViewBindings.findChildViewById(rootView, id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.prefix;
      AppCompatEditText prefix = ViewBindings.findChildViewById(rootView, id);
      if (prefix == null) {
        break missingId;
      }

      id = R.id.prefix_picker;
      PowerSpinnerView prefixPicker = ViewBindings.findChildViewById(rootView, id);
      if (prefixPicker == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitle2;
      AppCompatTextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_phone;
      AppCompatTextView titlePhone = ViewBindings.findChildViewById(rootView, id);
      if (titlePhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPrPhoneBinding((ConstraintLayout) rootView, body, customer, number, phone,
          prefix, prefixPicker, send, subtitle, subtitle2, title, titlePhone, toolbar);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
