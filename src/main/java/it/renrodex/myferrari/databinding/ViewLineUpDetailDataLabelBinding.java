/*
 * Wraps layout view_line_up_detail_data_label, whose ConstraintLayout root must contain a text
 * view with id text. Both inflate overloads end in bind, so every binding built here has passed
 * the same lookup. A root without that child makes bind throw a NullPointerException that names
 * the id.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

/**
 * A view binding for {@link android.view.View} instances inflated from layout/view_line_up_detail_data_label.xml.
 *
 */
public final class ViewLineUpDetailDataLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView text;

  public ViewLineUpDetailDataLabelBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewLineUpDetailDataLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineUpDetailDataLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent shape the root's layout params
    // without adding the root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_line_up_detail_data_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineUpDetailDataLabelBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ViewLineUpDetailDataLabelBinding((ConstraintLayout) rootView, text);
    }
    // getResourceName turns the int id into a name of the form package:id/text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
