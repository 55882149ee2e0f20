/*
 * Binds the item_staff_adapter layout, a ConstraintLayout root holding a circular avatar image
 * from the CircleImageView library, mail and phone icons, an avatar label and a title. Inflation
 * always finishes in bind, which finds the five children in a fixed order and throws on the first
 * one absent, so no field of a returned binding is unset. The constructor only assigns the
 * references it is given.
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

import de.hdodenhof.circleimageview.CircleImageView;

import it.renrodex.myferrari.R;

public final class ItemStaffAdapterBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout root must be a ConstraintLayout. getRoot
   * returns this view.
   */
  public final ConstraintLayout root;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatImageView icMailIcon;

  @NonNull
  public final AppCompatImageView icPhoneIcon;

  @NonNull
  public final AppCompatTextView labelAvatar;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public static ItemStaffAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no LayoutParams from its XML
    // layout_* attributes.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemStaffAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. With attachToRoot false, inflate returns the
    // layout root, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_staff_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public ItemStaffAdapterBinding(ConstraintLayout root, CircleImageView avatar,
      AppCompatImageView icMailIcon, AppCompatImageView icPhoneIcon, AppCompatTextView labelAvatar,
      AppCompatTextView txtTitle) {
    this.root = root;
    this.avatar = avatar;
    this.icMailIcon = icMailIcon;
    this.icPhoneIcon = icPhoneIcon;
    this.labelAvatar = labelAvatar;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemStaffAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view, keeping its id for the error.
    int id;
    missingId: {
      // Lookup order is avatar, ic_mail_icon, ic_phone_icon, label_avatar, txt_title. When several
      // are missing, the earliest in this order is the one reported.
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ic_mail_icon;
      AppCompatImageView icMailIcon = ViewBindings.findChildViewById(rootView, id);
      if (icMailIcon == null) {
        break missingId;
      }

      id = R.id.ic_phone_icon;
      AppCompatImageView icPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (icPhoneIcon == null) {
        break missingId;
      }

      id = R.id.label_avatar;
      AppCompatTextView labelAvatar = ViewBindings.findChildViewById(rootView, id);
      if (labelAvatar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemStaffAdapterBinding((ConstraintLayout) rootView, avatar, icMailIcon,
          icPhoneIcon, labelAvatar, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
