/*
 * Syncs the lap-time detail screen with its ViewPager: each page selection shows the lap at that
 * position, and scroll events are ignored.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

import it.renrodex.myferrari.activity.LaptimeDetailActivity;

public final class LaptimePageChangeListener implements ViewPager.OnPageChangeListener {
  public final LaptimeDetailActivity activity;

  public LaptimePageChangeListener(LaptimeDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPx) {
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  /**
   * The page index is passed straight through, so selecting the third page calls showLap(2).
   */
  @Override
  public void onPageSelected(int position) {
    activity.showLap(position);
  }
}
