/*
 * Stand-in for AndExoPlayer's AndExoPlayerView (com.potyvideo.library), which the registry does not
 * serve. A vertical layout holding an ExoPlayer StyledPlayerView and a row with the mute, unmute and
 * exit-full-screen buttons (the row is the FrameLayout R.id.container_fullscreen). The ExoPlayer
 * is built when a source is set and plays it when ready; mute sets its volume to 0 and unmute
 * gives the volume back.
 */
package com.potyvideo.library;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.potyvideo.library.globalEnums.EnumMute;
import com.potyvideo.library.globalEnums.EnumResizeMode;

import java.util.HashMap;

import it.renrodex.myferrari.R;

/**
 * XML attributes go only to LinearLayout here, while the library's view reads its own settings
 * from them, such as autoplay, mute, resize mode and whether controllers show.
 */
public class AndExoPlayerView extends LinearLayout {

    private final StyledPlayerView playerView;
    private final AppCompatImageButton mute;
    private final AppCompatImageButton unMute;
    private final AppCompatImageButton exitFullScreen;
    private ExoPlayer player;
    private boolean playWhenReady = true;
    private float volume = 1f;

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        playerView = new StyledPlayerView(context);
        addView(playerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        FrameLayout controls = new FrameLayout(context);
        controls.setId(R.id.container_fullscreen);
        addView(controls, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The visible button is the action on offer: mute while sound plays, unmute while muted.
        mute = button(controls, android.R.drawable.ic_lock_silent_mode, Gravity.START);
        mute.setOnClickListener(v -> mutePlayer());
        unMute = button(controls, android.R.drawable.ic_lock_silent_mode_off, Gravity.START);
        unMute.setOnClickListener(v -> unMutePlayer());
        unMute.setVisibility(GONE);
        exitFullScreen = button(controls, android.R.drawable.ic_menu_close_clear_cancel, Gravity.END);
        exitFullScreen.setOnClickListener(v -> {
            Activity activity = getActivity();
            if (activity != null) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
    }

    private AppCompatImageButton button(FrameLayout parent, int icon, int gravity) {
        AppCompatImageButton button = new AppCompatImageButton(getContext());
        button.setImageResource(icon);
        parent.addView(button, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return button;
    }

    private ExoPlayer player() {
        if (player == null) {
            player = new ExoPlayer.Builder(getContext()).build();
            player.setVolume(volume);
            playerView.setPlayer(player);
        }
        return player;
    }

    public void setSource(String source) {
        setSource(source, new HashMap<>());
    }

    /** Plays source (a URL or a path); extraHeaders are not sent by this stand-in. */
    public void setSource(String source, HashMap<String, String> extraHeaders) {
        ExoPlayer p = player();
        p.setPlayWhenReady(playWhenReady);
        p.setMediaItem(MediaItem.fromUri(source));
        p.prepare();
    }

    public StyledPlayerView getPlayerView() {
        return playerView;
    }

    public View getMute() {
        return mute;
    }

    public View getUnMute() {
        return unMute;
    }

    public View getExitFullScreen() {
        return exitFullScreen;
    }

    public void setShowControllers(boolean showControllers) {
        playerView.setUseController(showControllers);
    }

    public void setMute(EnumMute mute) {
        if (mute == EnumMute.MUTE) {
            mutePlayer();
        } else {
            unMutePlayer();
        }
    }

    public void mutePlayer() {
        volume = 0f;
        if (player != null) player.setVolume(0f);
        mute.setVisibility(GONE);
        unMute.setVisibility(VISIBLE);
    }

    public void unMutePlayer() {
        volume = 1f;
        if (player != null) player.setVolume(1f);
        unMute.setVisibility(GONE);
        mute.setVisibility(VISIBLE);
    }

    public void setResizeMode(EnumResizeMode resizeMode) {
        switch (resizeMode) {
            case FILL:
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                break;
            case ZOOM:
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                break;
            default:
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        }
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (player != null) player.setPlayWhenReady(playWhenReady);
    }

    public void startPlayer() {
        setPlayWhenReady(true);
    }

    public void pausePlayer() {
        setPlayWhenReady(false);
    }

    public void stopPlayer() {
        if (player != null) player.stop();
    }

    public void seekForward(int forwardMs) {
        if (player != null) player.seekTo(player.getCurrentPosition() + forwardMs);
    }

    /** Stops and frees the ExoPlayer; a later setSource builds a new one. */
    public void releasePlayer() {
        if (player != null) {
            player.stop();
            player.release();
            playerView.setPlayer(null);
            player = null;
        }
    }

    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releasePlayer();
    }
}
