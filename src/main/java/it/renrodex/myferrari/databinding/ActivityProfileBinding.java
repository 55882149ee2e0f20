/*
 * Binds the views of the activity_profile layout to public final fields, so callers reach each one
 * without a lookup of their own. The inflate methods build the tree from that layout and pass it
 * to bind. bind searches for 39 child views by id in a fixed order and stops at the first one not
 * found. Only when every search succeeds does bind call the constructor with the root cast to
 * ConstraintLayout, so a binding never exists with some views unbound.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.EntryView;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout. If the layout root is any other class, bind
   * throws ClassCastException before a binding is built.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * actionContainer and capsuleContainer are the two LinearLayout fields, so the views carrying
   * their ids must be LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final AppCompatTextView cameraAction;

  @NonNull
  public final AppCompatButton capsuleAction;

  @NonNull
  public final AppCompatTextView capsuleBody;

  @NonNull
  public final LinearLayout capsuleContainer;

  @NonNull
  public final ProgressBar capsuleLoader;

  @NonNull
  public final AppCompatTextView capsuleTitle;

  @NonNull
  public final AppCompatButton delete;

  @NonNull
  public final ConstraintLayout ferraristaContainer;

  @NonNull
  public final AppCompatTextView ferraristaTitle;

  @NonNull
  public final AppCompatTextView ferraristaUnit;

  @NonNull
  public final AppCompatTextView ferraristaValue;

  @NonNull
  public final ConstraintLayout headerContainer;

  /**
   * A Guideline is an invisible anchor that other views in a ConstraintLayout are constrained to.
   * It is still a required lookup, so deleting it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline headerMiddleGuide;

  @NonNull
  public final AppCompatImageView icCamera;

  @NonNull
  public final AppCompatButton invite;

  @NonNull
  public final ConstraintLayout inviteContainer;

  @NonNull
  public final ProgressBar inviteLoader;

  /**
   * Declared as ProgressBar, so the view with id invite_loader_container must be a ProgressBar or
   * a subclass. Any other class fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final ProgressBar inviteLoaderContainer;

  @NonNull
  public final AppCompatTextView inviteSubtitle;

  @NonNull
  public final AppCompatTextView inviteTitle;

  @NonNull
  public final AppCompatImageView ivSeparatorLogout;

  /**
   * First of five EntryView fields, along with notification, personalData, settings and support.
   * All five use the app's own class from its view package.
   */
  @NonNull
  public final EntryView legalTerms;

  @NonNull
  public final AppCompatButton logout;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final Guideline middleFerrarista;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final EntryView notification;

  @NonNull
  public final EntryView personalData;

  @NonNull
  public final AppCompatTextView preNameTitle;

  /**
   * CircleImageView comes from the de.hdodenhof library, so the view with id profile_image must be
   * of that class or a subclass.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final FrameLayout profileImageContainer;

  @NonNull
  public final ConstraintLayout profileImagePlaceholder;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final AppCompatImageView separatorVertical;

  @NonNull
  public final EntryView settings;

  @NonNull
  public final EntryView support;

  /**
   * Typed, per the import, as the app's own Toolbar from its view package, not the platform or
   * AppCompat Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  public ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull AppCompatTextView cameraAction,
      @NonNull AppCompatButton capsuleAction, @NonNull AppCompatTextView capsuleBody,
      @NonNull LinearLayout capsuleContainer, @NonNull ProgressBar capsuleLoader,
      @NonNull AppCompatTextView capsuleTitle, @NonNull AppCompatButton delete,
      @NonNull ConstraintLayout ferraristaContainer, @NonNull AppCompatTextView ferraristaTitle,
      @NonNull AppCompatTextView ferraristaUnit, @NonNull AppCompatTextView ferraristaValue,
      @NonNull ConstraintLayout headerContainer, @NonNull Guideline headerMiddleGuide,
      @NonNull AppCompatImageView icCamera, @NonNull AppCompatButton invite,
      @NonNull ConstraintLayout inviteContainer, @NonNull ProgressBar inviteLoader,
      @NonNull ProgressBar inviteLoaderContainer, @NonNull AppCompatTextView inviteSubtitle,
      @NonNull AppCompatTextView inviteTitle, @NonNull AppCompatImageView ivSeparatorLogout,
      @NonNull EntryView legalTerms, @NonNull AppCompatButton logout,
      @NonNull ConstraintLayout mainContainer, @NonNull Guideline middleFerrarista,
      @NonNull AppCompatTextView name, @NonNull EntryView notification,
      @NonNull EntryView personalData, @NonNull AppCompatTextView preNameTitle,
      @NonNull CircleImageView profileImage, @NonNull FrameLayout profileImageContainer,
      @NonNull ConstraintLayout profileImagePlaceholder, @NonNull NestedScrollView scrollview,
      @NonNull AppCompatImageView separatorVertical, @NonNull EntryView settings,
      @NonNull EntryView support, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvAppVersion) {
    // The fields are final, so a binding stays tied to these view objects for its whole life.
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.cameraAction = cameraAction;
    this.capsuleAction = capsuleAction;
    this.capsuleBody = capsuleBody;
    this.capsuleContainer = capsuleContainer;
    this.capsuleLoader = capsuleLoader;
    this.capsuleTitle = capsuleTitle;
    this.delete = delete;
    this.ferraristaContainer = ferraristaContainer;
    this.ferraristaTitle = ferraristaTitle;
    this.ferraristaUnit = ferraristaUnit;
    this.ferraristaValue = ferraristaValue;
    this.headerContainer = headerContainer;
    this.headerMiddleGuide = headerMiddleGuide;
    this.icCamera = icCamera;
    this.invite = invite;
    this.inviteContainer = inviteContainer;
    this.inviteLoader = inviteLoader;
    this.inviteLoaderContainer = inviteLoaderContainer;
    this.inviteSubtitle = inviteSubtitle;
    this.inviteTitle = inviteTitle;
    this.ivSeparatorLogout = ivSeparatorLogout;
    this.legalTerms = legalTerms;
    this.logout = logout;
    this.mainContainer = mainContainer;
    this.middleFerrarista = middleFerrarista;
    this.name = name;
    this.notification = notification;
    this.personalData = personalData;
    this.preNameTitle = preNameTitle;
    this.profileImage = profileImage;
    this.profileImageContainer = profileImageContainer;
    this.profileImagePlaceholder = profileImagePlaceholder;
    this.scrollview = scrollview;
    this.separatorVertical = separatorVertical;
    this.settings = settings;
    this.support = support;
    this.toolbar = toolbar;
    this.tvAppVersion = tvAppVersion;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, which Java allows for an
   * override, so callers get layout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater turn the root's layout_ attributes
    // into params for that parent without adding it. The addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails and bind throws, the view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // failed lookup, which the code after the block turns into the message.
    int id;
    // The labeled block works as a forward jump: any null result breaks to the error path, and
    // only a full run reaches the return inside. Lookups go in alphabetical order of id names, the
    // same order as the fields. So with both capsule_body and toolbar missing, the message names
    // capsule_body alone.
    missingId: {
      id = R.id.action_container;
      // findChildViewById returns null when no view with this id is found beneath the root. Its
      // generic result is cast to the local's declared type, so a view of another class throws
      // ClassCastException here rather than breaking.
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.camera_action;
      AppCompatTextView cameraAction = ViewBindings.findChildViewById(rootView, id);
      if (cameraAction == null) {
        break missingId;
      }

      id = R.id.capsule_action;
      AppCompatButton capsuleAction = ViewBindings.findChildViewById(rootView, id);
      if (capsuleAction == null) {
        break missingId;
      }

      id = R.id.capsule_body;
      AppCompatTextView capsuleBody = ViewBindings.findChildViewById(rootView, id);
      if (capsuleBody == null) {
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

      id = R.id.capsule_title;
      AppCompatTextView capsuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (capsuleTitle == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.ferrarista_container;
      ConstraintLayout ferraristaContainer = ViewBindings.findChildViewById(rootView, id);
      if (ferraristaContainer == null) {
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

      id = R.id.header_container;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.header_middle_guide;
      Guideline headerMiddleGuide = ViewBindings.findChildViewById(rootView, id);
      if (headerMiddleGuide == null) {
        break missingId;
      }

      id = R.id.ic_camera;
      AppCompatImageView icCamera = ViewBindings.findChildViewById(rootView, id);
      if (icCamera == null) {
        break missingId;
      }

      id = R.id.invite;
      AppCompatButton invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.invite_container;
      ConstraintLayout inviteContainer = ViewBindings.findChildViewById(rootView, id);
      if (inviteContainer == null) {
        break missingId;
      }

      id = R.id.invite_loader;
      ProgressBar inviteLoader = ViewBindings.findChildViewById(rootView, id);
      if (inviteLoader == null) {
        break missingId;
      }

      id = R.id.invite_loader_container;
      ProgressBar inviteLoaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (inviteLoaderContainer == null) {
        break missingId;
      }

      id = R.id.invite_subtitle;
      AppCompatTextView inviteSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteSubtitle == null) {
        break missingId;
      }

      id = R.id.invite_title;
      AppCompatTextView inviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteTitle == null) {
        break missingId;
      }

      id = R.id.iv_separatorLogout;
      AppCompatImageView ivSeparatorLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivSeparatorLogout == null) {
        break missingId;
      }

      id = R.id.legal_terms;
      EntryView legalTerms = ViewBindings.findChildViewById(rootView, id);
      if (legalTerms == null) {
        break missingId;
      }

      id = R.id.logout;
      AppCompatButton logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      // R.id.main_container and R.id.toolbar are also looked up by the notifications binding. An
      // id constant is shared across layouts, so each search only sees views beneath the root
      // passed in.
      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.middle_ferrarista;
      Guideline middleFerrarista = ViewBindings.findChildViewById(rootView, id);
      if (middleFerrarista == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notification;
      EntryView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.personal_data;
      EntryView personalData = ViewBindings.findChildViewById(rootView, id);
      if (personalData == null) {
        break missingId;
      }

      id = R.id.pre_name_title;
      AppCompatTextView preNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (preNameTitle == null) {
        break missingId;
      }

      id = R.id.profile_image;
      // profile_image and profile_image_placeholder are separate required lookups, so the layout
      // must contain both views; bind does not pick one over the other.
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_image_container;
      FrameLayout profileImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileImageContainer == null) {
        break missingId;
      }

      id = R.id.profile_image_placeholder;
      ConstraintLayout profileImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (profileImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.separator_vertical;
      AppCompatImageView separatorVertical = ViewBindings.findChildViewById(rootView, id);
      if (separatorVertical == null) {
        break missingId;
      }

      id = R.id.settings;
      EntryView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.support;
      EntryView support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A view with this id that is not the app's Toolbar class fails the cast here, even a
      // platform or AppCompat Toolbar.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_appVersion;
      AppCompatTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Adding a view means adding a
      // field, a parameter, an assignment, a lookup in this block and an argument here, each in
      // matching position.
      return new ActivityProfileBinding((ConstraintLayout) rootView, actionContainer, cameraAction,
          capsuleAction, capsuleBody, capsuleContainer, capsuleLoader, capsuleTitle, delete,
          ferraristaContainer, ferraristaTitle, ferraristaUnit, ferraristaValue, headerContainer,
          headerMiddleGuide, icCamera, invite, inviteContainer, inviteLoader, inviteLoaderContainer,
          inviteSubtitle, inviteTitle, ivSeparatorLogout, legalTerms, logout, mainContainer,
          middleFerrarista, name, notification, personalData, preNameTitle, profileImage,
          profileImageContainer, profileImagePlaceholder, scrollview, separatorVertical, settings,
          support, toolbar, tvAppVersion);
    }
    // getResourceName turns the int id into a readable name, such as
    // "it.renrodex.myferrari:id/tv_appVersion", which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller gets a binding with unset fields. The
    // exception is unchecked, so it also propagates out of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
