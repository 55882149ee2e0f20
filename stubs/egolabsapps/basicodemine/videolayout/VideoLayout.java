/*
 * Stand-in for VideoLayout (egolabsapps.basicodemine.videolayout), a looping, silent video
 * background, which the registry does not serve. A FrameLayout with a TextureView: setPathOrUrl
 * builds a MediaPlayer for the URL (or the asset path), loops it without sound, starts it when
 * prepared and draws it on the TextureView, scaled by the gravity.
 */
package egolabsapps.basicodemine.videolayout;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import java.io.IOException;

public class VideoLayout extends FrameLayout implements TextureView.SurfaceTextureListener {

    public enum VGravity {
        start,
        end,
        centerCrop,
        fitXY,
        centerInside
    }

    private final TextureView videoSurface;
    private MediaPlayer mMediaPlayer;
    private Surface surface;
    private VGravity gravity = VGravity.centerCrop;

    public VideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoSurface = new TextureView(context);
        videoSurface.setSurfaceTextureListener(this);
        addView(videoSurface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setGravity(VGravity gravity) {
        this.gravity = gravity;
    }

    /** Plays pathOrUrl: an http(s) URL, or else a path under the app's assets. */
    public void setPathOrUrl(String pathOrUrl) {
        onDestroyVideoLayout();
        MediaPlayer player = new MediaPlayer();
        try {
            if (pathOrUrl.startsWith("http://") || pathOrUrl.startsWith("https://")) {
                player.setDataSource(pathOrUrl);
            } else {
                AssetFileDescriptor afd = getContext().getAssets().openFd(pathOrUrl);
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            }
            player.setVolume(0f, 0f);
            player.setLooping(true);
            if (surface != null) player.setSurface(surface);
            player.setOnVideoSizeChangedListener((mp, width, height) -> scale(width, height));
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
            mMediaPlayer = player;
        } catch (IOException | RuntimeException e) {
            // A source that cannot be opened leaves the layout empty, as the library does.
            player.release();
        }
    }

    public MediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    /** Stops and frees the player. */
    public void onDestroyVideoLayout() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.stop();
            } catch (IllegalStateException ignored) {
                // not prepared yet
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /** Scales the video to the view: fitXY stretches it, centerInside fits it, the others crop. */
    private void scale(int videoWidth, int videoHeight) {
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        if (videoWidth == 0 || videoHeight == 0 || viewWidth == 0 || viewHeight == 0 || gravity == VGravity.fitXY) {
            return;
        }
        float sx = videoWidth / viewWidth;
        float sy = videoHeight / viewHeight;
        float s = gravity == VGravity.centerInside ? Math.min(1f / sx, 1f / sy) : Math.max(1f / sx, 1f / sy);
        float px = gravity == VGravity.start ? 0 : gravity == VGravity.end ? viewWidth : viewWidth / 2;
        Matrix matrix = new Matrix();
        matrix.setScale(sx * s, sy * s, px, viewHeight / 2);
        videoSurface.setTransform(matrix);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mMediaPlayer != null) mMediaPlayer.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mMediaPlayer != null) mMediaPlayer.setSurface(null);
        if (surface != null) surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
