/*
 * Binds the item_garage_placeholder layout, a CardView root with four required children, to typed
 * fields. inflate builds the tree and passes it to bind. bind checks each child id in order and
 * calls the constructor only when all four are found; otherwise it throws with the first missing
 * id's name.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ItemGaragePlaceholderBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView cover;

  /**
   * Typed as plain View, so any view class under gradient_view satisfies bind without a cast
   * failure.
   */
  @NonNull
  public final View gradientView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView label;

  /**
   * The parameter order here (gradientView, cover, icon, label, rootView) differs from the field
   * order, and bind passes arguments to match it. Swapping the two image views when editing would
   * compile but bind the wrong views.
   */
  public ItemGaragePlaceholderBinding(@NonNull View gradientView, @NonNull AppCompatImageView cover,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView label,
      @NonNull CardView rootView) {
    this.rootView = rootView;
    this.cover = cover;
    this.gradientView = gradientView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGaragePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGaragePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, but only the explicit addView below attaches
    // it. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_garage_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGaragePlaceholderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id holds the id being checked whenever a break fires. If icon is absent, cover and
    // gradient_view pass, and the exception names icon while label is never searched.
    missingId: {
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

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if the layout root has another type.
      return new ItemGaragePlaceholderBinding(gradientView, cover, icon, label,
          (CardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
