package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.Toolbar;

/**
 * The {@link ViewBinding} Binding class for the {@code activity_drive_share_export.xml} layout file.
 */
public final class ActivityDriveShareExportBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final @NonNull LinearLayout actionSave;

  public final @NonNull LinearLayout actionShare;

  public final @NonNull LinearLayout actions;

  public final @NonNull AppCompatButton close;

  public final @NonNull AppCompatImageView separator;

  public final @NonNull AppCompatImageView share;

  public final @NonNull Toolbar toolbar;

  /**
   * Inflate a new view hierarchy from the specified xml resource without attaching it to a
   * parent.
   */
  public static @NonNull ActivityDriveShareExportBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static @NonNull ActivityDriveShareExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent by hand when asked, so bind sees the same root
    // either way.
    View root = inflater.inflate(R.layout.activity_drive_share_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an existing view hierarchy to the given layout, matching all child views by ID. Throws
   * {@link NullPointerException} naming the first required view that is missing.
   */
  public static @NonNull ActivityDriveShareExportBinding bind(@NonNull View root) {
    int id;
    // Lookups run in alphabetical order of their IDs: action_save, then action_share, then
    // actions. A failure reports only the first missing ID in that order.
    missingId: {
      id = R.id.action_save;
      LinearLayout actionSave = ViewBindings.findChildViewById(root, id);
      if (actionSave == null) {
        break missingId;
      }

      id = R.id.action_share;
      LinearLayout actionShare = ViewBindings.findChildViewById(root, id);
      if (actionShare == null) {
        break missingId;
      }

      // actionSave, actionShare and actions are all LinearLayout. A swapped ID among them binds
      // without error under the wrong field.
      id = R.id.actions;
      LinearLayout actions = ViewBindings.findChildViewById(root, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatButton close = ViewBindings.findChildViewById(root, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.separator;
      AppCompatImageView separator = ViewBindings.findChildViewById(root, id);
      if (separator == null) {
        break missingId;
      }

      // separator and share are both AppCompatImageView, so swapping their IDs would also go
      // unnoticed here.
      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(root, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found. A missing child is reported
      // before a root of the wrong type.
      return new ActivityDriveShareExportBinding((ConstraintLayout) root, actionSave, actionShare,
          actions, close, separator, share, toolbar);
    }
    // id still holds the ID of the lookup that broke out of the block above.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ActivityDriveShareExportBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout actionSave, @NonNull LinearLayout actionShare,
      @NonNull LinearLayout actions, @NonNull AppCompatButton close,
      @NonNull AppCompatImageView separator, @NonNull AppCompatImageView share,
      @NonNull Toolbar toolbar) {
    this.root = root;
    this.actionSave = actionSave;
    this.actionShare = actionShare;
    this.actions = actions;
    this.close = close;
    this.separator = separator;
    this.share = share;
    this.toolbar = toolbar;
  }
}
