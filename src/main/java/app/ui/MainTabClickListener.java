/*
 * Routes taps on the main screen's tab controls; the construction index picks the target. Indexes
 * 0 and 1 select the MyFerrari tab, 2 to 4 call selectForMe, and 5 or any other value selects the
 * Universe tab. Before calling selectTab, a tab selection also stores the tab in the static
 * MainActivity.selected.
 */
package app.ui;

import android.view.View;

import it.renrodex.myferrari.activity.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MainTabClickListener implements View.OnClickListener {
    /**
     * Several indexes share one action; for example, 3 and 4 both run selectForMe. An index
     * outside 0 to 5, such as -1, falls to the default and picks Universe.
     */
    public final int index;
    public final MainActivity activity;

    public MainTabClickListener(MainActivity mainActivity, int index) {
        this.index = index;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity;
        switch (this.index) {
            case 0:
                mainActivity = this.activity;
                MainActivity.Tab tab = MainActivity.Tab.MyFerrari;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // selected is written before selectTab, so it already holds the new tab while
                // selectTab runs; the selectForMe cases leave it unchanged.
                MainActivity.selected = tab;
                mainActivity.selectTab(tab);
                return;
            case 1:
                mainActivity = this.activity;
                tab = MainActivity.Tab.MyFerrari;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                MainActivity.selected = tab;
                mainActivity.selectTab(tab);
                return;
            case 2:
                mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.selectForMe();
                return;
            case 3:
                mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.selectForMe();
                return;
            case 4:
                mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.selectForMe();
                return;
            case 5:
                mainActivity = this.activity;
                tab = MainActivity.Tab.Universe;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                MainActivity.selected = tab;
                mainActivity.selectTab(tab);
                return;
            default:
                mainActivity = this.activity;
                tab = MainActivity.Tab.Universe;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                MainActivity.selected = tab;
                mainActivity.selectTab(tab);
                return;
        }
    }
}
