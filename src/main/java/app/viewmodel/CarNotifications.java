/*
 * Holds and loads the notifications that concern one car. loadData requests the page stored in
 * page, with no category, and CarNotificationsCallback keeps only the items whose action data id
 * matches the car's id. It stores that filtered list in notifications and hands it to the caller's
 * completion. getHasUnreadNotifications and markAsRead then read and update that stored list.
 * markAsRead changes a notification locally before sending its request, and the reply to that
 * request is ignored.
 */
package app.viewmodel;

import app.model.Car;
import app.model.Notification;
import app.model.ProfileNotificationsResponse;

import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import it.renrodex.myferrari.model.requests.ProfileNotificationMarkAsReadRequest;
import it.renrodex.myferrari.model.requests.ProfileNotificationsRequest;



import app.resources.StringResources;


import java.util.ArrayList;
import java.util.List;

public final class CarNotifications {
    private final Car car;
    /**
     * Null until the first successful load; each load replaces the whole list rather than
     * appending to it.
     */
    private List<Notification> notifications;
    /**
     * Page index sent with each request; nothing in this class advances it, so callers set it
     * through setPage before calling loadData.
     */
    private int page;

    public CarNotifications(Car car) {
        Intrinsics.checkNotNullParameter(car, "car");
        this.car = car;
    }

    public final Car getCar() {
        return this.car;
    }

    /**
     * True only when a list is loaded and at least one entry has no read date; a null list and an
     * empty list both give false.
     */
    public final boolean getHasUnreadNotifications() {
        List<Notification> notifications = this.notifications;
        List<Notification> unread;
        if (notifications == null) {
            unread = null;
        } else {
            unread = new ArrayList<>();
            for (Notification notification : notifications) {
                if (notification.getReadOn() == null) {
                    unread.add(notification);
                }
            }
        }
        return !(unread == null || unread.isEmpty());
    }

    public final List<Notification> getNotifications() {
        return this.notifications;
    }

    public final int getPage() {
        return this.page;
    }

    /**
     * The completion receives either a failure or the car's filtered list, and it runs from the
     * request's callback rather than before this method returns.
     */
    public final void loadData(Function1<? super Result<? extends List<Notification>>, Unit> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        new ProfileNotificationsRequest(this.page, null).load(new CarNotificationsCallback(completion, this));
    }

    public final void markAsRead(Notification notification) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        // Only unread notifications send a request, so calling this twice on the same notification
        // sends one request.
        if (notification.getReadOn() == null) {
            // Because the notification is marked locally before the request,
            // getHasUnreadNotifications reflects the change at once, whatever the request's
            // outcome.
            notification.setReadOn("now");
            new ProfileNotificationMarkAsReadRequest(notification.getId()).load(CarMarkAsReadNoOpCallback.INSTANCE);
        }
    }

    public final void setNotifications(List<Notification> notifications) {
        this.notifications = notifications;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    /** Keeps only the notifications that belong to this car and passes them on. */
    public static final class CarNotificationsCallback extends Lambda implements Function1 {
        public final CarNotifications this$0;
        public final Function1<Result<? extends List<Notification>>, Unit> $completion;

        public CarNotificationsCallback(Function1<? super Result<? extends List<Notification>>, Unit> completion, CarNotifications carNotifications) {
            super(1);
            this.$completion = (Function1<Result<? extends List<Notification>>, Unit>) (Function1) completion;
            this.this$0 = carNotifications;
        }

        // value is the unwrapped content of the Result: either the success value or a Result.Failure.
        public final void onResult(Object value) {
            Function1 completion = this.$completion;
            // A failure is converted through StringResources.failureOf before it is passed on, and
            // the success branch below is then skipped because value is a Result.Failure.
            Throwable e = Results.exceptionOrNull(value);
            if (e != null) {
                completion.invoke(Results.box(StringResources.failureOf(e)));
            }
            CarNotifications carNotifications = this.this$0;
            if (!(value instanceof Result.Failure)) {
                Iterable<Notification> items = ((ProfileNotificationsResponse) value).getItems();
                List<Notification> filtered = new ArrayList<>();
                // A notification belongs to the car when its action data points at the car's id.
                for (Notification element : items) {
                    Notification.ActionData actionData = element.getActionData();
                    // Ids are compared as strings: a car with id 42 keeps a notification whose
                    // action data id is "42", while a notification without action data compares
                    // null with "42" and is dropped.
                    if (Intrinsics.areEqual(actionData == null ? null : actionData.getId(), String.valueOf(carNotifications.getCar().getId()))) {
                        filtered.add(element);
                    }
                }
                carNotifications.setNotifications(filtered);
                // The caller gets the same list object that this instance now holds.
                completion.invoke(Results.box(carNotifications.getNotifications()));
            }
        }

        @Override
        public Object invoke(Object obj) {
            // Unwraps the boxed Result before handling it and always returns Unit.
            onResult(Results.unbox(obj));
            return Unit.INSTANCE;
        }
    }

    /** Ignores the reply to a mark-as-read request. */
    public static final class CarMarkAsReadNoOpCallback extends Lambda implements Function1 {
        public static final CarMarkAsReadNoOpCallback INSTANCE = new CarMarkAsReadNoOpCallback();

        public CarMarkAsReadNoOpCallback() {
            super(1);
        }

        public final void onResult(Object value) {
        }

        @Override
        public Object invoke(Object obj) {
            onResult(Results.unbox(obj));
            return Unit.INSTANCE;
        }
    }
}
