/*
 * Shared click listener whose onClick only reads a static constant, so clicks on its views have no
 * effect.
 */
package adapters2;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        int i = AgendaHolder.defaultViewType;
    }
}
