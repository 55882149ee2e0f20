/*
 * Click listener for a media grid's selection controls. Kind 0 turns selection mode on, and any
 * other kind clears the selected ids and turns it off. Both paths go through MediaGridHolder, so a
 * grid that is not selectable never enters selection mode.
 */
package adapters2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final MediaGridHolder owner;

    public ToggleClickListener(MediaGridHolder mediaGridHolder, int i) {
        this.kind = i;
        this.owner = mediaGridHolder;
    }

    @Override
    public final void onClick(View view) {
        // Kind is fixed at construction, and every value other than 0 acts as the clear action.
        switch (this.kind) {
            case 0:
                MediaGridHolder mediaGridHolder = this.owner;
                Intrinsics.checkNotNullParameter(mediaGridHolder, "this$0");
                mediaGridHolder.setSelectionMode(true);
                return;
            default:
                MediaGridHolder mediaGridHolder2 = this.owner;
                Intrinsics.checkNotNullParameter(mediaGridHolder2, "this$0");
                mediaGridHolder2.clearSelection();
                return;
        }
    }
}
