/*
 * Binds R.layout.activity_video_player, a ConstraintLayout root with a close image and an
 * AndExoPlayerView. inflate builds the tree and calls bind, which looks up the close image first
 * and then the player. bind returns the binding only if both are found; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package it.renrodex.myferrari.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.potyvideo.library.AndExoPlayerView;

import it.renrodex.myferrari.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  /**
   * The player view from the AndExoPlayerView library; the binding only holds the reference and
   * starts, configures or releases nothing.
   */
  @NonNull
  public final AndExoPlayerView video;

  public ActivityVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull AndExoPlayerView video) {
    this.rootView = rootView;
    this.close = close;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the returned view is the layout root that bind expects.
   * With attachToParent true, parent must not be null.
   */
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // close is checked before video, so if both are absent only close appears in the exception
      // message.
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // A view of another class under R.id.video makes this assignment throw ClassCastException
      // instead of the missing-view error.
      id = R.id.video;
      AndExoPlayerView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The root is cast after both lookups succeed, so a root of the wrong class is reported as
      // ClassCastException here.
      return new ActivityVideoPlayerBinding((ConstraintLayout) rootView, close, video);
    }
    // id still holds the failed lookup's id; for example, a layout without the player yields a
    // name ending in :id/video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
