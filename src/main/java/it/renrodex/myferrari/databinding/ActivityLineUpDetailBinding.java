/*
 * Resolves the ten child views of the activity_line_up_detail layout under a ConstraintLayout root
 * and holds them in public final fields. These include buttons, images, a ViewPager with a
 * CircleIndicator, a progress bar and a container. Creation runs inflate, then bind, then the
 * private constructor; bind may also be called on an already inflated view hierarchy. getRoot
 * returns the same root that bind received, so the binding and its views describe a single
 * inflated tree.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.circleindicator.CircleIndicator;

public final class ActivityLineUpDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatButton configurator;

  @NonNull
  public final AppCompatImageView header;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final AppCompatButton requestInfo;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final AppCompatButton testDrive;

  /**
   * Arguments arrive in the same order bind looks the views up, which is alphabetical by id, and
   * all ten have already been checked for null.
   */
  private ActivityLineUpDetailBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout buttonContainer, @NonNull AppCompatImageView close, @NonNull AppCompatButton configurator, @NonNull AppCompatImageView header, @NonNull CircleIndicator indicator, @NonNull ProgressBar loader, @NonNull ViewPager pager, @NonNull AppCompatButton requestInfo, @NonNull AppCompatImageView share, @NonNull AppCompatButton testDrive) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.close = close;
    this.configurator = configurator;
    this.header = header;
    this.indicator = indicator;
    this.loader = loader;
    this.pager = pager;
    this.requestInfo = requestInfo;
    this.share = share;
    this.testDrive = testDrive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLineUpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent; the caller is left to place getRoot in a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLineUpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides LayoutParams here; passing false keeps inflate from returning parent
    // instead of the new root.
    View root = inflater.inflate(R.layout.activity_line_up_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLineUpDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ten lookups run in a fixed order and each sets id first. So if close exists but
    // configurator does not, the search stops at configurator and the remaining seven ids are
    // never tried.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.configurator;
      AppCompatButton configurator = ViewBindings.findChildViewById(rootView, id);
      if (configurator == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.request_info;
      AppCompatButton requestInfo = ViewBindings.findChildViewById(rootView, id);
      if (requestInfo == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.test_drive;
      AppCompatButton testDrive = ViewBindings.findChildViewById(rootView, id);
      if (testDrive == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ActivityLineUpDetailBinding((ConstraintLayout) rootView, buttonContainer, close, configurator, header, indicator, loader, pager, requestInfo, share, testDrive);
    }
    // id still holds the failed lookup, for example R.id.configurator in the case above, and
    // getResourceName turns it into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a null or partial binding, so callers
    // never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
