/*
 * Holds typed references to the customer-service layout: a country field with a TextInputLayout, a
 * toolbar, a title label, a main container and four groups (email, opening hours, phone, tool
 * phone), each with its own container, icon, title and value text, plus a close-within-minutes
 * value. The two inflate methods create the view tree and pass it to bind. bind fetches twenty-two
 * children by id in a fixed order and either returns a binding with all of them set or throws
 * naming the first one absent. The class sets no text or listeners; it only exposes the views for
 * callers to fill.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivityCustomerServiceBinding implements ViewBinding {
  /**
   * Root of the bound tree, also returned by getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * country is the TextInputEditText and countryInput a TextInputLayout; bind looks each one up by
   * its own id, so both ids must exist in the layout.
   */
  @NonNull
  public final TextInputEditText country;

  @NonNull
  public final TextInputLayout countryInput;

  @NonNull
  public final ConstraintLayout emailContainer;

  @NonNull
  public final AppCompatImageView icMail;

  @NonNull
  public final AppCompatImageView icOpeningHours;

  @NonNull
  public final AppCompatImageView icPhone;

  @NonNull
  public final AppCompatImageView icToolPhone;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ConstraintLayout openingHoursContainer;

  @NonNull
  public final ConstraintLayout phoneContainer;

  @NonNull
  public final AppCompatTextView titleEmail;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final AppCompatTextView titleOpeningHours;

  @NonNull
  public final AppCompatTextView titlePhone;

  @NonNull
  public final AppCompatTextView titleToolPhone;

  @NonNull
  public final ConstraintLayout toolPhoneContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView valueCloseWithinMinutes;

  @NonNull
  public final AppCompatTextView valueEmail;

  @NonNull
  public final AppCompatTextView valueOpeningHours;

  @NonNull
  public final AppCompatTextView valuePhone;

  @NonNull
  public final AppCompatTextView valueToolPhone;

  /**
   * Arguments follow the order of bind's lookups and are stored unchecked. A view added to this
   * binding needs a field, a parameter here and a lookup in bind, kept in the same order.
   */
  public ActivityCustomerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText country, @NonNull TextInputLayout countryInput,
      @NonNull ConstraintLayout emailContainer, @NonNull AppCompatImageView icMail,
      @NonNull AppCompatImageView icOpeningHours, @NonNull AppCompatImageView icPhone,
      @NonNull AppCompatImageView icToolPhone, @NonNull ConstraintLayout mainContainer,
      @NonNull ConstraintLayout openingHoursContainer, @NonNull ConstraintLayout phoneContainer,
      @NonNull AppCompatTextView titleEmail, @NonNull AppCompatTextView titleLabel,
      @NonNull AppCompatTextView titleOpeningHours, @NonNull AppCompatTextView titlePhone,
      @NonNull AppCompatTextView titleToolPhone, @NonNull ConstraintLayout toolPhoneContainer,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView valueCloseWithinMinutes,
      @NonNull AppCompatTextView valueEmail, @NonNull AppCompatTextView valueOpeningHours,
      @NonNull AppCompatTextView valuePhone, @NonNull AppCompatTextView valueToolPhone) {
    this.rootView = rootView;
    this.country = country;
    this.countryInput = countryInput;
    this.emailContainer = emailContainer;
    this.icMail = icMail;
    this.icOpeningHours = icOpeningHours;
    this.icPhone = icPhone;
    this.icToolPhone = icToolPhone;
    this.mainContainer = mainContainer;
    this.openingHoursContainer = openingHoursContainer;
    this.phoneContainer = phoneContainer;
    this.titleEmail = titleEmail;
    this.titleLabel = titleLabel;
    this.titleOpeningHours = titleOpeningHours;
    this.titlePhone = titlePhone;
    this.titleToolPhone = titleToolPhone;
    this.toolPhoneContainer = toolPhoneContainer;
    this.toolbar = toolbar;
    this.valueCloseWithinMinutes = valueCloseWithinMinutes;
    this.valueEmail = valueEmail;
    this.valueOpeningHours = valueOpeningHours;
    this.valuePhone = valuePhone;
    this.valueToolPhone = valueToolPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to resolve the root's layout parameters against,
    // and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment happens in the next step, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves it naming the first missing view. For
    // example, if country, country_input and email_container are found but ic_mail is not, the
    // fourth check breaks out and the exception names ic_mail. Views later in the order are not
    // checked at all.
    missingId: {
      id = R.id.country;
      TextInputEditText country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.country_input;
      TextInputLayout countryInput = ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }

      id = R.id.email_container;
      ConstraintLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.ic_mail;
      AppCompatImageView icMail = ViewBindings.findChildViewById(rootView, id);
      if (icMail == null) {
        break missingId;
      }

      id = R.id.ic_opening_hours;
      AppCompatImageView icOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (icOpeningHours == null) {
        break missingId;
      }

      id = R.id.ic_phone;
      AppCompatImageView icPhone = ViewBindings.findChildViewById(rootView, id);
      if (icPhone == null) {
        break missingId;
      }

      id = R.id.ic_tool_phone;
      AppCompatImageView icToolPhone = ViewBindings.findChildViewById(rootView, id);
      if (icToolPhone == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.opening_hours_container;
      ConstraintLayout openingHoursContainer = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursContainer == null) {
        break missingId;
      }

      id = R.id.phone_container;
      ConstraintLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.title_email;
      AppCompatTextView titleEmail = ViewBindings.findChildViewById(rootView, id);
      if (titleEmail == null) {
        break missingId;
      }

      id = R.id.title_label;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.title_opening_hours;
      AppCompatTextView titleOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (titleOpeningHours == null) {
        break missingId;
      }

      id = R.id.title_phone;
      AppCompatTextView titlePhone = ViewBindings.findChildViewById(rootView, id);
      if (titlePhone == null) {
        break missingId;
      }

      id = R.id.title_tool_phone;
      AppCompatTextView titleToolPhone = ViewBindings.findChildViewById(rootView, id);
      if (titleToolPhone == null) {
        break missingId;
      }

      id = R.id.tool_phone_container;
      ConstraintLayout toolPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolPhoneContainer == null) {
        break missingId;
      }

      // toolbar must be the project's Toolbar class. A view of another type under this id makes
      // the typed assignment throw ClassCastException, rather than break out to the missing-view
      // message.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.value_close_within_minutes;
      AppCompatTextView valueCloseWithinMinutes = ViewBindings.findChildViewById(rootView, id);
      if (valueCloseWithinMinutes == null) {
        break missingId;
      }

      id = R.id.value_email;
      AppCompatTextView valueEmail = ViewBindings.findChildViewById(rootView, id);
      if (valueEmail == null) {
        break missingId;
      }

      id = R.id.value_opening_hours;
      AppCompatTextView valueOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (valueOpeningHours == null) {
        break missingId;
      }

      id = R.id.value_phone;
      AppCompatTextView valuePhone = ViewBindings.findChildViewById(rootView, id);
      if (valuePhone == null) {
        break missingId;
      }

      id = R.id.value_tool_phone;
      AppCompatTextView valueToolPhone = ViewBindings.findChildViewById(rootView, id);
      if (valueToolPhone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Arguments must match the
      // constructor order, since several neighbouring parameters share a type and a swap would
      // still compile.
      return new ActivityCustomerServiceBinding((ConstraintLayout) rootView, country, countryInput,
          emailContainer, icMail, icOpeningHours, icPhone, icToolPhone, mainContainer,
          openingHoursContainer, phoneContainer, titleEmail, titleLabel, titleOpeningHours,
          titlePhone, titleToolPhone, toolPhoneContainer, toolbar, valueCloseWithinMinutes,
          valueEmail, valueOpeningHours, valuePhone, valueToolPhone);
    }
    // getResourceName returns "package:type/entry", e.g.
    // "it.renrodex.myferrari:id/value_tool_phone" when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time as a NullPointerException, instead of as a null field
    // found later by whoever reads the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
