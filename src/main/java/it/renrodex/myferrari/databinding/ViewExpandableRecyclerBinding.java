package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

/**
 * A view binding class that has a reference to the root layout (a linear layout)
 * and the individual views in the layout.
 */
public final class ViewExpandableRecyclerBinding implements ViewBinding {
  /**
   * The root view of this binding (a linear layout).
   */
  public final LinearLayout root;

  /**
   * The `content` view binding.
   */
  @NonNull
  public final RecyclerView content;

  /**
   * The `entry` view binding.
   */
  @NonNull
  public final FrameLayout entry;

  /**
   * The `icon` view binding.
   */
  @NonNull
  public final AppCompatImageView icon;

  /**
   * The `title` view binding.
   */
  @NonNull
  public final AppCompatTextView title;

  /**
   * Inflates the view binding for the `view_expandable_recycler` layout.
   *
   * @param inflater The inflater to use to inflate the layout
   * @return          The view binding for the `view_expandable_recycler` layout
   */
  @NonNull
  public static ViewExpandableRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not turned into params; the caller
    // sizes the view when adding it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view binding for the `view_expandable_recycler` layout
   * with the `parent` as the parent layout.
   *
   * @param inflater The inflater to use to inflate the layout
   * @param parent  The parent layout to attach the new view to (as a child)
   * @param attachToParent  Whether the new view should be attached to the `parent` as a child
   * @return          The view binding for the `view_expandable_recycler` layout
   */
  @NonNull
  public static ViewExpandableRecyclerBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach false yields params suited to the parent.
    // Attachment happens only through addView below, and fails if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_expandable_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the root view of this binding (a linear layout).
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Binds the views of the `view_expandable_recycler` layout found under the given root view.
   *
   * @param view The root view of the `view_expandable_recycler` layout
   * @return      The view binding for the `view_expandable_recycler` layout
   */
  @NonNull
  public static ViewExpandableRecyclerBinding bind(@NonNull View view) {
    int id;
    // Each step stores its ID before the lookup, so a break leaves id set to the first missing
    // view in this order.
    missingId: {
      id = R.id.content;
      RecyclerView content = ViewBindings.findChildViewById(view, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.entry;
      FrameLayout entry = ViewBindings.findChildViewById(view, id);
      if (entry == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(view, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root that is not a LinearLayout
      // therefore fails with a ClassCastException, not a missing-view error.
      return new ViewExpandableRecyclerBinding((LinearLayout) view, content, entry, icon, title);
    }
    // Only a break reaches here; the thrown message names the missing ID.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ViewExpandableRecyclerBinding(@NonNull LinearLayout root, @NonNull RecyclerView content,
      @NonNull FrameLayout entry, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView title) {
    this.root = root;
    this.content = content;
    this.entry = entry;
    this.icon = icon;
    this.title = title;
  }
}
