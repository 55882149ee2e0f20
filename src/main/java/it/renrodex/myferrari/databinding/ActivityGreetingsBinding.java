/*
 * Gives typed access to the six child views of the activity_greetings layout and to its
 * ConstraintLayout root. The inflate overloads create the view tree and pass it to bind, while
 * bind can also be given a view inflated elsewhere. bind looks up every child id in order and
 * throws on the first one it cannot find, so a returned binding always holds all six references.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.VideoView;

public final class ActivityGreetingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final AppCompatImageView icIcon;

  @NonNull
  public final ProgressBar loader;

  /**
   * Typed as the app's own VideoView class from its view package, so bind fails with
   * ClassCastException if the layout places the platform VideoView under this id.
   */
  @NonNull
  public final VideoView player;

  /**
   * A Guideline is an invisible positioning helper of ConstraintLayout, yet it is required here
   * just like the visible children, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline top;

  @NonNull
  public final AppCompatTextView welcome;

  public ActivityGreetingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView body, @NonNull AppCompatImageView icIcon,
      @NonNull ProgressBar loader, @NonNull VideoView player, @NonNull Guideline top,
      @NonNull AppCompatTextView welcome) {
    this.root = rootView;
    this.body = body;
    this.icIcon = icIcon;
    this.loader = loader;
    this.player = player;
    this.top = top;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityGreetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the layout's own root comes back rather than the parent;
    // the parent is still used to build that root's layout params.
    View root = inflater.inflate(R.layout.activity_greetings, parent, false);
    // A true attachToParent needs a non-null parent, which receives the root before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreetingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Each lookup sets id first, so a break carries the missing id out of the block; body is
    // checked first and welcome last.
    missingId: {
      id = R.id.body;
      AppCompatTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.ic_icon;
      AppCompatImageView icIcon = ViewBindings.findChildViewById(rootView, id);
      if (icIcon == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.player;
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.top;
      Guideline top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.welcome;
      AppCompatTextView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      // Only reached with all six views found; the root cast requires the layout's top element to
      // be a ConstraintLayout.
      return new ActivityGreetingsBinding((ConstraintLayout) rootView, body, icIcon, loader, player,
          top, welcome);
    }
    // The resource name, for example ending in id/loader, makes the exception say which child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
