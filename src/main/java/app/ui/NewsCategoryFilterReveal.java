/*
 * Fades the news list's category filter view in: the view becomes visible at zero alpha and
 * animates to full opacity over 250 ms.
 */
package app.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import it.renrodex.myferrari.activity.NewsListActivity;
import it.renrodex.myferrari.view.CategoryFilterView;

public final class NewsCategoryFilterReveal extends Lambda implements Function0 {
    public final NewsListActivity activity;

    public NewsCategoryFilterReveal(NewsListActivity newsListActivity) {
        super(0);
        this.activity = newsListActivity;
    }

    @Override
    public Object invoke() {
        CategoryFilterView categoryFilterView = (CategoryFilterView) this.activity.getBinding().filterView;
        categoryFilterView.setVisibility(View.VISIBLE);
        // Alpha is reset to 0 first so the fade always starts from transparent, even if the view
        // was partly visible. Clearing the listener drops any earlier listener left on this view's
        // animator.
        categoryFilterView.setAlpha(0.0f);
        categoryFilterView.animate().setDuration(250L).alpha(1.0f).setListener(null).start();
        return Unit.INSTANCE;
    }
}
