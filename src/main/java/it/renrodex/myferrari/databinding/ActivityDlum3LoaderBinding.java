/*
 * Gives typed access to the views of the activity_dlum3_loader layout. inflate builds the view
 * tree and passes its root to bind. bind looks up each required child by id and packs them, with
 * the root, into one holder whose fields are all final. If a view is not found, bind throws a
 * NullPointerException naming it, so a holder built by bind never carries a null view.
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
import it.renrodex.myferrari.view.VideoView;

public final class ActivityDlum3LoaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatTextView loading;

  @NonNull
  public final AppCompatTextView loadingDescription;

  @NonNull
  public final VideoView player;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView toolbar;

  /**
   * Stores the views without checking them; bind is the path that ensures every argument came from
   * the same inflated tree.
   */
  public ActivityDlum3LoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView body, @NonNull AppCompatImageView icBack,
      @NonNull AppCompatTextView loading, @NonNull AppCompatTextView loadingDescription,
      @NonNull VideoView player, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView toolbar) {
    this.rootView = rootView;
    this.body = body;
    this.icBack = icBack;
    this.loading = loading;
    this.loadingDescription = loadingDescription;
    this.player = player;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDlum3LoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDlum3LoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // a separate step so the call returns the layout's own root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_dlum3_loader, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDlum3LoaderBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each lookup leaves this block at the first null, so only the earliest missing id in this
    // order is reported. For example, if loading and title are both absent, the message names
    // loading.
    missingId: {
      id = R.id.body;
      AppCompatTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.loading;
      AppCompatTextView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_description;
      AppCompatTextView loadingDescription = ViewBindings.findChildViewById(rootView, id);
      if (loadingDescription == null) {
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

      id = R.id.toolbar;
      AppCompatTextView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException after every lookup has succeeded.
      return new ActivityDlum3LoaderBinding((ConstraintLayout) rootView, body, icBack, loading,
          loadingDescription, player, title, toolbar);
    }
    // Reached only through a break, while id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
