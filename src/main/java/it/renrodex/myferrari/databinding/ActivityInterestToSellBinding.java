/*
 * Gives typed access to the activity_interest_to_sell layout, a ConstraintLayout root holding an
 * image, a pager, a scrolling container, a toolbar, a button and a text view. inflate creates the
 * tree and hands its root to bind; bind can also wrap a tree inflated elsewhere. bind checks the
 * seven child ids one after another and throws on the first that is missing, so every field of a
 * returned binding is set.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivityInterestToSellBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView carImage;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final ViewPager2 pager;

  /**
   * A NestedScrollView rather than the platform ScrollView, so the layout must use that class
   * under the scrollview id or the typed assignment in bind fails.
   */
  @NonNull
  public final NestedScrollView scrollview;

  /**
   * The app's own Toolbar class from its view package, not the AppCompat or platform toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the text view under the vin id, which bind requires like every other child.
   */
  @NonNull
  public final AppCompatTextView vin;

  public ActivityInterestToSellBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView carImage, @NonNull LinearLayout mainContainer,
      @NonNull AppCompatButton next, @NonNull ViewPager2 pager,
      @NonNull NestedScrollView scrollview, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView vin) {
    this.root = rootView;
    this.carImage = carImage;
    this.mainContainer = mainContainer;
    this.next = next;
    this.pager = pager;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
    this.vin = vin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityInterestToSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterestToSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is this layout's root and not the
    // parent; parent only informs the root's layout params.
    View root = inflater.inflate(R.layout.activity_interest_to_sell, parent, false);
    // A true attachToParent with a null parent is not allowed, because the root is added to parent
    // right here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterestToSellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // The label lets any failed lookup jump past the constructor call with id still holding the id
    // just tried; car_image is tried first and vin last.
    missingId: {
      id = R.id.car_image;
      AppCompatImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.scrollview;
      // Like the other lookups, this one yields null when no descendant has the id, and throws
      // ClassCastException when the one found is of another class.
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vin;
      AppCompatTextView vin = ViewBindings.findChildViewById(rootView, id);
      if (vin == null) {
        break missingId;
      }

      // Runs only when all seven lookups found their view; the root must also be a
      // ConstraintLayout for this cast.
      return new ActivityInterestToSellBinding((ConstraintLayout) rootView, carImage, mainContainer,
          next, pager, scrollview, toolbar, vin);
    }
    // For example, a layout without the next button gives a message ending in id/next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
