/*
 * Binds cc_view_smart_guide, a ConstraintLayout root whose single required child,
 * trip_statistics_view, is an included media card. bind finds that child and wraps it with
 * CcViewMediaCardBinding.bind, so the result exposes the card's views through tripStatisticsView.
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

public final class CcViewSmartGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding; its getRoot is the CardView found under R.id.trip_statistics_view.
   */
  @NonNull
  public final CcViewMediaCardBinding tripStatisticsView;

  public CcViewSmartGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull CcViewMediaCardBinding tripStatisticsView) {
    this.rootView = rootView;
    this.tripStatisticsView = tripStatisticsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcViewSmartGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcViewSmartGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater uses parent only for layout params; addView runs only
    // when attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.cc_view_smart_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcViewSmartGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.trip_statistics_view;
      View tripStatisticsView = ViewBindings.findChildViewById(rootView, id);
      if (tripStatisticsView == null) {
        break missingId;
      }
      // This call may throw from inside CcViewMediaCardBinding.bind, naming an inner id, before
      // this method's own error path is reached.
      CcViewMediaCardBinding binding_tripStatisticsView = CcViewMediaCardBinding.bind(tripStatisticsView);

      // rootView is cast to ConstraintLayout only here, after the child has been found and bound.
      return new CcViewSmartGuideBinding((ConstraintLayout) rootView, binding_tripStatisticsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
