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
import it.renrodex.myferrari.view.Toolbar;

/**
 * The {@link ViewBinding} Binding class for the {@code activity_drive_intro.xml} layout file.
 */
public final class ActivityDriveIntroBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final @NonNull AppCompatTextView body;

  public final @NonNull ConstraintLayout drives;

  public final @NonNull AppCompatButton story;

  public final @NonNull Toolbar toolbar;

  /**
   * Inflate a new view hierarchy from the specified xml resource without attaching it to a
   * parent.
   */
  public static @NonNull ActivityDriveIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public @NonNull ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is {@code true} and {@code parent} is
   * {@code null}.
   */
  public static @NonNull ActivityDriveIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only supplies layout
    // params. The view is then added by hand, and bind always runs on the same root.
    View root = inflater.inflate(R.layout.activity_drive_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an existing view hierarchy to the given layout, matching all child views by ID. Throws
   * {@link NullPointerException} naming the first required view that is missing.
   */
  public static @NonNull ActivityDriveIntroBinding bind(@NonNull View root) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // failed. Lookups stop at the first missing view.
    missingId: {
      id = R.id.body;
      AppCompatTextView body = ViewBindings.findChildViewById(root, id);
      if (body == null) {
        break missingId;
      }

      // drives is the root view itself, so it is taken by cast rather than searched for among its
      // children. A root that is not a ConstraintLayout throws ClassCastException here, before
      // story or toolbar are checked.
      ConstraintLayout drives = (ConstraintLayout) root;

      id = R.id.story;
      AppCompatButton story = ViewBindings.findChildViewById(root, id);
      if (story == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDriveIntroBinding((ConstraintLayout) root, body, drives, story, toolbar);
    }
    // Reached only through a break. getResourceName turns the stored numeric ID into its full
    // resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ActivityDriveIntroBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView body, @NonNull ConstraintLayout drives,
      @NonNull AppCompatButton story, @NonNull Toolbar toolbar) {
    this.root = root;
    this.body = body;
    this.drives = drives;
    this.story = story;
    this.toolbar = toolbar;
  }
}
