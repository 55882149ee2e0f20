/*
 * Loads and holds the data behind the garage screen: the user's cars, the notification categories
 * and a page of notifications filtered by the selected category. getGarage caches the car list
 * after its first successful load. loadData starts the notifications request, plus a categories
 * request while categories are still null. Both callbacks store their data, record any error in a
 * shared ObjectRef and leave a DispatchGroup, and LoadCompletionAction then reports either that
 * error or the stored notifications. getCampaignDetail chains two requests, first resolving the id
 * and then fetching the detail by slug.
 */
package app.viewmodel;

import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.model.CampaignDetail;
import app.model.CampaignId;
import app.model.Car;
import app.model.CarList;
import app.model.Notification;
import app.model.ProfileNotificationsCategory;
import app.model.ProfileNotificationsCategoryResponse;
import app.model.ProfileNotificationsResponse;

import it.renrodex.myferrari.model.requests.CampaignDetailRequest;
import it.renrodex.myferrari.model.requests.CampaignIdRequest;
import it.renrodex.myferrari.model.requests.CarsRequest;
import it.renrodex.myferrari.model.requests.ProfileNotificationMarkAsReadRequest;
import it.renrodex.myferrari.model.requests.ProfileNotificationsCategoryRequest;
import it.renrodex.myferrari.model.requests.ProfileNotificationsRequest;



import app.concurrent.DispatchGroup;

import app.resources.StringResources;


import java.util.ArrayList;
import java.util.List;

public final class GarageController {
    /**
     * Cache for getGarage; it stays null after a failed load, so the next call requests the cars
     * again.
     */
    private List<Car> cars;
    /**
     * Filled by loadData; while it is null, every loadData call also requests the categories.
     */
    private List<ProfileNotificationsCategory> categories;
    /**
     * Null means no filter; otherwise its code is sent with each notifications request.
     */
    private ProfileNotificationsCategory currentCategory;
    /**
     * Replaced as a whole by each successful notifications load.
     */
    private List<Notification> notifications;
    private int page;

    /**
     * The completion gets either the converted failure of the id lookup or, on success, whatever
     * the detail request delivers, because the completion is handed straight to that request.
     */
    public final void getCampaignDetail(String campaignId, Function1<? super Result<CampaignDetail>, Unit> completion) {
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        Intrinsics.checkNotNullParameter(completion, "completion");
        new CampaignIdRequest(campaignId).load(new CampaignDetailCallback(completion));
    }

    public final List<Car> getCars() {
        return this.cars;
    }

    public final List<ProfileNotificationsCategory> getCategories() {
        return this.categories;
    }

    /**
     * With cars already cached, the completion runs synchronously before this method returns;
     * otherwise it runs from the request's callback.
     */
    public final void getGarage(Function1<? super Result<? extends List<Car>>, Unit> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        List<Car> cars = this.cars;
        if (cars == null) {
            new CarsRequest().load(new CarsCallback(completion, this));
        } else {
            completion.invoke(Results.box(cars));
        }
    }

    public final ProfileNotificationsCategory getCurrentCategory() {
        return this.currentCategory;
    }

    /**
     * A null list and an empty list both give false; true needs at least one entry with no read
     * date.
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
        return !(unread == null ? true : unread.isEmpty());
    }

    public final List<Notification> getNotifications() {
        return this.notifications;
    }

    public final int getPage() {
        return this.page;
    }

    /**
     * Example: with the selected category's code "A", code "A" gives true and "B" gives false;
     * with no category selected, a null code gives true, so passing null asks whether the
     * unfiltered view is active.
     */
    public final boolean isCategorySelected(String code) {
        ProfileNotificationsCategory profileNotificationsCategory = this.currentCategory;
        if (!Intrinsics.areEqual((profileNotificationsCategory == null ? null : profileNotificationsCategory.getCode()), code)) {
            return this.currentCategory == null && code == null;
        }
        return true;
    }

    public final boolean isFiltersActive() {
        return this.currentCategory != null;
    }

