/*
 * Wraps layout view_line_up_detail_data_text, whose ConstraintLayout root holds a single text view
 * with id text. inflate creates the layout and bind checks that the text child exists before
 * pairing it with the root. If the child is absent, bind throws a NullPointerException naming its
 * resource id.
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
 * A view binding for {@link android.view.View} instances inflated from layout/view_line_up_detail_data_text.xml.
 *
 */
public final class ViewLineUpDetailDataTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView text;

  public ViewLineUpDetailDataTextBinding(@NonNull ConstraintLayout root,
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
  public static ViewLineUpDetailDataTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineUpDetailDataTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload reaches here with parent null and attachToParent false, so the
    // root gets no parent layout params and stays detached.
    View root = inflater.inflate(R.layout.view_line_up_detail_data_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineUpDetailDataTextBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.text;
      // The result takes the type of the variable it is assigned to, so a view with id text that
      // is not an AppCompatTextView throws ClassCastException here instead of taking the
      // missing-id path.
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ViewLineUpDetailDataTextBinding((ConstraintLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
