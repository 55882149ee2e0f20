/*
 * Binds a FrameLayout row holding a RingView and an included sub-layout, whose own
 * ViewDriveKmDrivenBinding is nested inside this holder. bind finds ring, takes ringView from the
 * root, then finds trip_statistics_view and hands that view to ViewDriveKmDrivenBinding.bind.
 * ringView and rootView are therefore the same FrameLayout object.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.ring.RingView;

public final class ItemDriveKmDrivenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RingView ring;

  @NonNull
  public final FrameLayout ringView;

  @NonNull
  public final ViewDriveKmDrivenBinding tripStatisticsView;

  public ItemDriveKmDrivenBinding(@NonNull FrameLayout rootView, @NonNull RingView ring,
      @NonNull FrameLayout ringView,
      @NonNull ViewDriveKmDrivenBinding tripStatisticsView) {
    this.rootView = rootView;
    this.ring = ring;
    this.ringView = ringView;
    this.tripStatisticsView = tripStatisticsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriveKmDrivenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriveKmDrivenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drive_km_driven, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriveKmDrivenBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.ring;
      RingView ring = ViewBindings.findChildViewById(rootView, id);
      if (ring == null) {
        break missingId;
      }

      // ringView is not searched for because it names the root itself, which a child lookup would
      // never match, so the root is reused by cast.
      FrameLayout ringView = (FrameLayout) rootView;

      id = R.id.trip_statistics_view;
      // Looked up as a plain View because it is passed to the nested bind rather than stored
      // directly.
      View tripStatisticsView = ViewBindings.findChildViewById(rootView, id);
      if (tripStatisticsView == null) {
        break missingId;
      }
      // Runs only after the null check; any exception thrown by the nested bind propagates
      // unchanged and bypasses the missing-id path below.
      ViewDriveKmDrivenBinding binding_tripStatisticsView = ViewDriveKmDrivenBinding.bind(tripStatisticsView);

      // The root is passed twice, once as rootView and once as ringView, since both refer to the
      // same object.
      return new ItemDriveKmDrivenBinding((FrameLayout) rootView, ring, ringView,
          binding_tripStatisticsView);
    }
    // Only ring or trip_statistics_view can be reported here, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
