/*
 * Keeps the app's received notifications as one process-wide list of NotificationBucketContainer
 * entries, loaded from SettingsStore as Gson JSON when the class is initialized and written back
 * in full after each change. register adds a message unless its identifier is already stored or
 * its push type is Unknown, while setRead, setUnread, delete and deleteAllNotifications change the
 * list in place and then save it. evaluateInitNotification stands apart: it turns launch extras
 * for an event into an internal RemoteNotification.
 */
package app.notifications;

import android.os.Bundle;

import com.google.gson.Gson;

import app.model.RemoteNotification;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import session.DeepLinkHandler;

import storage.EventListeners;
import storage.SettingsStore;

import com.google.gson.reflect.TypeToken;


import kotlin.collections.CollectionsKt;

public final class NotificationStore {

    public static final NotificationStore INSTANCE = new NotificationStore();

    private static final String notificationBucketKey = "NotificationBucketKey";

    /**
     * Gson needs this generic list type to rebuild NotificationBucketContainer elements; a raw
     * List class would deserialize into maps.
     */
    private static final Type type;

    /**
     * Live shared list: getNotifications hands out this same instance, so callers that change it
     * skip the save step, and setNotifications swaps it without saving.
     */
    private static List<NotificationBucketContainer> notifications;

    private static final EventListeners notificationsBucketCallbacks;

    static {
        Type object = new TypeToken<List<NotificationBucketContainer>>() {
        }.getType();
        Intrinsics.checkNotNullExpressionValue(object, "object : TypeToken<MutableList<NotificationBucketContainer>>() {}.type");
        type = object;
        notifications = new ArrayList<>();
        notificationsBucketCallbacks = new EventListeners();
        // INSTANCE is created by the earlier field initializer, before this block has set type, so
        // the load runs here rather than in the constructor. notifications is set to an empty list
        // first so it stays empty when nothing is stored or parsing yields null.
        INSTANCE.initializeDate();
    }

    public final RemoteNotification evaluateInitNotification(Bundle extras) {
        if (extras == null) return null;

        // Returns null unless the extras carry both type and id strings and the type maps to
        // Event. For type event and id 42, the result is an internal EventDetail action carrying
        // 42 and the next DeepLinkHandler.counter value.
        var pushType = extras.getString("type");

        if (pushType == null) return null;
        var id = extras.getString("id");

        if (id == null) return null;

        // fromValue returns Event or Unknown, never null; Unknown has no case and falls through to
        // the final return null.
        switch (NotificationType.Companion.fromValue(pushType)) {
            case Event:
                return new RemoteNotification(
                        RemoteNotification.NotificationType.Internal,
                        new RemoteNotification.ActionData(
                                RemoteNotification.ActionData.EntityType.EventDetail.getValue(),
                                null,
                                DeepLinkHandler.counter.incrementAndGet(),
                                null,
                                null,
                                null,
                                null,
                                null,
                                id,
                                null
                        ));
        }

        return null;
    }

    private NotificationStore() {
    }

    private void initializeDate() {
        String data = SettingsStore.INSTANCE.getString(NotificationStore.notificationBucketKey, null);

        if (data == null) {
            return;
        }

        List<NotificationBucketContainer> r = new Gson().fromJson(data, type);
        if (r != null) {
            NotificationStore.notifications = r;
        }
    }

    private void writeNotification() {
        // Serializes the whole list each time, so every change rewrites the full stored JSON under
        // the one key.
        String data = new Gson().toJson(NotificationStore.notifications);

        Intrinsics.checkNotNullExpressionValue(data, "data");
        SettingsStore.INSTANCE.putString(NotificationStore.notificationBucketKey, data);
    }

    public final void delete(String identifier) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        // Removes every container whose own identifier matches, then saves even when nothing
        // matched.
        CollectionsKt.removeAll(notifications, (Function1<NotificationBucketContainer, Boolean>) it -> Intrinsics.areEqual(it.getIdentifier(), identifier));
        writeNotification();
    }

    public final void deleteAllNotifications() {
        notifications.clear();
        writeNotification();
    }

    public final List<NotificationBucketContainer> getNotifications() {
        return notifications;
    }

    public final EventListeners getNotificationsBucketCallbacks() {
        return notificationsBucketCallbacks;
    }

    public final Type getType() {
        return type;
    }

    public final void register(final NotificationInfo notificationInfo, final Function1<? super NotificationInfo, Unit> onRegisterComplete) {
        Intrinsics.checkNotNullParameter(notificationInfo, "notificationInfo");
        Intrinsics.checkNotNullParameter(onRegisterComplete, "onRegisterComplete");
        NotificationBucketContainer notification = null;
        // Looks for an existing container by its own identifier; if one is found, the method
        // returns without saving or calling onRegisterComplete.
        for (NotificationBucketContainer it : notifications) {
            if (Intrinsics.areEqual(it.getIdentifier(), notificationInfo.getIdentifier())) {
                notification = it;
                break;
            }
        }

        if (notification == null) {
            NotificationType pushType = PushUtilsKt.getPushType(notificationInfo.getNotification());
            // Messages whose data type is not event are never stored.
            if (pushType == NotificationType.Unknown) {
                return;
            }
            // Drop stored entries that wrap a message with the same identifier before adding the new one.
            List<NotificationBucketContainer> removedDuplicates = new ArrayList<>();
            for (NotificationBucketContainer it : notifications) {
                if (Intrinsics.areEqual(it.getNotification().getIdentifier(), notificationInfo.getIdentifier())) {
                    removedDuplicates.add(it);
                }
            }
            for (NotificationBucketContainer item : removedDuplicates) {
                getNotifications().remove(item);
            }
            // The container is keyed by the message identifier. The callback runs before the list
            // is persisted, so a throwing callback leaves the addition in memory but unsaved.
            notification = new NotificationBucketContainer(notificationInfo.getIdentifier(), notificationInfo);
            notifications.add(notification);
            onRegisterComplete.invoke(notificationInfo);
            writeNotification();
        }
    }

    public final void setNotifications(List<NotificationBucketContainer> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        notifications = list;
    }

    public final void setRead(String identifier) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        NotificationBucketContainer bucket = null;
        // Only the first container with the identifier is marked, and the list is saved whether or
        // not one was found.
        for (NotificationBucketContainer it : notifications) {
            if (Intrinsics.areEqual(it.getIdentifier(), identifier)) {
                bucket = it;
                break;
            }
        }
        if (bucket != null) {
            bucket.getNotification().setStatus(NotificationInfo.NotificationStatus.Read);
        }
        writeNotification();
    }

    public final void setUnread(String identifier) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        NotificationBucketContainer bucket = null;
        // Same lookup as setRead, but the status becomes Unread.
        for (NotificationBucketContainer it : notifications) {
            if (Intrinsics.areEqual(it.getIdentifier(), identifier)) {
                bucket = it;
                break;
            }
        }
        if (bucket != null) {
            bucket.getNotification().setStatus(NotificationInfo.NotificationStatus.Unread);
        }
        writeNotification();
    }
}
