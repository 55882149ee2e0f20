/*
 * Stand-in for the KProgressHUD library (com.kaopiz:kprogresshud), which the registry does not
 * serve. It keeps the members the app calls: a plain dialog with a spinner and an optional label
 * and details line, shown over a dimmed screen until it is dismissed.
 */
package com.kaopiz.kprogresshud;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {

  public enum Style {
    SPIN_INDETERMINATE
  }

  public ProgressDialog mProgressDialog;

  public float mDimAmount = 0f;

  public int mAnimateSpeed = 1;

  public Context mContext;

  /** Set by dismiss(), cleared by show(). */
  public boolean mFinished;

  public KProgressHUD(Context context) {
    mContext = context;
    mProgressDialog = new ProgressDialog(context);
  }

  public static KProgressHUD create(Context context) {
    return new KProgressHUD(context);
  }

  /**
   * Only the spinning indicator exists, so every style shows it.
   */
  public KProgressHUD setStyle(Style style) {
    return this;
  }

  /**
   * The style by its number (1 is the first style), as some callers pass it.
   */
  public KProgressHUD setStyle(int style) {
    return setStyle(Style.values()[style - 1]);
  }

  public KProgressHUD setLabel(String label) {
    mProgressDialog.setLabel(label);
    return this;
  }

  public KProgressHUD setDetailsLabel(String detailsLabel) {
    mProgressDialog.setDetailsLabel(detailsLabel);
    return this;
  }

  public KProgressHUD setCancellable(boolean isCancellable) {
    mProgressDialog.setCancelable(isCancellable);
    mProgressDialog.setOnCancelListener(null);
    return this;
  }

  /**
   * Kept for the callers that set or read it; the platform spinner turns at its own pace.
   */
  public KProgressHUD setAnimationSpeed(int scale) {
    mAnimateSpeed = scale;
    return this;
  }

  /**
   * How dark the screen behind the HUD gets, from 0 (not at all) to 1 (black).
   */
  public KProgressHUD setDimAmount(float dimAmount) {
    mDimAmount = dimAmount;
    return this;
  }

  public boolean isShowing() {
    return mProgressDialog != null && mProgressDialog.isShowing();
  }

  public KProgressHUD show() {
    if (!isShowing()) {
      mFinished = false;
      mProgressDialog.show();
    }
    return this;
  }

  /**
   * Closes the HUD unless the activity under it is already finishing.
   */
  public void dismiss() {
    mFinished = true;
    if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
      return;
    }
    if (isShowing()) {
      mProgressDialog.dismiss();
    }
  }

  public class ProgressDialog extends Dialog {
    public String mLabel;

    public TextView mLabelText;

    public String mDetailsLabel;

    public TextView mDetailsText;

    public ProgressBar mSpinner;

    public ProgressDialog(Context context) {
      super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      Window window = getWindow();
      if (window != null) {
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = mDimAmount;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
      }
      setCanceledOnTouchOutside(false);

      float density = getContext().getResources().getDisplayMetrics().density;
      int padding = Math.round(16 * density);
      LinearLayout box = new LinearLayout(getContext());
      box.setOrientation(LinearLayout.VERTICAL);
      box.setGravity(Gravity.CENTER);
      box.setPadding(padding, padding, padding, padding);
      GradientDrawable background = new GradientDrawable();
      background.setColor(0xB0000000);
      background.setCornerRadius(10 * density);
      box.setBackground(background);

      mSpinner = new ProgressBar(getContext());
      mSpinner.setIndeterminate(true);
      box.addView(mSpinner);
      mLabelText = new TextView(getContext());
      mLabelText.setTextColor(Color.WHITE);
      box.addView(mLabelText);
      mDetailsText = new TextView(getContext());
      mDetailsText.setTextColor(Color.WHITE);
      box.addView(mDetailsText);
      setContentView(box);

      setLabel(mLabel);
      setDetailsLabel(mDetailsLabel);
    }

    public void setLabel(String label) {
      mLabel = label;
      showText(mLabelText, label);
    }

    public void setDetailsLabel(String detailsLabel) {
      mDetailsLabel = detailsLabel;
      showText(mDetailsText, detailsLabel);
    }

    private void showText(TextView view, String text) {
      if (view != null) {
        view.setText(text);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
      }
    }
  }
}
