/*
 * Wraps the dialog_drive_data_select layout, a LinearLayout root holding one RecyclerView, so
 * callers get that list view without a lookup. Both inflate methods end in bind, which throws if
 * drive_data is missing.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class DialogDriveDataSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView driveData;

  public DialogDriveDataSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView driveData) {
    this.rootView = rootView;
    this.driveData = driveData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDriveDataSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDriveDataSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; attachment, when asked for, is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_drive_data_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDriveDataSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With a single required view, any break here means drive_data was not found, and the throw
    // below names it.
    missingId: {
      id = R.id.drive_data;
      RecyclerView driveData = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (driveData == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogDriveDataSelectBinding((LinearLayout) rootView, driveData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
