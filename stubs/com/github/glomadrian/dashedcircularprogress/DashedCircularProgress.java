/*
 * Stand-in for DashedCircularProgress (com.github.glomadrian.dashedcircularprogress), which the
 * registry does not serve. It holds a value between min and max and draws it as an arc of a
 * circle over a grey ring, in the progress colour.
 */
package com.github.glomadrian.dashedcircularprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class DashedCircularProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float min = 0f;
    private float max = 100f;
    private float value = 0f;
    private int progressColor = Color.WHITE;

    public DashedCircularProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setMin(float min) {
        this.min = min;
        invalidate();
    }

    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    public void setValue(float value) {
        this.value = Math.max(min, Math.min(max, value));
        invalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.max(4f, Math.min(getWidth(), getHeight()) / 20f);
        paint.setStrokeWidth(stroke);
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.GRAY);
        canvas.drawArc(bounds, 0f, 360f, false, paint);
        paint.setColor(progressColor);
        float sweep = max > min ? 360f * (value - min) / (max - min) : 0f;
        canvas.drawArc(bounds, -90f, sweep, false, paint);
    }
}
