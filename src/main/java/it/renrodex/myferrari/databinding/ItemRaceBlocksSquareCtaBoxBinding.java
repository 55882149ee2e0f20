/*
 * Binds the item_race_blocks_square_cta_box layout: a ConstraintLayout root with two
 * RoundedImageViews (gradientView and img), an icon and a title text. inflate creates the tree and
 * hands it to bind. bind looks up the four children in a fixed order and builds the binding only
 * when all of them are found. Otherwise it throws with the resource name of the first id that
 * failed, so every field is non-null once a binding exists.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.RoundedImageView;

public final class ItemRaceBlocksSquareCtaBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView gradientView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final AppCompatTextView title;

  private ItemRaceBlocksSquareCtaBoxBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView gradientView, @NonNull AppCompatImageView icon, @NonNull RoundedImageView img, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.icon = icon;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRaceBlocksSquareCtaBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRaceBlocksSquareCtaBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params generated for that parent.
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_race_blocks_square_cta_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRaceBlocksSquareCtaBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup stores its id in the shared variable before checking the result, and any miss
      // leaves the labeled block at once. If img is absent but gradient_view and icon exist, id
      // still holds R.id.img when the exception is built.
      id = R.id.gradient_view;
      RoundedImageView gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The root cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemRaceBlocksSquareCtaBoxBinding((ConstraintLayout) rootView, gradientView, icon, img, title);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/img for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
