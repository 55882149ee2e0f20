/*
 * Binds the fragment_line_up_detail_cover_player layout. inflate builds the tree and passes its
 * root to bind. bind looks up four required children by ID in order and returns a binding holding
 * them, or throws a NullPointerException naming the first ID not found.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.VideoView;

public final class FragmentLineUpDetailCoverPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View gradientView;

  @NonNull
  public final Guideline middle;

  /**
   * VideoView here is the class imported from the app's own view package, not the platform widget.
   */
  @NonNull
  public final VideoView player;

  @NonNull
  public final AppCompatTextView title;

  public FragmentLineUpDetailCoverPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View gradientView, @NonNull Guideline middle, @NonNull VideoView player,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.middle = middle;
    this.player = player;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLineUpDetailCoverPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineUpDetailCoverPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned; parent only supplies layout
    // params. Attaching happens below when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_line_up_detail_cover_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLineUpDetailCoverPlayerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the ID being searched, so the message names
    // that view; this order decides which one is reported when several are missing.
    missingId: {
      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.middle;
      Guideline middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.player;
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, and must be a ConstraintLayout or this throws
      // ClassCastException.
      return new FragmentLineUpDetailCoverPlayerBinding((ConstraintLayout) rootView, gradientView,
          middle, player, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
