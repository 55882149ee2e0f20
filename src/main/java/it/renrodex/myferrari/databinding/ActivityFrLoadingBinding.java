/*
 * Holds the eight required child views of activity_fr_loading, alongside the root ConstraintLayout
 * that getRoot returns. Among them are an inner ConstraintLayout named container, a Guideline, a
 * progress bar and a video layout. inflate builds the tree and passes its root to bind, which
 * looks up each id in order and builds the binding only when every one is found, otherwise
 * throwing with the first absent id's name. The constructor is public, so callers may also build
 * the binding from views they already hold.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import egolabsapps.basicodemine.videolayout.VideoLayout;

import it.renrodex.myferrari.R;

/**
 * Views of activity_fr_loading.
 */
public final class ActivityFrLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGo;

  /**
   * Distinct from rootView: a ConstraintLayout nested inside the root under the container id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final ProgressBar loader;

  /**
   * A Guideline is a layout helper that draws nothing, yet bind still treats it as required.
   */
  @NonNull
  public final Guideline middle;

  @NonNull
  public final VideoLayout player;

  @NonNull
  public final AppCompatTextView txtBody;

  @NonNull
  public final AppCompatTextView txtWelcome;

  public ActivityFrLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnGo, @NonNull ConstraintLayout container, @NonNull AppCompatTextView headerTitle, @NonNull ProgressBar loader, @NonNull Guideline middle, @NonNull VideoLayout player, @NonNull AppCompatTextView txtBody, @NonNull AppCompatTextView txtWelcome) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.container = container;
    this.headerTitle = headerTitle;
    this.loader = loader;
    this.middle = middle;
    this.player = player;
    this.txtBody = txtBody;
    this.txtWelcome = txtWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root bind expects; a parent,
    // when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_fr_loading, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that fails breaks to the error below with id still on that view. If player
    // alone is absent, the five views before it are found and the message names player.
    missingId: {
      id = R.id.btn_go;
      AppCompatButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header_title;
      AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.middle;
      Guideline middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.player;
      VideoLayout player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.txt_body;
      AppCompatTextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txt_welcome;
      AppCompatTextView txtWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcome == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityFrLoadingBinding((ConstraintLayout) rootView, btnGo, container, headerTitle, loader, middle, player, txtBody, txtWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
