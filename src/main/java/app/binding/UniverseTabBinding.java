/*
 * Finds and holds the customer care layout's fourteen views: a toolbar, a main title, a country
 * button, a country edit text with its title, and e-mail and phone containers, each with an icon,
 * a title and a value view. inflate creates R.layout.activity_profile_customer_care and passes its
 * root to bind. bind searches for each id in turn and either builds the binding or throws, naming
 * the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.view.ActivityToolbar;

/**
 * Views of activity_profile_customer_care, the customer care screen ProfileCustomerCareActivity shows.
 */
public final class UniverseTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCountry;

  @NonNull
  public final ConstraintLayout emailContainer;

  @NonNull
  public final AppCompatImageView icMail;

  @NonNull
  public final AppCompatImageView icPhone;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ConstraintLayout phoneContainer;

  @NonNull
  public final AppCompatTextView titleCountry;

  @NonNull
  public final AppCompatTextView titleEmail;

  @NonNull
  public final AppCompatTextView titlePhone;

  @NonNull
  public final ActivityToolbar toolbar;

  /**
   * The only editable view here; bind fails with ClassCastException if the view under txt_country
   * is not an AppCompatEditText.
   */
  @NonNull
  public final AppCompatEditText txtCountry;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView valueEmail;

  @NonNull
  public final AppCompatTextView valuePhone;

  /**
   * Public, so an instance can also be built without bind's checks. Besides the root, three
   * ConstraintLayouts, two image views and six text views share types, so the argument order must
   * be kept.
   */
  public UniverseTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCountry,
      @NonNull ConstraintLayout emailContainer,
      @NonNull AppCompatImageView icMail,
      @NonNull AppCompatImageView icPhone,
      @NonNull ConstraintLayout mainContainer,
      @NonNull ConstraintLayout phoneContainer,
      @NonNull AppCompatTextView titleCountry,
      @NonNull AppCompatTextView titleEmail,
      @NonNull AppCompatTextView titlePhone,
      @NonNull ActivityToolbar toolbar,
      @NonNull AppCompatEditText txtCountry,
      @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView valueEmail,
      @NonNull AppCompatTextView valuePhone) {
    this.rootView = rootView;
    this.btnCountry = btnCountry;
    this.emailContainer = emailContainer;
    this.icMail = icMail;
    this.icPhone = icPhone;
    this.mainContainer = mainContainer;
    this.phoneContainer = phoneContainer;
    this.titleCountry = titleCountry;
    this.titleEmail = titleEmail;
    this.titlePhone = titlePhone;
    this.toolbar = toolbar;
    this.txtCountry = txtCountry;
    this.txtTitle = txtTitle;
    this.valueEmail = valueEmail;
    this.valuePhone = valuePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UniverseTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout attributes are not resolved and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UniverseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout root rather than
    // parent. The next lines attach it only on request, and they need a non-null parent to do so.
    View root = inflater.inflate(R.layout.activity_profile_customer_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UniverseTabBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks to the throw below, and the return inside runs only when
    // all fourteen views are found.
    missingId: {
      id = R.id.btn_country;
      // findChildViewById looks below rootView, not at rootView itself, and its generic result is
      // cast on assignment, so a wrongly typed view throws ClassCastException instead of the
      // missing-view error.
      AppCompatButton btnCountry = ViewBindings.findChildViewById(rootView, id);
      if (btnCountry == null) {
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

      // Worked case: if ic_mail exists but ic_phone is absent, id is R.id.ic_phone at the break,
      // and main_container and the later ids are never searched.
      id = R.id.ic_phone;
      AppCompatImageView icPhone = ViewBindings.findChildViewById(rootView, id);
      if (icPhone == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.phone_container;
      ConstraintLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.title_country;
      AppCompatTextView titleCountry = ViewBindings.findChildViewById(rootView, id);
      if (titleCountry == null) {
        break missingId;
      }

      id = R.id.title_email;
      AppCompatTextView titleEmail = ViewBindings.findChildViewById(rootView, id);
      if (titleEmail == null) {
        break missingId;
      }

      id = R.id.title_phone;
      AppCompatTextView titlePhone = ViewBindings.findChildViewById(rootView, id);
      if (titlePhone == null) {
        break missingId;
      }

      // Uses the same R.id.toolbar as other layouts; the view found under it must be an
      // ActivityToolbar or the assignment throws.
      id = R.id.toolbar;
      ActivityToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_country;
      AppCompatEditText txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.value_email;
      AppCompatTextView valueEmail = ViewBindings.findChildViewById(rootView, id);
      if (valueEmail == null) {
        break missingId;
      }

      id = R.id.value_phone;
      AppCompatTextView valuePhone = ViewBindings.findChildViewById(rootView, id);
      if (valuePhone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException even after every lookup succeeds.
      return new UniverseTabBinding((ConstraintLayout) rootView, btnCountry, emailContainer, icMail, icPhone, mainContainer, phoneContainer, titleCountry, titleEmail, titlePhone, toolbar, txtCountry, txtTitle, valueEmail, valuePhone);
    }
    // Reached only by a break; id still holds the first missing view, and getResourceName expands
    // it to package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
