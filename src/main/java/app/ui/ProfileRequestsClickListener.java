/*
 * Serves two buttons on the requests screen according to the action code. Code 0 finishes the
 * activity, and any other value toggles the category filter panel through the activity's
 * closeIconMode flag.
 */
package app.ui;

import android.view.View;

import app.ferrari.ViewUtilsKt;
import kotlin.jvm.internal.Intrinsics;

import it.renrodex.myferrari.activity.ProfileRequestsActivity;
import it.renrodex.myferrari.view.CategoryNotificationFilterView;

/**
 * Handles back and filter taps in the requests screen.
 */
public final class ProfileRequestsClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileRequestsActivity activity;

    public ProfileRequestsClickListener(ProfileRequestsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View viewP0) {
        switch (action) {
            case 0: {
                ProfileRequestsActivity this$0 = activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            }
            default: {
                ProfileRequestsActivity this$02 = activity;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The flag is flipped before it is tested, so false now means the panel is closing
                // and true means it is opening; the first tap from false opens it.
                this$02.closeIconMode = !this$02.closeIconMode;
                if (!this$02.closeIconMode) {
                    CategoryNotificationFilterView categoryNotificationFilterView = this$02.getViewBinding().categoriesFilterView;
                    Intrinsics.checkNotNullExpressionValue(categoryNotificationFilterView, "viewBinding.categoriesFilterView");
                    ViewUtilsKt.collapse(categoryNotificationFilterView);
                } else {
                    this$02.getViewBinding().scrollView.C(0, 0);
                    // The opening path scrolls to the top and then passes a
                    // ProfileRequestsFilterHandler to runDelayed with a 100 ms delay; the closing
                    // path collapses the filter view at once.
                    this$02.runDelayed(100L, new ProfileRequestsFilterHandler(this$02));
                }
                // Runs in both branches after the flag has flipped, so the filter icon is
                // refreshed on every tap.
                this$02.getViewBinding().filterButton.setImageDrawable(this$02.getFilterIcon());
                return;
            }
        }
    }
}
