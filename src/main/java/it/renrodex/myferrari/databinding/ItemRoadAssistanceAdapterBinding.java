/*
 * Holds the views of the item_road_assistance_adapter layout: a ConstraintLayout root with phone
 * and title texts. inflate creates the tree and always passes it through bind. bind finds phone,
 * then title, and builds the binding only when both exist. On a miss it throws with the resource
 * name of the absent view.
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

public final class ItemRoadAssistanceAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView phone;

  @NonNull
  public final AppCompatTextView title;

  private ItemRoadAssistanceAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView phone, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.phone = phone;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoadAssistanceAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoadAssistanceAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the root joins the parent
    // through addView when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_road_assistance_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoadAssistanceAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is updated before each lookup so the error path after the labeled block names the view
      // that was not found. If only phone is absent, the message names phone.
      id = R.id.phone;
      AppCompatTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new ItemRoadAssistanceAdapterBinding((ConstraintLayout) rootView, phone, title);
    }
    // The integer id becomes a readable name of the form package:id/phone for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
