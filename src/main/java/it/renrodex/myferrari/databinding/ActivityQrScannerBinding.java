/*
 * Wraps the activity_qr_scanner layout, exposing its barcode scanner view, finish message text, QR
 * preview image and toolbar as typed final fields. inflate creates the view tree under an optional
 * parent and hands it to bind. bind looks the four children up in a fixed order and builds the
 * binding. If it cannot find one, it stops at that id and throws with the id's resource name.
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

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.Toolbar;

public final class ActivityQrScannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DecoratedBarcodeView barcodeScanner;

  @NonNull
  public final AppCompatTextView doFinishMessage;

  @NonNull
  public final AppCompatImageView qrCodePreview;

  @NonNull
  public final Toolbar toolbar;

  public ActivityQrScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DecoratedBarcodeView barcodeScanner, @NonNull AppCompatTextView doFinishMessage,
      @NonNull AppCompatImageView qrCodePreview, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.barcodeScanner = barcodeScanner;
    this.doFinishMessage = doFinishMessage;
    this.qrCodePreview = qrCodePreview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating unattached, so passing true requires a
    // non-null parent. The parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_qr_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrScannerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.barcode_scanner;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // with ClassCastException on this assignment rather than reaching the null check.
      DecoratedBarcodeView barcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanner == null) {
        break missingId;
      }

      id = R.id.do_finish_message;
      AppCompatTextView doFinishMessage = ViewBindings.findChildViewById(rootView, id);
      if (doFinishMessage == null) {
        break missingId;
      }

      id = R.id.qr_code_preview;
      AppCompatImageView qrCodePreview = ViewBindings.findChildViewById(rootView, id);
      if (qrCodePreview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityQrScannerBinding((ConstraintLayout) rootView, barcodeScanner,
          doFinishMessage, qrCodePreview, toolbar);
    }
    // Because the labelled block exits on the first miss, only one id is reported. If both
    // do_finish_message and toolbar are absent, the message names do_finish_message in its
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
