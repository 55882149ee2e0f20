package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.VideoView;

/**
 * A view binding class that has a reference to the root layout (a frame layout)
 * and the individual views in the layout.
 */
public final class ViewExclusivePlaceholderBinding implements ViewBinding {
  /**
   * The root view of this binding (a frame layout).
   */
  public final FrameLayout root;

  /**
   * The `bottom_divider` view binding.
   */
  @NonNull
  public final AppCompatImageView bottomDivider;

  /**
   * The `ferrari_logo` view binding.
   */
  @NonNull
  public final AppCompatImageView ferrariLogo;

  /**
   * The `placeholder_view` view binding (the same as the root).
   */
  @NonNull
  public final FrameLayout placeholderView;

  /**
   * The `separator` view binding.
   */
  @NonNull
  public final AppCompatImageView separator;

  /**
   * The `subtitle` view binding.
   */
  @NonNull
  public final AppCompatTextView subtitle;

  /**
   * The `title` view binding.
   */
  @NonNull
  public final AppCompatTextView title;

  /**
   * The `video` view binding.
   */
  @NonNull
  public final VideoView video;

  /**
   * Inflates the view binding for the `view_exclusive_placeholder` layout.
   *
   * @param inflater The inflater to use to inflate the layout
   * @return          The view binding for the `view_exclusive_placeholder` layout
   */
  @NonNull
  public static ViewExclusivePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes get no parent to build params for; the
    // view comes back detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view binding for the `view_exclusive_placeholder` layout
   * with the `parent` as the parent layout.
   *
   * @param inflater The inflater to use to inflate the layout
   * @param parent  The parent layout to attach the new view to (as a child)
   * @param attachToParent  Whether the new view should be attached to the `parent` as a child
   * @return          The view binding for the `view_exclusive_placeholder` layout
   */
  @NonNull
  public static ViewExclusivePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become params for that parent.
    // Attaching is done by hand below, so the view is added at most once. With attachToParent true
    // and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_exclusive_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the root view of this binding (a frame layout).
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Binds the views of the `view_exclusive_placeholder` layout found under the given root view.
   *
   * @param view The root view of the `view_exclusive_placeholder` layout
   * @return      The view binding for the `view_exclusive_placeholder` layout
   */
  @NonNull
  public static ViewExclusivePlaceholderBinding bind(@NonNull View view) {
    // id always holds the ID of the latest lookup, so after a break it names the first view not
    // found, in the order below.
    int id;
    missingId: {
      id = R.id.bottom_divider;
      AppCompatImageView bottomDivider = ViewBindings.findChildViewById(view, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.ferrari_logo;
      AppCompatImageView ferrariLogo = ViewBindings.findChildViewById(view, id);
      if (ferrariLogo == null) {
        break missingId;
      }

      // The root itself serves as placeholder_view, so root and placeholderView are the same
      // object. A root that is not a FrameLayout fails here with a ClassCastException, not the
      // missing-view error.
      FrameLayout placeholderView = (FrameLayout) view;

      id = R.id.separator;
      AppCompatImageView separator = ViewBindings.findChildViewById(view, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(view, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video;
      VideoView video = ViewBindings.findChildViewById(view, id);
      if (video == null) {
        break missingId;
      }

      return new ViewExclusivePlaceholderBinding((FrameLayout) view, bottomDivider, ferrariLogo,
          placeholderView, separator, subtitle, title, video);
    }
    // Reached only through a break. The missing view is reported by its resource name as a
    // NullPointerException; bind never returns a partly filled binding.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * No checks here. Only bind ensures every field is non-null and was found under root.
   */
  public ViewExclusivePlaceholderBinding(@NonNull FrameLayout root,
      @NonNull AppCompatImageView bottomDivider, @NonNull AppCompatImageView ferrariLogo,
      @NonNull FrameLayout placeholderView, @NonNull AppCompatImageView separator,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title,
      @NonNull VideoView video) {
    this.root = root;
    this.bottomDivider = bottomDivider;
    this.ferrariLogo = ferrariLogo;
    this.placeholderView = placeholderView;
    this.separator = separator;
    this.subtitle = subtitle;
    this.title = title;
    this.video = video;
  }
}
