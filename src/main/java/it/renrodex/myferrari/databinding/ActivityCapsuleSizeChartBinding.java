/*
 * Binds the photo and toolbar views of the capsule size chart layout to final fields. Both inflate
 * methods end in bind, and bind looks up the two ids in order. It throws a NullPointerException
 * naming the first id it cannot find; otherwise it wraps the root and both views in a new
 * instance.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.Toolbar;
import it.renrodex.myferrari.view.photo.PhotoView;

public final class ActivityCapsuleSizeChartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PhotoView photo;

  @NonNull
  public final Toolbar toolbar;

  public ActivityCapsuleSizeChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView photo, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.photo = photo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCapsuleSizeChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCapsuleSizeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so root is the layout's top view. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_capsule_size_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCapsuleSizeChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.photo;
      // The inferred cast means a view with this id that is not a PhotoView throws a
      // ClassCastException instead of returning null.
      PhotoView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout.
      return new ActivityCapsuleSizeChartBinding((ConstraintLayout) rootView, photo, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
