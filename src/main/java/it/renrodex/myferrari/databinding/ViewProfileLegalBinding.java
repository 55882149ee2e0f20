/*
 * Collects a radio group, its yes and no buttons and a title from a caller-supplied parent into
 * one holder. inflate adds the layout's views directly into that parent and then binds the parent
 * itself, so the parent becomes the root. bind searches for the four children in a fixed order and
 * fails on the first one that is absent.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import it.renrodex.myferrari.R;

public final class ViewProfileLegalBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or whatever view bind was given, rather than a
   * separately inflated root.
   */
  public final View rootView;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final MaterialRadioButton radioNo;

  @NonNull
  public final MaterialRadioButton radioYes;

  @NonNull
  public final AppCompatTextView title;

  public ViewProfileLegalBinding(@NonNull View rootView, @NonNull RadioGroup radio,
      @NonNull MaterialRadioButton radioNo, @NonNull MaterialRadioButton radioYes,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.radio = radio;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileLegalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so this check produces a failure that names the
    // argument before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the views to it. That is why the
    // parent, not the returned view, is handed to bind.
    inflater.inflate(R.layout.view_profile_legal, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProfileLegalBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing child can be reported by name.
    int id;
    // A failed lookup breaks out of this block, which skips the constructor and leaves id on the
    // view that was not found.
    missingId: {
      id = R.id.radio;
      RadioGroup radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.radio_no;
      MaterialRadioButton radioNo = ViewBindings.findChildViewById(rootView, id);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.radio_yes;
      MaterialRadioButton radioYes = ViewBindings.findChildViewById(rootView, id);
      if (radioYes == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewProfileLegalBinding(rootView, radio, radioNo, radioYes, title);
    }
    // Example: if radio and radio_no are found but radio_yes is not, id still holds R.id.radio_yes
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
