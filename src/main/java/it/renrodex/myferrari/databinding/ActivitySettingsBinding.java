/*
 * Wraps the activity_settings layout so callers get its five child views as typed final fields
 * instead of looking each one up by id. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each child under that root in a fixed order and calls the constructor
 * only when all five are found; otherwise it throws, naming the first id that failed.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.EntryView;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final EntryView communityContainer;

  @NonNull
  public final EntryView passwordContainer;

  @NonNull
  public final EntryView settingsContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Root of the inflated tree, typed as LinearLayout because bind casts to that type; getRoot
   * returns this same object.
   */
  public final LinearLayout rootView;

  public ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull EntryView communityContainer,
      @NonNull EntryView passwordContainer, @NonNull EntryView settingsContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.communityContainer = communityContainer;
    this.passwordContainer = passwordContainer;
    this.settingsContainer = settingsContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and this call never
    // attaches it anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left false and done by addView below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_container;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.community_container;
      EntryView communityContainer = ViewBindings.findChildViewById(rootView, id);
      if (communityContainer == null) {
        break missingId;
      }

      id = R.id.password_container;
      EntryView passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.settings_container;
      EntryView settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the layout's root to be a
      // LinearLayout, or a ClassCastException follows.
      return new ActivitySettingsBinding((LinearLayout) rootView, actionContainer,
          communityContainer, passwordContainer, settingsContainer, toolbar);
    }
    // Example: if no view carries action_container, the first check breaks with id still holding
    // that value, and getResourceName expands it to a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
