/*
 * Glide request listener that tracks an image row's loading indicator. A failed load runs a
 * UiThreadTask for the row on the adapter's activity UI thread; a ready image hides the row's
 * loading view.
 */
package adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.tasks.UiThreadTask;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener<Drawable> {
    public final ImageAdapter.ImageHolder viewHolder;

    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.viewHolder.adapter.activity.runOnUiThread(new UiThreadTask(this.viewHolder));
        // Returning false in both callbacks lets Glide continue with its normal handling of the
        // target.
        return false;
    }

    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.viewHolder.binding.loadingImage.setVisibility(View.INVISIBLE);
        return false;
    }

    public ImageLoadListener(ImageAdapter.ImageHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
