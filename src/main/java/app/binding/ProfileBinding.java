/*
 * Finds and holds the thirty views of the profile layout: buttons, section containers, loaders,
 * text views, images, a toolbar and a separator. inflate creates R.layout.profile and passes its
 * root to bind. bind searches for every view by id, in alphabetical order of id, and returns a
 * binding only when all thirty are found; otherwise it throws and names the first missing id.
 * Every field is final, so once built, the binding always points at the same views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.view.ActivityToolbar;

import ferrari.ccp.mobile.R;

/**
 * Binding for profile, the layout of the older ProfileActivity (and its handlers in app.ui).
 */
public final class ProfileBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnActionCapsule;

  @NonNull
  public final AppCompatButton btnInvite;

  @NonNull
  public final AppCompatButton btnLogout;

  /**
   * A LinearLayout, while the other containers held here are ConstraintLayouts; code that needs
   * ConstraintLayout methods cannot use it.
   */
  @NonNull
  public final LinearLayout capsuleContainer;

  @NonNull
  public final ProgressBar capsuleLoader;

  @NonNull
  public final ConstraintLayout contactDeveloperContainer;

  @NonNull
  public final ConstraintLayout customerContainer;

  @NonNull
  public final ConstraintLayout ferraristaContaier;

  @NonNull
  public final AppCompatTextView ferraristaTitle;

  @NonNull
  public final AppCompatTextView ferraristaUnit;

  @NonNull
  public final AppCompatTextView ferraristaValue;

  @NonNull
  public final AppCompatImageView imgPlaceholder;

  @NonNull
  public final AppCompatImageView imgProfile;

  /**
   * A separate view from btnInvite: this one comes from id invite_button, btnInvite from
   * btn_invite, and bind requires both to exist.
   */
  @NonNull
  public final AppCompatButton inviteButton;

  @NonNull
  public final ConstraintLayout inviteContainer;

  /**
   * Typed ProgressBar, so the view under invite_loader_container must be a ProgressBar or a
   * subclass of it, or bind fails with ClassCastException.
   */
  @NonNull
  public final ProgressBar inviteLoaderContainer;

  /**
   * A second ProgressBar in the invite area, looked up separately from inviteLoaderContainer; bind
   * throws if either one is absent.
   */
  @NonNull
  public final ProgressBar inviteProgress;

  @NonNull
  public final ConstraintLayout inviteSection;

  @NonNull
  public final ConstraintLayout newsletterContainer;

  /**
   * A CardView, so the view under notification_circle must be a CardView for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final CardView notificationCircle;

  @NonNull
  public final ConstraintLayout notificationContainer;

  @NonNull
  public final ConstraintLayout personalDataContainer;

  @NonNull
  public final AppCompatTextView prenameTitle;

  @NonNull
  public final ConstraintLayout requestsContainer;

  /**
   * Typed as plain View, so bind accepts any kind of view under separator_vertical; this lookup
   * can fail only when the id is absent, never by type.
   */
  @NonNull
  public final View separatorVertical;

  @NonNull
  public final ConstraintLayout settingsContainer;

  /**
   * ActivityToolbar is the app's own view class; bind casts whatever sits under R.id.toolbar to
   * it.
   */
  @NonNull
  public final ActivityToolbar toolbar;

  @NonNull
  public final AppCompatTextView txtCapsuleBody;

  @NonNull
  public final AppCompatTextView txtCapsuleTitle;

  @NonNull
  public final AppCompatTextView txtName;

  /**
   * Private and called only from bind, so every instance has passed all thirty lookups. The
   * argument order must match the field order: many parameters share a type, so a swap would still
   * compile but bind the wrong view.
   */
  private ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnActionCapsule, @NonNull AppCompatButton btnInvite, @NonNull AppCompatButton btnLogout, @NonNull LinearLayout capsuleContainer, @NonNull ProgressBar capsuleLoader, @NonNull ConstraintLayout contactDeveloperContainer, @NonNull ConstraintLayout customerContainer, @NonNull ConstraintLayout ferraristaContaier, @NonNull AppCompatTextView ferraristaTitle, @NonNull AppCompatTextView ferraristaUnit, @NonNull AppCompatTextView ferraristaValue, @NonNull AppCompatImageView imgPlaceholder, @NonNull AppCompatImageView imgProfile, @NonNull AppCompatButton inviteButton, @NonNull ConstraintLayout inviteContainer, @NonNull ProgressBar inviteLoaderContainer, @NonNull ProgressBar inviteProgress, @NonNull ConstraintLayout inviteSection, @NonNull ConstraintLayout newsletterContainer, @NonNull CardView notificationCircle, @NonNull ConstraintLayout notificationContainer, @NonNull ConstraintLayout personalDataContainer, @NonNull AppCompatTextView prenameTitle, @NonNull ConstraintLayout requestsContainer, @NonNull View separatorVertical, @NonNull ConstraintLayout settingsContainer, @NonNull ActivityToolbar toolbar, @NonNull AppCompatTextView txtCapsuleBody, @NonNull AppCompatTextView txtCapsuleTitle, @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.btnActionCapsule = btnActionCapsule;
    this.btnInvite = btnInvite;
    this.btnLogout = btnLogout;
    this.capsuleContainer = capsuleContainer;
    this.capsuleLoader = capsuleLoader;
    this.contactDeveloperContainer = contactDeveloperContainer;
    this.customerContainer = customerContainer;
    this.ferraristaContaier = ferraristaContaier;
    this.ferraristaTitle = ferraristaTitle;
    this.ferraristaUnit = ferraristaUnit;
    this.ferraristaValue = ferraristaValue;
    this.imgPlaceholder = imgPlaceholder;
    this.imgProfile = imgProfile;
    this.inviteButton = inviteButton;
    this.inviteContainer = inviteContainer;
    this.inviteLoaderContainer = inviteLoaderContainer;
    this.inviteProgress = inviteProgress;
    this.inviteSection = inviteSection;
    this.newsletterContainer = newsletterContainer;
    this.notificationCircle = notificationCircle;
    this.notificationContainer = notificationContainer;
    this.personalDataContainer = personalDataContainer;
    this.prenameTitle = prenameTitle;
    this.requestsContainer = requestsContainer;
    this.separatorVertical = separatorVertical;
    this.settingsContainer = settingsContainer;
    this.toolbar = toolbar;
    this.txtCapsuleBody = txtCapsuleBody;
    this.txtCapsuleTitle = txtCapsuleTitle;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes are not resolved against a container, and the
    // returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the call returns the profile root itself; the caller's
    // flag is applied through addView below, which throws if parent is null while the flag is
    // true.
    View root = inflater.inflate(R.layout.profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the throw after it, and only a complete set
    // of views returns from inside.
    missingId: {
      id = R.id.btn_action_capsule;
      // findChildViewById searches the views below rootView, not rootView itself, and returns the
      // first match in child order. The generic result is cast to the declared type on assignment,
      // so a view of the wrong type throws ClassCastException here.
      AppCompatButton btnActionCapsule = ViewBindings.findChildViewById(rootView, id);
      if (btnActionCapsule == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      AppCompatButton btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      // Worked case: if btn_logout is the first absent id, id equals R.id.btn_logout at the break
      // and the message names it; capsule_container and every later id are never searched.
      id = R.id.btn_logout;
      AppCompatButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.capsule_container;
      LinearLayout capsuleContainer = ViewBindings.findChildViewById(rootView, id);
      if (capsuleContainer == null) {
        break missingId;
      }

      id = R.id.capsule_loader;
      ProgressBar capsuleLoader = ViewBindings.findChildViewById(rootView, id);
      if (capsuleLoader == null) {
        break missingId;
      }

      id = R.id.contact_developer_container;
      ConstraintLayout contactDeveloperContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactDeveloperContainer == null) {
        break missingId;
      }

      id = R.id.customer_container;
      ConstraintLayout customerContainer = ViewBindings.findChildViewById(rootView, id);
      if (customerContainer == null) {
        break missingId;
      }

      id = R.id.ferrarista_contaier;
      ConstraintLayout ferraristaContaier = ViewBindings.findChildViewById(rootView, id);
      if (ferraristaContaier == null) {
        break missingId;
      }

      id = R.id.ferrarista_title;
      AppCompatTextView ferraristaTitle = ViewBindings.findChildViewById(rootView, id);
      if (ferraristaTitle == null) {
        break missingId;
      }

      id = R.id.ferrarista_unit;
      AppCompatTextView ferraristaUnit = ViewBindings.findChildViewById(rootView, id);
      if (ferraristaUnit == null) {
        break missingId;
      }

      id = R.id.ferrarista_value;
      AppCompatTextView ferraristaValue = ViewBindings.findChildViewById(rootView, id);
      if (ferraristaValue == null) {
        break missingId;
      }

      id = R.id.img_placeholder;
      AppCompatImageView imgPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaceholder == null) {
        break missingId;
      }

      id = R.id.img_profile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.invite_button;
      AppCompatButton inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.invite_container;
      ConstraintLayout inviteContainer = ViewBindings.findChildViewById(rootView, id);
      if (inviteContainer == null) {
        break missingId;
      }

      id = R.id.invite_loader_container;
      ProgressBar inviteLoaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (inviteLoaderContainer == null) {
        break missingId;
      }

      id = R.id.invite_progress;
      ProgressBar inviteProgress = ViewBindings.findChildViewById(rootView, id);
      if (inviteProgress == null) {
        break missingId;
      }

      id = R.id.invite_section;
      ConstraintLayout inviteSection = ViewBindings.findChildViewById(rootView, id);
      if (inviteSection == null) {
        break missingId;
      }

      id = R.id.newsletter_container;
      ConstraintLayout newsletterContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsletterContainer == null) {
        break missingId;
      }

      id = R.id.notification_circle;
      CardView notificationCircle = ViewBindings.findChildViewById(rootView, id);
      if (notificationCircle == null) {
        break missingId;
      }

      id = R.id.notification_container;
      ConstraintLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.personal_data_container;
      ConstraintLayout personalDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalDataContainer == null) {
        break missingId;
      }

      id = R.id.prename_title;
      AppCompatTextView prenameTitle = ViewBindings.findChildViewById(rootView, id);
      if (prenameTitle == null) {
        break missingId;
      }

      id = R.id.requests_container;
      ConstraintLayout requestsContainer = ViewBindings.findChildViewById(rootView, id);
      if (requestsContainer == null) {
        break missingId;
      }

      id = R.id.separator_vertical;
      // The View type here is why a layout change that swaps the separator for any other widget
      // still binds without error.
      View separatorVertical = ViewBindings.findChildViewById(rootView, id);
      if (separatorVertical == null) {
        break missingId;
      }

      id = R.id.settings_container;
      ConstraintLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActivityToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_capsule_body;
      AppCompatTextView txtCapsuleBody = ViewBindings.findChildViewById(rootView, id);
      if (txtCapsuleBody == null) {
        break missingId;
      }

      id = R.id.txt_capsule_title;
      AppCompatTextView txtCapsuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCapsuleTitle == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast requires the profile root to be a ConstraintLayout; any other root type throws
      // ClassCastException after all thirty lookups have succeeded.
      return new ProfileBinding((ConstraintLayout) rootView, btnActionCapsule, btnInvite, btnLogout, capsuleContainer, capsuleLoader, contactDeveloperContainer, customerContainer, ferraristaContaier, ferraristaTitle, ferraristaUnit, ferraristaValue, imgPlaceholder, imgProfile, inviteButton, inviteContainer, inviteLoaderContainer, inviteProgress, inviteSection, newsletterContainer, notificationCircle, notificationContainer, personalDataContainer, prenameTitle, requestsContainer, separatorVertical, settingsContainer, toolbar, txtCapsuleBody, txtCapsuleTitle, txtName);
    }
    // Runs only after a break; id holds the first view not found, and getResourceName gives its
    // full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
