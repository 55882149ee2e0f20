// Stand-in for BlurKit's BlurLayout (io.alterac.blurkit), which the registry does not serve: a
// plain FrameLayout that shows its children without the blurred background.
package io.alterac.blurkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurLayout extends FrameLayout {

    public BlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
