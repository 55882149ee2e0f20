/*
 * Binds the activity_line_up_detail_emissions layout, pulling a LinearLayout and an
 * AppCompatTextView out of a ConstraintLayout root by id. bind either returns a complete binding
 * or throws, and both inflate overloads route through it. A caller holding an instance can
 * therefore use either field without null checks.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class ActivityLineUpDetailEmissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView header;

  /**
   * Private so that bind, which verifies both views first, is the only way to build an instance.
   */
  private ActivityLineUpDetailEmissionsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout container, @NonNull AppCompatTextView header) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLineUpDetailEmissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLineUpDetailEmissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the same parent passed here must be non-null, because it is
    // also the target of addView.
    View root = inflater.inflate(R.layout.activity_line_up_detail_emissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLineUpDetailEmissionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.container;
      // container is looked up before header; if both are missing, only container is reported.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // R.id.header is also used by activity_line_up_detail, where it binds an AppCompatImageView;
      // here the same id is taken as a text view.
      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new ActivityLineUpDetailEmissionsBinding((ConstraintLayout) rootView, container, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
