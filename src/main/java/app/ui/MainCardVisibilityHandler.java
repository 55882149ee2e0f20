/*
 * Shows or hides the main screen's card view according to the Boolean it receives, and returns
 * Unit.
 */
package app.ui;

import android.view.View;

import it.renrodex.myferrari.activity.main.MainActivity;

public final class MainCardVisibilityHandler
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    public final MainActivity activity;

    public MainCardVisibilityHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public Object invoke(Object value) {
        boolean booleanValue = (Boolean) value;
        // false makes the card INVISIBLE rather than GONE, so it keeps its place in the layout.
        this.activity.getViewBinding().cardView.setVisibility(booleanValue ? View.VISIBLE : View.INVISIBLE);
        return kotlin.Unit.INSTANCE;
    }
}
