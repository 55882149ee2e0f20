/*
 * Binds the views of the view_drive_radio_button layout, which is inflated straight into a
 * caller's container rather than under a root of its own. inflate adds the layout's children to
 * parent and then hands parent to bind. bind looks up the label, radio and three sub text views in
 * turn and stores them with that container as the root. A missing child makes bind throw a
 * NullPointerException naming the first ID it could not find.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import it.renrodex.myferrari.R;

public final class ViewDriveRadioButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final MaterialRadioButton radio;

  @NonNull
  public final AppCompatTextView sub1;

  @NonNull
  public final AppCompatTextView sub2;

  @NonNull
  public final AppCompatTextView sub3;

  public ViewDriveRadioButtonBinding(@NonNull View rootView, @NonNull AppCompatTextView label,
      @NonNull MaterialRadioButton radio, @NonNull AppCompatTextView sub1,
      @NonNull AppCompatTextView sub2, @NonNull AppCompatTextView sub3) {
    this.rootView = rootView;
    this.label = label;
    this.radio = radio;
    this.sub1 = sub1;
    this.sub2 = sub2;
    this.sub3 = sub3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDriveRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so this explicit check makes a null parent fail
    // with the message parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_drive_radio_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDriveRadioButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.radio;
      MaterialRadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.sub_1;
      AppCompatTextView sub1 = ViewBindings.findChildViewById(rootView, id);
      if (sub1 == null) {
        break missingId;
      }

      id = R.id.sub_2;
      AppCompatTextView sub2 = ViewBindings.findChildViewById(rootView, id);
      if (sub2 == null) {
        break missingId;
      }

      id = R.id.sub_3;
      AppCompatTextView sub3 = ViewBindings.findChildViewById(rootView, id);
      if (sub3 == null) {
        break missingId;
      }

      return new ViewDriveRadioButtonBinding(rootView, label, radio, sub1, sub2, sub3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
