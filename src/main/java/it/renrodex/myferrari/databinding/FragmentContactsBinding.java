/*
 * Gives typed access to the views of the fragment_contacts layout. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up each required child by resource ID
 * and passes them, with the root, to the constructor. The result holds one final reference per
 * view, so callers reach an edit text, button or title through a field instead of repeated
 * findViewById calls. Lookups stop at the first ID that cannot be found, and bind then throws, so
 * a binding object built through bind always has every listed view.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.EmptyStateView;

/**
 * Instances are plain holders: every field is final, is set once in the constructor, and nothing
 * in this class changes it afterwards.
 */
public final class FragmentContactsBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same object getRoot returns. bind fills it by casting the
   * view it was given, so it is never looked up by ID.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressContainer;

  @NonNull
  public final AppCompatButton btnCountry;

  @NonNull
  public final ConstraintLayout capContainer;

  @NonNull
  public final ConstraintLayout cityContainer;

  @NonNull
  public final AppCompatEditText country;

  @NonNull
  public final ConstraintLayout countryContainer;

  @NonNull
  public final ConstraintLayout emailContainer;

  @NonNull
  public final EmptyStateView emptyState;

  /**
   * A Guideline draws nothing, yet it is bound and checked like every other child, so removing it
   * from the XML makes bind throw.
   */
  @NonNull
  public final Guideline endVertical;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AppCompatEditText mobilePhone;

  @NonNull
  public final ConstraintLayout mobilePhoneContainer;

  @NonNull
  public final ConstraintLayout officePhoneContainer;

  @NonNull
  public final ConstraintLayout phoneContainer;

  /**
   * These three prefix buttons are separate views from the three txtPrefix edit texts declared
   * further down. Each comes from its own ID, for example R.id.prefix_phone versus
   * R.id.txt_prefix_phone.
   */
  @NonNull
  public final AppCompatButton prefixMobilePhone;

  @NonNull
  public final AppCompatButton prefixOfficePhone;

  @NonNull
  public final AppCompatButton prefixPhone;

  /**
   * The group and its two buttons are bound as three independent fields. bind only checks that
   * each ID exists somewhere under the root, not that radioEmail and radioPhone sit inside
   * radioContactType.
   */
  @NonNull
  public final RadioGroup radioContactType;

  @NonNull
  public final MaterialRadioButton radioEmail;

  @NonNull
  public final MaterialRadioButton radioPhone;

  /**
   * This is the platform ScrollView, while the category binding binds a NestedScrollView under the
   * same scrollview ID name.
   */
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final AppCompatEditText state;

  @NonNull
  public final ConstraintLayout stateContainer;

  @NonNull
  public final AppCompatTextView titleAddress;

  @NonNull
  public final AppCompatTextView titleCap;

  @NonNull
  public final AppCompatTextView titleCity;

  @NonNull
  public final AppCompatTextView titleContactType;

  @NonNull
  public final AppCompatTextView titleCountry;

  @NonNull
  public final AppCompatTextView titleEmail;

  @NonNull
  public final AppCompatTextView titleMobilePhone;

  @NonNull
  public final AppCompatTextView titleOfficePhone;

  @NonNull
  public final AppCompatTextView titlePhone;

  @NonNull
  public final AppCompatTextView titleState;

  /**
   * Twelve AppCompatEditText fields exist in all, including country, mobilePhone and state, which
   * lack the txt prefix. bind treats them all the same way.
   */
  @NonNull
  public final AppCompatEditText txtAddress;

  @NonNull
  public final AppCompatEditText txtCap;

  @NonNull
  public final AppCompatEditText txtCity;

  @NonNull
  public final AppCompatEditText txtEmail;

  @NonNull
  public final AppCompatEditText txtOfficePhone;

  @NonNull
  public final AppCompatEditText txtPhone;

  @NonNull
  public final AppCompatEditText txtPrefixMobilePhone;

  @NonNull
  public final AppCompatEditText txtPrefixOfficePhone;

  @NonNull
  public final AppCompatEditText txtPrefixPhone;

  /**
   * Stores the given views without any lookup or check; bind is the path that ties them to one
   * inflated layout. Arguments are positional, and many share a type: twelve AppCompatEditText,
   * eleven ConstraintLayout and ten AppCompatTextView parameters. Two arguments of one type can
   * therefore swap places and still compile.
   */
  public FragmentContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressContainer, @NonNull AppCompatButton btnCountry,
      @NonNull ConstraintLayout capContainer, @NonNull ConstraintLayout cityContainer,
      @NonNull AppCompatEditText country, @NonNull ConstraintLayout countryContainer,
      @NonNull ConstraintLayout emailContainer, @NonNull EmptyStateView emptyState,
      @NonNull Guideline endVertical, @NonNull ConstraintLayout mainContainer,
      @NonNull AppCompatEditText mobilePhone, @NonNull ConstraintLayout mobilePhoneContainer,
      @NonNull ConstraintLayout officePhoneContainer, @NonNull ConstraintLayout phoneContainer,
      @NonNull AppCompatButton prefixMobilePhone, @NonNull AppCompatButton prefixOfficePhone,
      @NonNull AppCompatButton prefixPhone, @NonNull RadioGroup radioContactType,
      @NonNull MaterialRadioButton radioEmail, @NonNull MaterialRadioButton radioPhone,
      @NonNull ScrollView scrollview, @NonNull AppCompatEditText state,
      @NonNull ConstraintLayout stateContainer, @NonNull AppCompatTextView titleAddress,
      @NonNull AppCompatTextView titleCap, @NonNull AppCompatTextView titleCity,
      @NonNull AppCompatTextView titleContactType, @NonNull AppCompatTextView titleCountry,
      @NonNull AppCompatTextView titleEmail, @NonNull AppCompatTextView titleMobilePhone,
      @NonNull AppCompatTextView titleOfficePhone, @NonNull AppCompatTextView titlePhone,
      @NonNull AppCompatTextView titleState, @NonNull AppCompatEditText txtAddress,
      @NonNull AppCompatEditText txtCap, @NonNull AppCompatEditText txtCity,
      @NonNull AppCompatEditText txtEmail, @NonNull AppCompatEditText txtOfficePhone,
      @NonNull AppCompatEditText txtPhone, @NonNull AppCompatEditText txtPrefixMobilePhone,
      @NonNull AppCompatEditText txtPrefixOfficePhone, @NonNull AppCompatEditText txtPrefixPhone) {
    // Fields are assigned in parameter order. The @NonNull annotations are not enforced here, so a
    // null passed straight to this constructor is stored as is.
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.btnCountry = btnCountry;
    this.capContainer = capContainer;
    this.cityContainer = cityContainer;
    this.country = country;
    this.countryContainer = countryContainer;
    this.emailContainer = emailContainer;
    this.emptyState = emptyState;
    this.endVertical = endVertical;
    this.mainContainer = mainContainer;
    this.mobilePhone = mobilePhone;
    this.mobilePhoneContainer = mobilePhoneContainer;
    this.officePhoneContainer = officePhoneContainer;
    this.phoneContainer = phoneContainer;
    this.prefixMobilePhone = prefixMobilePhone;
    this.prefixOfficePhone = prefixOfficePhone;
    this.prefixPhone = prefixPhone;
    this.radioContactType = radioContactType;
    this.radioEmail = radioEmail;
    this.radioPhone = radioPhone;
    this.scrollview = scrollview;
    this.state = state;
    this.stateContainer = stateContainer;
    this.titleAddress = titleAddress;
    this.titleCap = titleCap;
    this.titleCity = titleCity;
    this.titleContactType = titleContactType;
    this.titleCountry = titleCountry;
    this.titleEmail = titleEmail;
    this.titleMobilePhone = titleMobilePhone;
    this.titleOfficePhone = titleOfficePhone;
    this.titlePhone = titlePhone;
    this.titleState = titleState;
    this.txtAddress = txtAddress;
    this.txtCap = txtCap;
    this.txtCity = txtCity;
    this.txtEmail = txtEmail;
    this.txtOfficePhone = txtOfficePhone;
    this.txtPhone = txtPhone;
    this.txtPrefixMobilePhone = txtPrefixMobilePhone;
    this.txtPrefixOfficePhone = txtPrefixOfficePhone;
    this.txtPrefixPhone = txtPrefixPhone;
  }

  /**
   * Meets the ViewBinding contract by returning the stored root, typed as ConstraintLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach. With no parent, LayoutInflater cannot turn the root's layout_
   * attributes into LayoutParams, and the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true. A non-null parent is then
    // only used to build LayoutParams from the root's layout_ attributes, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    // Adding the view by hand keeps the returned binding rooted at the layout's own root, because
    // LayoutInflater with attachToRoot true would return the parent instead. A true flag therefore
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the root may already sit inside parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * rootView may come from inflate or from a view the caller already has. Nothing checks which
   * layout it came from, only that every required ID resolves beneath it and that it is a
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Every null lookup breaks out of this labeled block. The block can only end by return, so
    // reaching the code after it means id holds the first missing ID. Example: if
    // address_container is found but btn_country is not, the break leaves id = R.id.btn_country,
    // the message names that resource, and none of the later IDs are checked.
    missingId: {
      id = R.id.address_container;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns the first match in child order if an ID repeats. Its generic result is cast to
      // the declared type at this assignment. An ID placed on a view of another class therefore
      // fails with ClassCastException, not the missing-view exception.
      ConstraintLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.btn_country;
      AppCompatButton btnCountry = ViewBindings.findChildViewById(rootView, id);
      if (btnCountry == null) {
        break missingId;
      }

      id = R.id.cap_container;
      ConstraintLayout capContainer = ViewBindings.findChildViewById(rootView, id);
      if (capContainer == null) {
        break missingId;
      }

      id = R.id.city_container;
      ConstraintLayout cityContainer = ViewBindings.findChildViewById(rootView, id);
      if (cityContainer == null) {
        break missingId;
      }

      id = R.id.country;
      AppCompatEditText country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.country_container;
      ConstraintLayout countryContainer = ViewBindings.findChildViewById(rootView, id);
      if (countryContainer == null) {
        break missingId;
      }

      id = R.id.email_container;
      ConstraintLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.empty_state;
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.end_vertical;
      Guideline endVertical = ViewBindings.findChildViewById(rootView, id);
      if (endVertical == null) {
        break missingId;
      }

      // mainContainer is a child here and is looked up by ID, unlike the list binding, where
      // mainContainer is the root itself.
      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.mobile_phone;
      AppCompatEditText mobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhone == null) {
        break missingId;
      }

      id = R.id.mobile_phone_container;
      ConstraintLayout mobilePhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhoneContainer == null) {
        break missingId;
      }

      id = R.id.office_phone_container;
      ConstraintLayout officePhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (officePhoneContainer == null) {
        break missingId;
      }

      id = R.id.phone_container;
      ConstraintLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.prefix_mobile_phone;
      AppCompatButton prefixMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (prefixMobilePhone == null) {
        break missingId;
      }

      id = R.id.prefix_office_phone;
      AppCompatButton prefixOfficePhone = ViewBindings.findChildViewById(rootView, id);
      if (prefixOfficePhone == null) {
        break missingId;
      }

      id = R.id.prefix_phone;
      AppCompatButton prefixPhone = ViewBindings.findChildViewById(rootView, id);
      if (prefixPhone == null) {
        break missingId;
      }

      id = R.id.radio_contact_type;
      RadioGroup radioContactType = ViewBindings.findChildViewById(rootView, id);
      if (radioContactType == null) {
        break missingId;
      }

      id = R.id.radio_email;
      MaterialRadioButton radioEmail = ViewBindings.findChildViewById(rootView, id);
      if (radioEmail == null) {
        break missingId;
      }

      id = R.id.radio_phone;
      MaterialRadioButton radioPhone = ViewBindings.findChildViewById(rootView, id);
      if (radioPhone == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.state;
      AppCompatEditText state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_container;
      ConstraintLayout stateContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateContainer == null) {
        break missingId;
      }

      id = R.id.title_address;
      AppCompatTextView titleAddress = ViewBindings.findChildViewById(rootView, id);
      if (titleAddress == null) {
        break missingId;
      }

      id = R.id.title_cap;
      AppCompatTextView titleCap = ViewBindings.findChildViewById(rootView, id);
      if (titleCap == null) {
        break missingId;
      }

      id = R.id.title_city;
      AppCompatTextView titleCity = ViewBindings.findChildViewById(rootView, id);
      if (titleCity == null) {
        break missingId;
      }

      id = R.id.title_contact_type;
      AppCompatTextView titleContactType = ViewBindings.findChildViewById(rootView, id);
      if (titleContactType == null) {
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

      id = R.id.title_mobile_phone;
      AppCompatTextView titleMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (titleMobilePhone == null) {
        break missingId;
      }

      id = R.id.title_office_phone;
      AppCompatTextView titleOfficePhone = ViewBindings.findChildViewById(rootView, id);
      if (titleOfficePhone == null) {
        break missingId;
      }

      id = R.id.title_phone;
      AppCompatTextView titlePhone = ViewBindings.findChildViewById(rootView, id);
      if (titlePhone == null) {
        break missingId;
      }

      id = R.id.title_state;
      AppCompatTextView titleState = ViewBindings.findChildViewById(rootView, id);
      if (titleState == null) {
        break missingId;
      }

      // The remaining lookups follow the same pattern. Their order only decides which ID is
      // reported when several are missing.
      id = R.id.txt_address;
      AppCompatEditText txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_cap;
      AppCompatEditText txtCap = ViewBindings.findChildViewById(rootView, id);
      if (txtCap == null) {
        break missingId;
      }

      id = R.id.txt_city;
      AppCompatEditText txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txt_email;
      AppCompatEditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_office_phone;
      AppCompatEditText txtOfficePhone = ViewBindings.findChildViewById(rootView, id);
      if (txtOfficePhone == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      AppCompatEditText txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_prefix_mobile_phone;
      AppCompatEditText txtPrefixMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPrefixMobilePhone == null) {
        break missingId;
      }

      id = R.id.txt_prefix_office_phone;
      AppCompatEditText txtPrefixOfficePhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPrefixOfficePhone == null) {
        break missingId;
      }

      id = R.id.txt_prefix_phone;
      AppCompatEditText txtPrefixPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPrefixPhone == null) {
        break missingId;
      }

      // Reached only when all 42 lookups succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentContactsBinding((ConstraintLayout) rootView, addressContainer, btnCountry,
          capContainer, cityContainer, country, countryContainer, emailContainer, emptyState,
          endVertical, mainContainer, mobilePhone, mobilePhoneContainer, officePhoneContainer,
          phoneContainer, prefixMobilePhone, prefixOfficePhone, prefixPhone, radioContactType,
          radioEmail, radioPhone, scrollview, state, stateContainer, titleAddress, titleCap,
          titleCity, titleContactType, titleCountry, titleEmail, titleMobilePhone,
          titleOfficePhone, titlePhone, titleState, txtAddress, txtCap, txtCity, txtEmail,
          txtOfficePhone, txtPhone, txtPrefixMobilePhone, txtPrefixOfficePhone, txtPrefixPhone);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view rather than an integer. Reusing missingId as a variable name is legal because Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
