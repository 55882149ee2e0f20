/*
 * Forwards page selection events from a ViewPager to the community detail activity, which shows
 * the lap for the new index. The other two callbacks do nothing.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

import it.renrodex.myferrari.activity.CommunityDetailActivity;

public final class CommunityDetailPageChangeListener
implements ViewPager.i_2 {
    public final CommunityDetailActivity activity;

    public CommunityDetailPageChangeListener(CommunityDetailActivity communityDetailActivity) {
        this.activity = communityDetailActivity;
    }

    /**
     * Only this callback reacts. It passes its int straight to showLap with no range check.
     */
    @Override
    public void c(int value) {
        int defaultValue = CommunityDetailActivity.defaultValue;
        this.activity.showLap(value);
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void b(int value) {
    }
}
