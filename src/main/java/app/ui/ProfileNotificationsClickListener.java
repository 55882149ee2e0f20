/*
 * Serves two controls on the notifications screen by clickId: id 0 finishes the activity, and any
 * other id toggles the category filter. Opening calls scrollView.C(0, 0) and then passes
 * CategoryFilterInitializer to runDelayed with 100; closing collapses categoriesFilterView. On
 * both paths the filter button's icon is then reset from getFilterIcon().
 */
package app.ui;

import android.view.View;

import it.renrodex.myferrari.activity.ProfileNotificationsActivity;
import it.renrodex.myferrari.view.CategoryNotificationFilterView;
import app.ferrari.ViewUtilsKt;

public final class ProfileNotificationsClickListener implements View.OnClickListener {
    public final int clickId;
    public final ProfileNotificationsActivity activity;

    public ProfileNotificationsClickListener(ProfileNotificationsActivity profileNotificationsActivity, int clickId) {
        this.clickId = clickId;
        this.activity = profileNotificationsActivity;
    }

    public final void onClick(View view) {
        switch (this.clickId) {
            case 0:
                ProfileNotificationsActivity notificationsActivity = this.activity;
                int defaultValue = ProfileNotificationsActivity.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationsActivity, "this$0");
                notificationsActivity.finish();
                return;
            default:
                ProfileNotificationsActivity notificationsActivity2 = this.activity;
                int defaultValue2 = ProfileNotificationsActivity.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationsActivity2, "this$0");
                // The flag is inverted first and the branch follows the new value: false becomes
                // true and takes the scroll-and-initialize path.
                boolean showCloseIcon = !notificationsActivity2.showCloseIcon;
                notificationsActivity2.showCloseIcon = showCloseIcon;
                if (showCloseIcon) {
                    notificationsActivity2.getBinding().scrollView.C(0, 0);
                    // The initializer is handed to runDelayed rather than run here, so it does not
                    // run inside this click before the scroll call returns.
                    notificationsActivity2.runDelayed(100L, new CategoryFilterInitializer(notificationsActivity2));
                } else {
                    CategoryNotificationFilterView categoryNotificationFilterView = notificationsActivity2.getBinding().categoriesFilterView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(categoryNotificationFilterView, "viewBinding.categoriesFilterView");
                    ViewUtilsKt.collapse(categoryNotificationFilterView);
                }
                // The icon update runs on both paths, after the flag has changed.
                notificationsActivity2.getBinding().filterButton.setImageDrawable(notificationsActivity2.getFilterIcon());
                return;
        }
    }
}
