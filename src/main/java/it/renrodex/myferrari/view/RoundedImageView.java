/*
 * Draws an image view's bitmap with rounded corners when the drawable is a BitmapDrawable and the
 * radius is above zero; any other case draws normally. The rounding uses the drawable's own paint,
 * changing its transfer mode only for the duration of the bitmap draw.
 */
package it.renrodex.myferrari.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundedImageView extends ImageView {
    /** The corners setRoundCorners rounds. */
    public static final class Companion {
        public enum Corner { ALL }
    }

    public Companion.Corner roundCorners = Companion.Corner.ALL;

    /**
     * Zero, the default, turns rounding off; a value from setCornerRadius is used on the next
     * draw.
     */
    public float cornerRadius = 0;
    /**
     * Reused on every draw to hold the mapped bounds, so no rectangle is allocated per frame.
     */
    public RectF bounds = new RectF();
    public PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    public RoundedImageView(Context context) {
        super(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRoundCorners(Companion.Corner corners) {
        this.roundCorners = corners;
    }

    public float getCornerRadius() {
        return this.cornerRadius;
    }

    @Override
    public void onDraw(Canvas canvas) {
        int saveCount;
        Drawable drawable = getDrawable();
        if (drawable != null && (drawable instanceof BitmapDrawable) && this.cornerRadius > 0) {
            // Draw a rounded mask first, then the bitmap with SRC_IN so only the rounded area stays
            this.bounds.set(drawable.getBounds());
            // The layer and the mask are both sized from the drawable bounds mapped through the
            // image matrix.
            getImageMatrix().mapRect(this.bounds);
            int i = Canvas.ALL_SAVE_FLAG;
            // The offscreen layer isolates the mask, so SRC_IN keeps bitmap pixels only where the
            // mask is, not where content already lies behind the view.
            saveCount = canvas.saveLayer(this.bounds, null, i);
            Paint paint = ((BitmapDrawable) drawable).getPaint();
            paint.setAntiAlias(true);
            paint.setColor(Color.BLACK);
            // The paint belongs to the drawable, so its old mode is saved and restored. Left on
            // SRC_IN, the next mask drawn into an empty layer would show nothing.
            Xfermode previousXfermode = paint.getXfermode();
            // Clears the layer to transparent so the mask is its only content before the bitmap is
            // drawn.
            canvas.drawARGB(0, 0, 0, 0);
            canvas.drawRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, paint);
            paint.setXfermode(this.xfermode);
            super.onDraw(canvas);
            paint.setXfermode(previousXfermode);
            canvas.restoreToCount(saveCount);
        } else {
            super.onDraw(canvas);
        }
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
