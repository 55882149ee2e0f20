/*
 * Binds the activity_dlum_loader layout: a back icon, texts, a ProgressBar, a button and the app's
 * VideoView, held with the ConstraintLayout root. Callers either inflate a new tree or bind one
 * that already exists. Both paths end in bind, which fails on the first required id it cannot
 * find, so no field of a built holder is null.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.renrodex.myferrari.R;
import it.renrodex.myferrari.view.VideoView;

public final class ActivityDlumLoaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final AppCompatButton openBtn;

  @NonNull
  public final VideoView player;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView toolbar;

  /**
   * Takes already-found views; it neither looks them up nor checks that they belong together.
   */
  public ActivityDlumLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView body, @NonNull AppCompatImageView icBack,
      @NonNull ProgressBar loader, @NonNull AppCompatButton openBtn, @NonNull VideoView player,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView toolbar) {
    this.rootView = rootView;
    this.body = body;
    this.icBack = icBack;
    this.loader = loader;
    this.openBtn = openBtn;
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
  public static ActivityDlumLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDlumLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching is wanted. This keeps
    // root pointing at the inflated layout, not at parent, before it is bound.
    View root = inflater.inflate(R.layout.activity_dlum_loader, parent, false);
    // With attachToParent true and a null parent, addView would be called on null, so callers must
    // supply a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDlumLoaderBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, from body to toolbar. A break skips the rest and jumps to the
    // error path with id naming the view that was missing.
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

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.open_btn;
      AppCompatButton openBtn = ViewBindings.findChildViewById(rootView, id);
      if (openBtn == null) {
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

      // Reaching this line means all seven children were found. The root is cast here, so a layout
      // whose root is not a ConstraintLayout fails only now.
      return new ActivityDlumLoaderBinding((ConstraintLayout) rootView, body, icBack, loader, openBtn,
          player, title, toolbar);
    }
    // getResourceName turns the numeric id into its package-qualified entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
