/*
 * Turns a down/up touch pair on the news detail screen into a swipe decision, storing the start
 * point and the end X on the activity between the two events. A downward vertical swipe longer
 * than swipeThreshold calls onBackPressed; other long swipes are consumed with no further effect.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import it.renrodex.myferrari.activity.NewsDetailActivity;

/**
 * Handles touch gestures for news detail swipe navigation.
 */
public final class NewsTouchListener implements View.OnTouchListener {
    public final NewsDetailActivity activity;

    public NewsTouchListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Integer action = event != null ? event.getAction() : null;
        boolean consumed = false;

        if (action != null && action == MotionEvent.ACTION_DOWN) {
            activity.touchStartX = event.getX();
            activity.touchStartY = event.getY();
            // Down is never consumed, so the view's own touch handling still runs.
            return false;
        }

        if (action == null || action != MotionEvent.ACTION_UP) {
            return false;
        }

        activity.touchEndX = event.getX();
        float upY = event.getY();
        float deltaX = activity.touchStartX - activity.touchEndX;
        float deltaY = activity.touchStartY - upY;

        // A horizontal swipe is consumed without further action
        if (Math.abs(deltaX) > (float) activity.swipeThreshold && (deltaX < 0.0f || deltaX > 0.0f)) {
            consumed = true;
            return consumed;
        }

        if (Math.abs(deltaY) > (float) activity.swipeThreshold) {
            // deltaY is start minus end, so a negative value means the finger moved down. For
            // example, start 100, end 400 and threshold 200 give -300, which calls onBackPressed.
            if (deltaY < 0.0f) {
                activity.onBackPressed();
                consumed = true;
                return consumed;
            }
            if (deltaY > 0.0f) {
                consumed = true;
                return consumed;
            }
            return false;
        }

        return consumed;
    }
}
