/*
 * Binds the event card layout: a root ConstraintLayout and ten views found by id. These are a
 * ConstraintLayout Group, two images, four text views and three plain Views. Both inflate
 * overloads end in bind, which checks the ten ids in a fixed order and throws naming the first one
 * absent. Every field of a returned instance is therefore set. The Group is a ConstraintLayout
 * helper that applies visibility to all the views it references at once, so changing gPlus affects
 * several views together.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ItemFerrariEventBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group gPlus;

  @NonNull
  public final AppCompatImageView ivPlus;

  @NonNull
  public final AppCompatImageView ivPosition;

  @NonNull
  public final AppCompatTextView tvCardTitle;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvPlusEvents;

  @NonNull
  public final AppCompatTextView tvTitleDate;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vBgPlus;

  @NonNull
  public final View vLine;

  /**
   * Takes the views as given; only bind confirms that each one exists.
   */
  public ItemFerrariEventBinding(@NonNull ConstraintLayout rootView, @NonNull Group gPlus,
      @NonNull AppCompatImageView ivPlus, @NonNull AppCompatImageView ivPosition,
      @NonNull AppCompatTextView tvCardTitle, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvPlusEvents, @NonNull AppCompatTextView tvTitleDate,
      @NonNull View vBg, @NonNull View vBgPlus, @NonNull View vLine) {
    this.rootView = rootView;
    this.gPlus = gPlus;
    this.ivPlus = ivPlus;
    this.ivPosition = ivPosition;
    this.tvCardTitle = tvCardTitle;
    this.tvLocation = tvLocation;
    this.tvPlusEvents = tvPlusEvents;
    this.tvTitleDate = tvTitleDate;
    this.vBg = vBg;
    this.vBgPlus = vBgPlus;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFerrariEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFerrariEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params; with attachToRoot false
    // the call returns the card root and not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_ferrari_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFerrariEventBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the constructor parameters; if both tv_location and v_line were
    // absent, only R.id.tv_location would be reported because the first break ends the block.
    missingId: {
      id = R.id.g_plus;
      // A Group is a real view in the hierarchy with its own id, so it is found the same way as
      // the other children.
      Group gPlus = ViewBindings.findChildViewById(rootView, id);
      if (gPlus == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      AppCompatImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.iv_position;
      AppCompatImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.tv_cardTitle;
      AppCompatTextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_plusEvents;
      AppCompatTextView tvPlusEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusEvents == null) {
        break missingId;
      }

      id = R.id.tv_titleDate;
      AppCompatTextView tvTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDate == null) {
        break missingId;
      }

      id = R.id.v_bg;
      // The last three lookups accept any View class, so only their absence, not their type, can
      // fail.
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_bgPlus;
      View vBgPlus = ViewBindings.findChildViewById(rootView, id);
      if (vBgPlus == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new ItemFerrariEventBinding((ConstraintLayout) rootView, gPlus, ivPlus, ivPosition,
          tvCardTitle, tvLocation, tvPlusEvents, tvTitleDate, vBg, vBgPlus, vLine);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
