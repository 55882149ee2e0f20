/*
 * Binds the fragment_add_new_car_success layout, exposing one button and two text views plus the
 * ConstraintLayout root. inflate creates the tree and calls bind, which resolves children by id in
 * the order confirm, subtitle, title and throws on the first one missing, naming it. Unlike the
 * other bindings here, the constructor takes the root as its last argument.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

@SuppressWarnings("ALL")
public final class FragmentAddNewCarSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Argument order is confirm, subtitle, title, root, while fields are stored root first, so
   * callers must pass the root last.
   */
  public FragmentAddNewCarSuccessBinding(@NonNull AppCompatButton confirm,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title,
      @NonNull ConstraintLayout root) {
    this.root = root;
    this.confirm = confirm;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAddNewCarSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewCarSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_add_new_car_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewCarSuccessBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A failed lookup leaves id at the missing view's id and breaks to the throw. So if subtitle
    // is absent, title is not searched and the message ends in id/subtitle.
    missingId: {
      id = R.id.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast after all three children are found, so a non-ConstraintLayout root throws
      // ClassCastException only once every lookup has succeeded.
      return new FragmentAddNewCarSuccessBinding(confirm, subtitle, title,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
