/*
 * Applies a tapped notification category to the profile notifications list. Three cases are
 * handled. A null category or a null code resets the filter and shows everything. Tapping the
 * current category again deselects it and shows everything. Any other category becomes current,
 * and only notifications whose category equals its code are shown. The chosen list is wrapped in
 * NotificationCellViewModel cells and replaces the adapter's items, and the empty view is switched
 * on when no cells remain.
 */
package app.ui;

import adapters.NotificationAdapter;
import app.model.Notification;
import app.model.ProfileNotificationsCategory;
import app.viewmodel.NotificationCellViewModel;
import app.viewmodel.ProfileNotificationsViewModel;
import it.renrodex.myferrari.activity.ProfileNotificationsActivity;

import java.util.ArrayList;

public final class ProfileNotificationsCategoryHandler
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    public final ProfileNotificationsActivity activity;

    public ProfileNotificationsCategoryHandler(ProfileNotificationsActivity profileNotificationsActivity) {
        super(1);
        this.activity = profileNotificationsActivity;
    }

    @Override
    public Object invoke(Object value) {
        // The argument may be null, which leads to the reset path below.
        ProfileNotificationsCategory category = (ProfileNotificationsCategory) value;
        Iterable notifications;
        if (category != null) {
            String code = category.getCode();
            if (code != null) {
                ProfileNotificationsActivity activity = this.activity;
                ProfileNotificationsViewModel viewModel = activity.viewModel;
                if (viewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                ProfileNotificationsCategory currentCategory = viewModel.getCurrentCategory();
                // selecting the current category again clears the filter
                if (kotlin.jvm.internal.Intrinsics.areEqual(code, currentCategory == null ? null : currentCategory.getCode())) {
                    // The selection is cleared before the model's current category is set to null.
                    // The reset path further down does the same two steps in the opposite order.
                    activity.getBinding().categoriesView.clearSelection();
                    viewModel = activity.viewModel;
                    if (viewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    viewModel.setCurrentCategory(null);
                    viewModel = activity.viewModel;
                    if (viewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // A null notification list from the view model is treated as an empty list.
                    notifications = viewModel.getNotifications();
                    if (notifications == null) {
                        notifications = kotlin.collections.CollectionsKt.emptyList();
                    }
                } else {
                    viewModel = activity.viewModel;
                    if (viewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The new category is stored before filtering, so the model already holds it
                    // while the list is built.
                    viewModel.setCurrentCategory(category);
                    viewModel = activity.viewModel;
                    if (viewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Iterable allNotifications = viewModel.getNotifications();
                    Iterable source = allNotifications == null ? kotlin.collections.CollectionsKt.emptyList() : allNotifications;
                    ArrayList filtered = new ArrayList<>();
                    // Matching uses areEqual on the notification's category, so a null category
                    // never matches. Example: code "X" with categories X, Y, X keeps two items, in
                    // their original order.
                    for (Object item : source) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((Notification) item).getCategory(), code)) {
                            filtered.add(item);
                        }
                    }
                    // This result is non-null even when nothing matched. An empty filter therefore
                    // shows the empty view instead of falling back to the full list.
                    notifications = kotlin.collections.CollectionsKt.toMutableList(filtered);
                }
            } else {
                notifications = null;
            }
        } else {
            notifications = null;
        }
        // Reached with null only when the category or its code was null.
        if (notifications == null) {
            ProfileNotificationsActivity activity = this.activity;
            ProfileNotificationsViewModel viewModel = activity.viewModel;
            if (viewModel == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            viewModel.setCurrentCategory(null);
            activity.getBinding().categoriesView.clearSelection();
            viewModel = activity.viewModel;
            if (viewModel == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            notifications = viewModel.getNotifications();
            if (notifications == null) {
                notifications = kotlin.collections.CollectionsKt.emptyList();
            }
        }
        // Capacity comes from the collection's size, or 10 when the iterable is not a collection.
        ArrayList cells = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(notifications, 10));
        for (Notification notification : (Iterable<Notification>) notifications) {
            cells.add(new NotificationCellViewModel(notification));
        }
        NotificationAdapter notificationAdapter = this.activity.notificationAdapter;
        if (notificationAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("notificationAdapter");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cells, "newElements");
        // The adapter's list is replaced in place and then fully refreshed, with no per-item
        // change events.
        notificationAdapter.items.clear();
        notificationAdapter.items.addAll(cells);
        notificationAdapter.notifyDataSetChanged();
        // emptyView receives true exactly when no cells are left. For example, a filter that
        // matched nothing shows the empty view.
        this.activity.getBinding().emptyView.setVisibility(cells.isEmpty());
        return kotlin.Unit.INSTANCE;
    }
}
