/*
 * Reports which event-list filter tab was chosen: c tracks ForyouEventListFilter with a single
 * filter entry, while a and b do nothing.
 */
package app.ui;

import com.google.android.material.tabs.TabLayout;

import app.network2.AnalyticsEvent;
import app.network2.AnalyticsTracker;
import app.network2.InteractionType;

public final class ForyouFilterTabListener implements TabLayout.d_2 {
    public void a(TabLayout.g_2 tab) {
    }

    public void b(TabLayout.g_2 tab) {
    }

    public void c(TabLayout.g_2 tab) {
        kotlin.Pair[] pairs = new kotlin.Pair[1];
        // Position 0 maps to "future"; any other position, or a null tab, maps to "past", so a tab
        // at position 2 sends "past".
        Integer position = tab == null ? null : Integer.valueOf(tab.d);
        boolean isFuture = false;
        if (position != null && position.intValue() == 0) {
            isFuture = true;
        }
        pairs[0] = new kotlin.Pair("filter", isFuture ? "future" : "past");
        AnalyticsTracker.INSTANCE.track(AnalyticsEvent.ForyouEventListFilter, InteractionType.Tap, kotlin.collections.MapsKt.hashMapOf(pairs));
    }
}
