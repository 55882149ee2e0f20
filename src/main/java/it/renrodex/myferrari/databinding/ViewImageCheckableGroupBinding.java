/*
 * Binds a group of three ImageCheckableView items and a title, inflated straight into a caller's
 * parent that then becomes the binding root. inflate attaches the layout to the parent and hands
 * the parent to bind. bind finds item_1, item_2, item_3 and title in that order and throws, naming
 * the first one it cannot find.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.ImageCheckableView;

public final class ViewImageCheckableGroupBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * The three items are separate fields rather than a collection, so code that walks them must
   * name each one.
   */
  @NonNull
  public final ImageCheckableView item1;

  @NonNull
  public final ImageCheckableView item2;

  @NonNull
  public final ImageCheckableView item3;

  @NonNull
  public final AppCompatTextView title;

  public ViewImageCheckableGroupBinding(@NonNull View rootView,
      @NonNull ImageCheckableView item1, @NonNull ImageCheckableView item2,
      @NonNull ImageCheckableView item3, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageCheckableGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is only an annotation; failing here avoids attaching
    // anything to a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent since parent is non-null, so the inflated view
    // it returns is not kept.
    inflater.inflate(R.layout.view_image_checkable_group, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewImageCheckableGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_1;
      ImageCheckableView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item_2;
      ImageCheckableView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item_3;
      ImageCheckableView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewImageCheckableGroupBinding(rootView, item1, item2, item3, title);
    }
    // Reached only through a break; id holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
