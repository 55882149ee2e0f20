/*
 * Binds the views of the view_entry layout, a FrameLayout root with an icon, a next arrow, a title
 * and a toggle switch. Either inflate overload creates a fresh root, optionally adds it to a
 * parent, and passes it to bind. bind can also wrap a root inflated elsewhere. All four children
 * must be present, so a returned binding always holds non-null references to both next and toggle.
 */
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;

import it.renrodex.myferrari.R;

public final class ViewEntryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final AppCompatImageView next;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialSwitch toggle;

  public ViewEntryBinding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView icon,
      @NonNull AppCompatImageView next, @NonNull AppCompatTextView title,
      @NonNull MaterialSwitch toggle) {
    this.rootView = rootView;
    this.icon = icon;
    this.next = next;
    this.title = title;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is left detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only when attachToParent is true. In
    // both cases the method therefore returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.view_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle;
      MaterialSwitch toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The cast requires the root to be a FrameLayout,
      // matching getRoot's return type.
      return new ViewEntryBinding((FrameLayout) rootView, icon, next, title, toggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
