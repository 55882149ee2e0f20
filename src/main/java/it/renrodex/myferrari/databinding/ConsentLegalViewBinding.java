/*
 * Binds the consent_legal_view layout: a ConstraintLayout root with a title and a RadioGroup
 * holding yes and no MaterialRadioButtons. inflate builds the tree, optionally adds it to a
 * parent, and passes the root to bind, which finds radio, radio_no, radio_yes and title in that
 * order. The first missing view stops binding with a NullPointerException carrying its resource
 * name, so a caller gets either a fully populated binding or none.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import it.renrodex.myferrari.R;

public final class ConsentLegalViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final MaterialRadioButton radioNo;

  @NonNull
  public final MaterialRadioButton radioYes;

  @NonNull
  public final AppCompatTextView title;

  public ConsentLegalViewBinding(@NonNull ConstraintLayout rootView, @NonNull RadioGroup radio,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentLegalViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no parent-derived layout params and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentLegalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.consent_legal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentLegalViewBinding bind(@NonNull View rootView) {
    int id;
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

      // The cast expects the layout's root to be a ConstraintLayout; if bind is given any other
      // view type, it throws ClassCastException after all four children were found.
      return new ConsentLegalViewBinding((ConstraintLayout) rootView, radio, radioNo, radioYes,
          title);
    }
    // Example: if radio_yes is absent, id still equals R.id.radio_yes, and getResourceName turns
    // it into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