    public final void loadData(Function1<? super Result<? extends List<Notification>>, Unit> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Each enter is matched by a leave in the callback of the request it covers, so the
        // group's count follows the outstanding requests.
        DispatchGroup dispatchGroup = new DispatchGroup();
        // Shared by both callbacks; each failure overwrites it, so when both requests fail it
        // holds whichever error was stored last.
        ObjectRef<Throwable> groupError = new ObjectRef<>();
        dispatchGroup.enter();
        int page = this.page;
        ProfileNotificationsCategory profileNotificationsCategory = this.currentCategory;
        // Page and category are read when the request is built, so changing them while it is in
        // flight does not affect it.
        new ProfileNotificationsRequest(page, profileNotificationsCategory != null ? profileNotificationsCategory.getCode() : null).load(new NotificationsCallback(dispatchGroup, groupError, this));
        // Categories are requested only while none are stored; a failed categories load leaves
        // them null, so the next call tries again.
        if (this.categories == null) {
            dispatchGroup.enter();
            new ProfileNotificationsCategoryRequest().load(new CategoriesCallback(dispatchGroup, groupError, this));
        }
        // Registered after every enter, so the action covers both requests whenever both were
        // started.
        dispatchGroup.onComplete(new LoadCompletionAction(groupError, completion, this));
    }

