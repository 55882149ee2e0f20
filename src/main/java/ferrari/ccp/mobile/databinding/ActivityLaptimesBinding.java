/*
 * View binding for activity_laptimes, whose one required child is the toolbar: bind looks it up
 * under the root and throws if it is absent, and both inflate overloads end in bind.
 */
package ferrari.ccp.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.view.ActivityToolbar;

public final class ActivityLaptimesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ActivityToolbar is the app's own view class; this field is non-null once bind succeeds.
   */
  @NonNull
  public final ActivityToolbar toolbar;

  private ActivityLaptimesBinding(@NonNull ConstraintLayout rootView, @NonNull ActivityToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaptimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaptimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_laptimes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaptimesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving the labelled block with break skips the constructor and lands on the error path,
    // with id still holding the id that was not found.
    missingId: {
      id = R.id.toolbar;
      ActivityToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLaptimesBinding((ConstraintLayout) rootView, toolbar);
    }
    // getResourceName turns the int id into a name of the form package:id/toolbar, so the
    // exception names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
