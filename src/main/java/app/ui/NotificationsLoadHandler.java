/*
 * Handles the result of loading the profile notification list. A successful list goes to a
 * NotificationListUpdate that runs on the UI thread. On an error, if the view model has no
 * notifications yet, it stops the adapter's loading-more state, fades out the list if it is
 * visible and shows the empty view. In every error case the list is then asked to lay out again.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapters.NotificationAdapter;
import app.tasks.NotificationListUpdate;
import app.ferrari.ViewUtilsKt;
import app.viewmodel.NotificationsViewModel;
import it.renrodex.myferrari.activity.ProfileNotificationsActivity;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.List;

public final class NotificationsLoadHandler extends Lambda implements Function1 {
    public final ProfileNotificationsActivity activity;

    public NotificationsLoadHandler(ProfileNotificationsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p0) {
        Result result = (Result) p0;
        Object value = Results.unbox(result);
        ProfileNotificationsActivity activity = this.activity;

        Throwable exception = Results.exceptionOrNull(Results.unbox(result));
        if (!(value instanceof Result.Failure)) {
            List notifications = (List) value;
            // runOnUiThread posts the update to the main thread, or runs it at once if the call is
            // already on that thread.
            activity.runOnUiThread(new NotificationListUpdate(activity, notifications));
        }

        activity = this.activity;
        if (exception != null) {
            NotificationsViewModel viewModel = activity.viewModel;
            if (viewModel != null) {
                Collection notifications = viewModel.getNotifications();
                // After a failed load, notifications already on screen stay there; only a null or
                // empty collection switches to the empty view.
                if (notifications == null || notifications.isEmpty()) {
                    NotificationAdapter notificationAdapter = activity.notificationAdapter;
                    if (notificationAdapter != null) {
                        notificationAdapter.setLoadingMore(false);
                        // Only a visible list is faded, so a list that is already hidden is not
                        // animated again.
                        if (activity.getBinding().rclNotifications.getVisibility() == View.VISIBLE) {
                            RecyclerView notificationsList = activity.getBinding().rclNotifications;
                            Intrinsics.checkNotNullExpressionValue(notificationsList, "viewBinding.rclNotifications");
                            // 0L and 1 select the default duration
                            ViewUtilsKt.fadeOut(notificationsList, 0L, 1);
                        }

                        activity.getBinding().emptyView.setVisibility(true);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("notificationAdapter");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            activity.getBinding().rclNotifications.requestLayout();
        }

        return Unit.INSTANCE;
    }
}
