/*
 * Binds three views of the capsule gadget more layout (body, scrollview and toolbar) to final
 * fields. The inflate methods ask LayoutInflater for the unattached root, optionally add it to the
 * parent by hand, and pass it to bind. bind looks the three ids up in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivityCapsuleGadgetMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final Toolbar toolbar;

  public ActivityCapsuleGadgetMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView body, @NonNull ScrollView scrollview, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.body = body;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCapsuleGadgetMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCapsuleGadgetMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root rather than the parent. parent must be
    // non-null when attachToParent is true, because it is dereferenced just below.
    View root = inflater.inflate(R.layout.activity_capsule_gadget_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCapsuleGadgetMoreBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the failed id, which the code
    // after the block turns into a resource name.
    missingId: {
      id = R.id.body;
      // A view with this id but of a class other than AppCompatTextView fails the inferred cast
      // with a ClassCastException.
      AppCompatTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityCapsuleGadgetMoreBinding((ConstraintLayout) rootView, body, scrollview,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
