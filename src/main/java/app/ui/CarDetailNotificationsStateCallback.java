/*
 * Handles the outcome of loading a car's notifications by updating the notifications screen of the
 * given activity. On a failure, it checks whether the activity's view model already holds
 * notifications. If it holds none, it passes false to the current adapter, fades the list out and
 * shows the empty state. On success it builds a fresh adapter from the view model's notifications
 * and attaches it with a CustomGridLayout. It then adds an endless-scroll listener that shares
 * that layout manager, and posts a NotificationsLoadedTask with the loaded list to the UI thread.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapters.NotificationAdapter;
import app.ferrari.ViewUtilsKt;
import app.model.Notification;
import app.scroll.EndlessScrollListener;
import app.tasks.NotificationsLoadedTask;
import app.viewmodel.CarNotifications;
import app.viewmodel.NotificationCellViewModel;
import it.renrodex.myferrari.activity.CarDetailNotificationsActivity;
import it.renrodex.myferrari.util.CustomGridLayout;
import it.renrodex.myferrari.view.EmptyStateView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CarDetailNotificationsStateCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CarDetailNotificationsActivity activity;

    public CarDetailNotificationsStateCallback(CarDetailNotificationsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object res) {
        // Both branches below read this unboxed value, and they are two independent ifs rather
        // than an if/else.
        Object value = app.util.Results.unbox(res);
        CarDetailNotificationsActivity activity = this.activity;
        if (app.util.Results.exceptionOrNull(value) != null) {
            CarNotifications carNotifications = activity.viewModel;
            // viewModel behaves like a lateinit property: reading it before the activity assigns
            // it throws UninitializedPropertyAccessException, and the throw null after that call
            // is never reached.
            if (carNotifications == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Collection notifications = carNotifications.getNotifications();
            // The empty state is shown only when nothing is held yet, so a failed load after
            // earlier results leaves the existing rows on screen and only requests a layout pass.
            if (notifications == null || notifications.isEmpty()) {
                NotificationAdapter notificationAdapter = activity.notificationAdapter;
                if (notificationAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("notificationAdapter");
                    throw null;
                }
                notificationAdapter.addItems(false);
                // Fades out only a visible list, so a repeated failure does not animate a view
                // that is already hidden.
                if (((RecyclerView) activity.getViewBinding().rclNotifications).getVisibility() == View.VISIBLE) {
                    RecyclerView recyclerView = (RecyclerView) activity.getViewBinding().rclNotifications;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "viewBinding.rclNotifications");
                    ViewUtilsKt.fadeOut$default(recyclerView, 0L, 1);
                }
                ((EmptyStateView) activity.getViewBinding().emptyState).setVisibility(true);
            }
            ((RecyclerView) activity.getViewBinding().rclNotifications).requestLayout();
        }
        if (!(value instanceof kotlin.Result.Failure)) {
            // The loaded list is only handed to NotificationsLoadedTask; the cells below are built
            // from the view model's notifications instead.
            List list = (List) value;
            // The same layout manager is given to the RecyclerView and to the
            // EndlessScrollListener below, so both work from one layout state.
            CustomGridLayout customGridLayout = new CustomGridLayout(activity, 1);
            ((RecyclerView) activity.getViewBinding().rclNotifications).setLayoutManager(customGridLayout);
            ((RecyclerView) activity.getViewBinding().rclNotifications).setHasFixedSize(true);
            CarNotifications carNotifications = activity.viewModel;
            if (carNotifications == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Iterable notifications = carNotifications.getNotifications();
            // A null list falls back to CollectionsKt.emptyList(), so the loop below never iterates null.
            if (notifications == null) {
                notifications = kotlin.collections.CollectionsKt.emptyList();
            }
            // Wrap each notification in a cell view model
            ArrayList<NotificationCellViewModel> cellViewModels = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(notifications, 10));
            // The list above was presized with collectionSizeOrDefault, which gives the size of a
            // Collection and otherwise 10; for example, 3 notifications give an initial capacity
            // of 3. The cast assumes every element is a Notification.
            for (Notification notification : (Iterable<Notification>) notifications) {
                cellViewModels.add(new NotificationCellViewModel(notification));
            }
            List rowCellViewModels = kotlin.collections.CollectionsKt.toMutableList(cellViewModels);
            NotificationClickHandler listener = new NotificationClickHandler(activity);
            // The new adapter replaces any previous one stored on the activity, so each success
            // rebuilds the list from scratch; addItems(true) is only called after it is attached.
            activity.notificationAdapter = new NotificationAdapter(rowCellViewModels, listener);
            RecyclerView recyclerView = (RecyclerView) activity.getViewBinding().rclNotifications;
            NotificationAdapter notificationAdapter = activity.notificationAdapter;
            if (notificationAdapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("notificationAdapter");
                throw null;
            }
            recyclerView.setAdapter(notificationAdapter);
            NotificationAdapter notificationAdapter2 = activity.notificationAdapter;
            if (notificationAdapter2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("notificationAdapter");
                throw null;
            }
            notificationAdapter2.addItems(true);
            // The listener is stored on the activity before being attached, and it is built with
            // CarDetailNotificationsAction as its callback.
            activity.scrollListener = new EndlessScrollListener(customGridLayout, new CarDetailNotificationsAction(activity));
            RecyclerView recyclerView2 = (RecyclerView) activity.getViewBinding().rclNotifications;
            EndlessScrollListener endlessScrollListener = activity.scrollListener;
            if (endlessScrollListener == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("scrollListener");
                throw null;
            }
            recyclerView2.addOnScrollListener(endlessScrollListener);
            // runOnUiThread runs the task at once when already on the UI thread and otherwise
            // queues it there.
            activity.runOnUiThread(new NotificationsLoadedTask(activity, list));
        }
        return kotlin.Unit.INSTANCE;
    }
}
