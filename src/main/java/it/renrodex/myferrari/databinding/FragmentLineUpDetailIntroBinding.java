/*
 * Wraps the fragment_line_up_detail_intro layout, a ConstraintLayout with a cover image, a title
 * and a body text. Both inflate overloads build the tree and pass its root to bind. bind finds
 * every required child by id and throws if any is absent, so a returned binding always has all
 * three fields set.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;

public final class FragmentLineUpDetailIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatTextView title;

  private FragmentLineUpDetailIntroBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView body, @NonNull AppCompatImageView cover, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.cover = cover;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLineUpDetailIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent-based LayoutParams are made and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineUpDetailIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so bind gets the layout root and not the
    // parent; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_line_up_detail_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLineUpDetailIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is updated before each lookup so that after a break it holds the first missing view;
      // with body and cover found but title absent, id ends as R.id.title.
      id = R.id.body;
      AppCompatTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentLineUpDetailIntroBinding((ConstraintLayout) rootView, body, cover, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
