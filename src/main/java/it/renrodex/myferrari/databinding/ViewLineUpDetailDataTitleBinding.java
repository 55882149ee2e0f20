/*
 * Binds layout view_line_up_detail_data_title, whose root is itself an AppCompatTextView. Both
 * root and text therefore point at that one view, and no child lookup is done. inflate creates the
 * text view and passes it to bind, which only checks for null and casts.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import it.renrodex.myferrari.R;

/**
 * A view binding for {@link android.view.View} instances inflated from layout/view_line_up_detail_data_title.xml.
 *
 */
public final class ViewLineUpDetailDataTitleBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView root;

  @NonNull
  public final AppCompatTextView text;

  public ViewLineUpDetailDataTitleBinding(@NonNull AppCompatTextView root,
      @NonNull AppCompatTextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return root;
  }

  @NonNull
  public static ViewLineUpDetailDataTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineUpDetailDataTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_line_up_detail_data_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineUpDetailDataTitleBinding bind(@NonNull View rootView) {
    // Nothing is looked up, so bind cannot report a missing id; a null rootView fails here with
    // the message rootView, and a root of another type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView rootAppCompatTextView = (AppCompatTextView) rootView;
    // text is an alias of the root, so changes made through either field act on the same view.
    AppCompatTextView text = rootAppCompatTextView;

    return new ViewLineUpDetailDataTitleBinding((AppCompatTextView) rootView, text);
  }
}
