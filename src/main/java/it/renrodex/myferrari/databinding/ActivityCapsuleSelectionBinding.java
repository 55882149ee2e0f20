/*
 * Binds four views of the capsule selection layout (continueButton, mainContainer, scrollview and
 * toolbar) to final fields. Inflation always yields the unattached root, which is added to parent
 * by hand only when asked, and then goes through bind. bind checks the four ids in a fixed order,
 * leaves its labelled block at the first null, and reports that id by resource name in a
 * NullPointerException.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivityCapsuleSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores references only. The NonNull promise on each field rests on callers, and bind satisfies
   * it by null-checking each lookup first.
   */
  public ActivityCapsuleSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton continueButton, @NonNull LinearLayout mainContainer,
      @NonNull ScrollView scrollview, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.mainContainer = mainContainer;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCapsuleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCapsuleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params from parent while
    // still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_capsule_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCapsuleSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, so only a failed lookup reaches the exception
    // below.
    missingId: {
      // Order matters for error reporting: if both continue_button and toolbar were missing, the
      // message would name continue_button, because its check runs first.
      id = R.id.continue_button;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast even after all four lookups succeed.
      return new ActivityCapsuleSelectionBinding((ConstraintLayout) rootView, continueButton,
          mainContainer, scrollview, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
