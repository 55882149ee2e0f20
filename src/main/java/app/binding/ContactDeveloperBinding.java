/*
 * Holds typed references to the contact form views and builds them from a layout. Both inflate
 * overloads end in bind. bind resolves each required child by id under the root and either returns
 * a fully populated binding or throws, naming the first id it could not find. The one-argument
 * inflate leaves the view detached; the three-argument form can add it to a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.view.ActivityToolbar;

/**
 * Views of activity_contact_developer, the form ContactDeveloperActivity shows.
 */
public final class ContactDeveloperBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot; bind fills it with the view it was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatEditText text;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ActivityToolbar toolbar;

  @NonNull
  public final View underline;

  /**
   * Stores each argument unchanged and runs no null checks, so the non-null guarantee comes from
   * bind, which calls this only after every lookup succeeded.
   */
  public ContactDeveloperBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSend, @NonNull ConstraintLayout mainContainer, @NonNull NestedScrollView scrollview, @NonNull AppCompatTextView subtitle, @NonNull AppCompatEditText text, @NonNull AppCompatTextView title, @NonNull ActivityToolbar toolbar, @NonNull View underline) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.mainContainer = mainContainer;
    this.scrollview = scrollview;
    this.subtitle = subtitle;
    this.text = text;
    this.title = title;
    this.toolbar = toolbar;
    this.underline = underline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater applies no parent layout params, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflater uses parent only to build layout
    // params; addView below does the attaching. When attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_contact_developer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactDeveloperBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Views are checked in this fixed order, and the first null breaks out without trying the
    // rest. Example: if btn_send exists but main_container does not, id is R.id.main_container
    // when the break happens.
    missingId: {
      id = R.id.btn_send;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatEditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActivityToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here even if every child was found.
      return new ContactDeveloperBinding((ConstraintLayout) rootView, btnSend, mainContainer, scrollview, subtitle, text, title, toolbar, underline);
    }
    // getResourceName gives the full package:id/entry name, so the message ends in something like
    // id/main_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
