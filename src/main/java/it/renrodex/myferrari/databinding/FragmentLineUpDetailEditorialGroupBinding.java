/*
 * Binds the fragment_line_up_detail_editorial_group layout. inflate builds the view tree and
 * passes its root to bind, or bind is applied to a tree the caller already has. bind looks up
 * eight required children by ID in a fixed order inside a labeled block. If all are found, it
 * constructs the binding with the root cast to ConstraintLayout. Otherwise it stops at the first
 * missing child and throws a NullPointerException naming it.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

/**
 * Immutable holder; the public constructor accepts any references, so only an instance built by
 * bind is known to have every view found.
 */
public final class FragmentLineUpDetailEditorialGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView carImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final View gradientView;

  @NonNull
  public final AppCompatButton info;

  @NonNull
  public final Guideline middle;

  @NonNull
  public final AppCompatButton more;

  @NonNull
  public final ScrollView scrollview;

  public FragmentLineUpDetailEditorialGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView carImage, @NonNull LinearLayout container,
      @NonNull AppCompatImageView cover, @NonNull View gradientView, @NonNull AppCompatButton info,
      @NonNull Guideline middle, @NonNull AppCompatButton more, @NonNull ScrollView scrollview) {
    this.rootView = rootView;
    this.carImage = carImage;
    this.container = container;
    this.cover = cover;
    this.gradientView = gradientView;
    this.info = info;
    this.middle = middle;
    this.more = more;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLineUpDetailEditorialGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated detached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineUpDetailEditorialGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root; a requested attach is done
    // with addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_line_up_detail_editorial_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLineUpDetailEditorialGroupBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup under way so that after a break the error names exactly the view
    // not found; with car_image and container present but cover absent, id is R.id.cover.
    int id;
    missingId: {
      id = R.id.car_image;
      // Each assignment casts the generic lookup result, so a child with the right ID but another
      // class throws ClassCastException before the null check.
      AppCompatImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatButton info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.middle;
      Guideline middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // Only reached when no break ran, so every argument is non-null.
      return new FragmentLineUpDetailEditorialGroupBinding((ConstraintLayout) rootView, carImage,
          container, cover, gradientView, info, middle, more, scrollview);
    }
    // getResourceName throws Resources.NotFoundException for an ID these resources do not know,
    // and that exception would then replace the missing-view error.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resource name, e.g.
    // "it.renrodex.myferrari:id/more", so the failing layout entry is identifiable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
