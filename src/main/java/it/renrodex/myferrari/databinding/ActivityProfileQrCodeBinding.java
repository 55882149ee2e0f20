/*
 * Wraps the activity_profile_qr_code layout so callers reach its close button and QR image through
 * typed fields instead of repeated id lookups. Both inflate overloads funnel into bind, which
 * resolves each child by id. It then either builds the binding around the ConstraintLayout root or
 * throws, naming the first absent id.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ActivityProfileQrCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton close;

  @NonNull
  public final AppCompatImageView qrImage;

  public ActivityProfileQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton close, @NonNull AppCompatImageView qrImage) {
    this.rootView = rootView;
    this.close = close;
    this.qrImage = qrImage;
  }

  /**
   * The covariant return type lets callers use the root as a ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still gives the root layout params from parent.
    // Attaching is done separately, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_profile_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileQrCodeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.close;
      // If both children are absent, the break here means the error names close and qr_image is
      // never looked up.
      AppCompatButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.qr_image;
      AppCompatImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityProfileQrCodeBinding((ConstraintLayout) rootView, close, qrImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