    public final void markAsRead(Notification notification) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        // Only unread notifications send a request, so repeated calls on the same notification
        // send nothing more.
        if (notification.getReadOn() == null) {
            ProfileNotificationMarkAsReadRequest request = new ProfileNotificationMarkAsReadRequest(notification.getId());
            notification.setReadOn("now");
            request.load(GarageMarkAsReadNoOpCallback.INSTANCE);
            // Called after readOn changes so the badge can reflect the new unread state.
            setupBadge();
        }
    }

    public final void setCars(List<Car> cars) {
        this.cars = cars;
    }

    public final void setCategories(List<ProfileNotificationsCategory> categories) {
        this.categories = categories;
    }

    public final void setCurrentCategory(ProfileNotificationsCategory currentCategory) {
        this.currentCategory = currentCategory;
    }

    public final void setNotifications(List<Notification> notifications) {
        this.notifications = notifications;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    // Intentionally empty.
    final void setupBadge() {
    }

    /** Ignores the reply to a mark-as-read request. */
    public static final class GarageMarkAsReadNoOpCallback extends Lambda implements Function1 {
        public static final GarageMarkAsReadNoOpCallback INSTANCE = new GarageMarkAsReadNoOpCallback();

        public GarageMarkAsReadNoOpCallback() {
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

    /** Resolves a campaign id and then loads the campaign detail by its slug. */
    public static final class CampaignDetailCallback extends Lambda implements Function1 {
        public final Function1<Result<CampaignDetail>, Unit> $completion;

        public CampaignDetailCallback(Function1<? super Result<CampaignDetail>, Unit> completion) {
            super(1);
            this.$completion = (Function1<Result<CampaignDetail>, Unit>) (Function1) completion;
        }

        // value is the unwrapped content of the Result: either the success value or a Result.Failure.
        public final void onResult(Object value) {
            // On success, the slug from the resolved CampaignId starts the second request, whose
            // callback is the caller's completion itself, so that request's Result reaches the
            // caller unchanged.
            if (!(value instanceof Result.Failure)) {
                new CampaignDetailRequest(((CampaignId) value).getSlug()).load(this.$completion);
                return;
            }
            Function1<Result<CampaignDetail>, Unit> completion = this.$completion;
            // A failed id lookup is converted with StringResources.failureOf before the caller
            // sees it.
            Throwable e = Results.exceptionOrNull(value);
            if (e != null) {
                completion.invoke(Results.box(StringResources.failureOf(e)));
            }
        }

        @Override
        public Object invoke(Object obj) {
            onResult(Results.unbox(obj));
            return Unit.INSTANCE;
        }
    }

    /** Stores the loaded cars and passes them on. */
    public static final class CarsCallback extends Lambda implements Function1 {
        public final GarageController this$0;
        public final Function1<Result<? extends List<Car>>, Unit> $completion;

        public CarsCallback(Function1<? super Result<? extends List<Car>>, Unit> completion, GarageController garageController) {
            super(1);
            this.$completion = (Function1<Result<? extends List<Car>>, Unit>) (Function1) completion;
            this.this$0 = garageController;
        }

        public final void onResult(Object value) {
            Function1 completion = this.$completion;
            // A failure is reported through the completion and the success branch is skipped,
            // leaving the cars cache null.
            Throwable e = Results.exceptionOrNull(value);
            if (e != null) {
                completion.invoke(Results.box(StringResources.failureOf(e)));
            }
            GarageController garageController = this.this$0;
            if (!(value instanceof Result.Failure)) {
                // The items are stored before the completion runs, so getCars and later getGarage
                // calls already see them when the caller reacts.
                garageController.setCars(((CarList) value).getItems());
                completion.invoke(Results.box(((CarList) value).getItems()));
            }
        }

        @Override
        public Object invoke(Object obj) {
            onResult(Results.unbox(obj));
            return Unit.INSTANCE;
        }
    }

    /** Stores the loaded notification categories and leaves the dispatch group. */
    public static final class CategoriesCallback extends Lambda implements Function1 {
        public final DispatchGroup $dispatchGroup;
        public final ObjectRef<Throwable> $groupError;
        public final GarageController this$0;

        public CategoriesCallback(DispatchGroup dispatchGroup, ObjectRef<Throwable> groupError, GarageController garageController) {
            super(1);
            this.$dispatchGroup = dispatchGroup;
            this.$groupError = groupError;
            this.this$0 = garageController;
        }

        public final void onResult(Object value) {
            ObjectRef<Throwable> groupError = this.$groupError;
            Throwable e = Results.exceptionOrNull(value);
            if (e != null) {
                // The error is recorded rather than reported, so the group can still complete and
                // the caller gets one combined outcome.
                groupError.element = e;
            }
            GarageController garageController = this.this$0;
            if (!(value instanceof Result.Failure)) {
                garageController.setCategories(((ProfileNotificationsCategoryResponse) value).getItems());
            }
            // Leave runs on both success and failure; without it the group would never complete
            // and the completion would not run.
            this.$dispatchGroup.leave();
        }

        @Override
        public Object invoke(Object obj) {
            onResult(Results.unbox(obj));
            return Unit.INSTANCE;
        }
    }

    /** Reports the notifications, or the first recorded error, once all requests are done. */
    public static final class LoadCompletionAction extends Lambda implements Function0 {
        public final Function1<Result<? extends List<Notification>>, Unit> $completion;
        public final ObjectRef<Throwable> $groupError;
        public final GarageController this$0;

        public LoadCompletionAction(ObjectRef<Throwable> groupError, Function1<? super Result<? extends List<Notification>>, Unit> completion, GarageController garageController) {
            super(0);
            this.$groupError = groupError;
            this.$completion = (Function1<Result<? extends List<Notification>>, Unit>) (Function1) completion;
            this.this$0 = garageController;
        }

        public final void onGroupDone() {
            Throwable e = this.$groupError.element;
            if (e == null) {
                Function1 completion = this.$completion;
                // The caller receives the list held in notifications, which NotificationsCallback
                // stored during this load.
                completion.invoke(Results.box(this.this$0.getNotifications()));
                return;
            }
            Function1 completion = this.$completion;
            // Any recorded error wins, even when the notifications request itself succeeded, so a
            // failed categories load fails the whole call.
            completion.invoke(Results.box(StringResources.failureOf(e)));
        }

        @Override
        public Object invoke() {
            onGroupDone();
            return Unit.INSTANCE;
        }
    }

    /** Stores the loaded notifications, refreshes the badge and leaves the dispatch group. */
    public static final class NotificationsCallback extends Lambda implements Function1 {
        public final DispatchGroup $dispatchGroup;
        public final ObjectRef<Throwable> $groupError;
        public final GarageController this$0;

        public NotificationsCallback(DispatchGroup dispatchGroup, ObjectRef<Throwable> groupError, GarageController garageController) {
            super(1);
            this.$dispatchGroup = dispatchGroup;
            this.$groupError = groupError;
            this.this$0 = garageController;
        }

        public final void onResult(Object value) {
            ObjectRef<Throwable> groupError = this.$groupError;
            Throwable e = Results.exceptionOrNull(value);
            if (e != null) {
                groupError.element = e;
            }
            GarageController garageController = this.this$0;
            if (!(value instanceof Result.Failure)) {
                // Replaces the list instead of appending to it, so after each load only that
                // page's items are held.
                garageController.setNotifications(((ProfileNotificationsResponse) value).getItems());
                // Runs after the list is stored, so the badge update sees the new notifications.
                garageController.setupBadge();
            }
            // Left in both branches, as in CategoriesCallback, so the group's count always drops
            // for this request.
            this.$dispatchGroup.leave();
        }

        @Override
        public Object invoke(Object obj) {
            // Unwraps the boxed Result before handling it and always returns Unit.
            onResult(Results.unbox(obj));
            return Unit.INSTANCE;
        }
    }
}
