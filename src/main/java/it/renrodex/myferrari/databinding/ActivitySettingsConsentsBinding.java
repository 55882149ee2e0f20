/*
 * Wraps the activity_settings_consents layout, exposing its container, scroll view, text view and
 * toolbar as typed fields under a ConstraintLayout root. Both inflate overloads inflate the layout
 * and call bind on its root. bind checks the four ids in order and constructs the instance only
 * when all are present; otherwise it throws with the name of the first one missing.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivitySettingsConsentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Root of the tree, typed ConstraintLayout to match the cast in bind and the return type of
   * getRoot.
   */
  public final ConstraintLayout rootView;

  public ActivitySettingsConsentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainContainer, @NonNull ScrollView scrollview,
      @NonNull AppCompatTextView text, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.scrollview = scrollview;
    this.text = text;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsConsentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsConsentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false here and done by addView below, so the parent only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_settings_consents, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsConsentsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any lookup that returns null exits this block early, leaving id at the failed value for the
    // message below.
    missingId: {
      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only once all four views are found; the root must be a ConstraintLayout for this cast
      // to succeed.
      return new ActivitySettingsConsentsBinding((ConstraintLayout) rootView, mainContainer,
          scrollview, text, toolbar);
    }
    // Example: if text is absent, main_container and scrollview pass, the third check breaks, and
    // the message names the text id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
