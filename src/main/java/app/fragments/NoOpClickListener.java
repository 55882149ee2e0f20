/*
 * Shared stateless click listener whose onClick does nothing. The card binding sets it on
 * placeholder cells.
 */
package app.fragments;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
