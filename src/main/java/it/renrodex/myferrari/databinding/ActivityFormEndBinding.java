/*
 * Wraps an inflated activity_form_end layout holding a button and two text views. inflate creates
 * the tree and passes its root to bind, which looks up next, title_message and title_text in order
 * and returns the binding only when all three exist. Otherwise it throws NullPointerException with
 * the absent id's resource name.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ActivityFormEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final AppCompatTextView titleMessage;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Private, so every binding comes from bind with each view already checked.
   */
  private ActivityFormEndBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton next, @NonNull AppCompatTextView titleMessage, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.next = next;
    this.titleMessage = titleMessage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while parent may be non-null lets the parent shape the root's layout params,
    // but keeps the returned view the layout root.
    View root = inflater.inflate(R.layout.activity_form_end, parent, false);
    // When attachToParent is true, parent must not be null, or the next line throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormEndBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.title_message;
      AppCompatTextView titleMessage = ViewBindings.findChildViewById(rootView, id);
      if (titleMessage == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when none of the three lookups broke out; the root must be a ConstraintLayout
      // or the cast throws.
      return new ActivityFormEndBinding((ConstraintLayout) rootView, next, titleMessage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
