package app.ui;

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

/**
 * Runs with the notifications load outcome. It handles the empty case, then builds the list with
 * endless scrolling.
 */
public final class CarDetailNotificationsStateCallback extends lb.j_2 implements kb.l_2 {
    public final CarDetailNotificationsActivity activity;

    public CarDetailNotificationsStateCallback(CarDetailNotificationsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object res) {
        Object value = ((xa.g_2) res).f;
        CarDetailNotificationsActivity activity = this.activity;
        if (xa.g_2.a(value) != null) {
            CarNotifications carNotifications = activity.viewModel;
            if (carNotifications == null) {
                s1.q_2.q("viewModel");
                throw null;
            }
            Collection notifications = carNotifications.getNotifications();
            // With no notifications (null or empty), the existing adapter gets addItems(false).
            // The list fades out only if it is VISIBLE (0), and the empty state is shown.
            if (notifications == null || notifications.isEmpty()) {
                NotificationAdapter notificationAdapter = activity.notificationAdapter;
                if (notificationAdapter == null) {
                    s1.q_2.q("notificationAdapter");
                    throw null;
                }
                notificationAdapter.addItems(false);
                if (((RecyclerView) activity.getViewBinding().rclNotifications).getVisibility() == 0) {
                    RecyclerView recyclerView = (RecyclerView) activity.getViewBinding().rclNotifications;
                    s1.q_2.h(recyclerView, "viewBinding.rclNotifications");
                    ViewUtilsKt.fadeOut$default(recyclerView, 0L, 1);
                }
                ((EmptyStateView) activity.getViewBinding().emptyState).setVisibility(true);
            }
            ((RecyclerView) activity.getViewBinding().rclNotifications).requestLayout();
        }
        if (!(value instanceof xa.g_2.a_2)) {
            List list = (List) value;
            // One column. The same layout manager instance is given to the scroll listener below.
            CustomGridLayout customGridLayout = new CustomGridLayout(activity, 1);
            ((RecyclerView) activity.getViewBinding().rclNotifications).setLayoutManager(customGridLayout);
            ((RecyclerView) activity.getViewBinding().rclNotifications).setHasFixedSize(true);
            CarNotifications carNotifications = activity.viewModel;
            if (carNotifications == null) {
                s1.q_2.q("viewModel");
                throw null;
            }
            Iterable notifications = carNotifications.getNotifications();
            // A null list falls back to ya.o_2.f, so the loop below never iterates null.
            if (notifications == null) {
                notifications = ya.o_2.f;
            }
            // Wrap each notification in a cell view model
            ArrayList<NotificationCellViewModel> cellViewModels = new ArrayList<>(ya.i_2.i0(notifications, 10));
            for (Notification notification : (Iterable<Notification>) notifications) {
                cellViewModels.add(new NotificationCellViewModel(notification));
            }
            List rowCellViewModels = ya.m_2.X0(cellViewModels);
            NotificationClickHandler listener = new NotificationClickHandler(activity);
            // A new adapter replaces the field on every call. The reads below use this new
            // instance.
            activity.notificationAdapter = new NotificationAdapter(rowCellViewModels, listener);
            RecyclerView recyclerView = (RecyclerView) activity.getViewBinding().rclNotifications;
            NotificationAdapter notificationAdapter = activity.notificationAdapter;
            if (notificationAdapter == null) {
                s1.q_2.q("notificationAdapter");
                throw null;
            }
            recyclerView.setAdapter(notificationAdapter);
            NotificationAdapter notificationAdapter2 = activity.notificationAdapter;
            if (notificationAdapter2 == null) {
                s1.q_2.q("notificationAdapter");
                throw null;
            }
            notificationAdapter2.addItems(true);
            activity.scrollListener = new EndlessScrollListener(customGridLayout, new CarDetailNotificationsAction(activity));
            RecyclerView recyclerView2 = (RecyclerView) activity.getViewBinding().rclNotifications;
            EndlessScrollListener endlessScrollListener = activity.scrollListener;
            if (endlessScrollListener == null) {
                s1.q_2.q("scrollListener");
                throw null;
            }
            recyclerView2.addOnScrollListener(endlessScrollListener);
            // The raw value list is passed to NotificationsLoadedTask on the UI thread.
            activity.runOnUiThread(new NotificationsLoadedTask(activity, list));
        }
        return xa.n_2.a;
    }
}
