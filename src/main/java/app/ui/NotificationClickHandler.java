/*
 * Reacts to a tap on a car notification cell: it opens the screen that matches the notification's
 * action entity, then marks the notification as read and refreshes the list. Photo shoots open the
 * photo gallery, and recall or service-history items open the maintenance list; each screen gets
 * its presenter through a static holder set just before the start. Warranty and service-request
 * items build an EnquiryViewModel for the user's sales reference dealer and hand it to
 * EnquiryNavigator. A notification with no action data, or with another entity, is only marked as
 * read.
 */
package app.ui;

import android.app.ActivityOptions;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Car;
import app.model.CustomerIdentifiers;
import app.model.Dealer;
import app.model.EnquiryNavigator;
import app.model.Notification;
import app.viewmodel.CarDetailsViewModel;
import app.viewmodel.CarNotifications;
import app.viewmodel.CarPhotosPresenter;
import app.viewmodel.EnquirySource;
import app.viewmodel.EnquiryViewModel;
import app.viewmodel.NotificationCellViewModel;
import it.renrodex.myferrari.activity.CarDetailNotificationsActivity;
import it.renrodex.myferrari.activity.CarMaintenanceListActivity;
import it.renrodex.myferrari.activity.PhotoGalleryActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import session.SessionManager;

public final class NotificationClickHandler extends Lambda implements Function1 {
    public final CarDetailNotificationsActivity activity;

    public NotificationClickHandler(CarDetailNotificationsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p0) {
        NotificationCellViewModel notification = (NotificationCellViewModel) p0;
        Intrinsics.checkNotNullParameter(notification, "notification");
        CarDetailNotificationsActivity carDetailNotificationsActivity = this.activity;

        Notification notificationItem = notification.getNotification();
        Notification.ActionData actionData = notificationItem.getActionData();
        Notification.ActionData.EntityType entity;
        // Action data is optional; without it the entity stays null, no screen opens, and the
        // notification is still marked as read below.
        if (actionData == null) {
            entity = null;
        } else {
            entity = actionData.getEntity();
        }
        if (entity != null) {
            switch (entity) {
                case CarPhotoShooting: {
                    CarNotifications viewModel = carDetailNotificationsActivity.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Car car = viewModel.getCar();
                    CarPhotosPresenter carPhotosPresenter = new CarPhotosPresenter(car);
                    Intent intent = new Intent(carDetailNotificationsActivity, PhotoGalleryActivity.class);
                    // The gallery reads its presenter from this static field, so it is assigned
                    // before startActivity, and a later tap overwrites it.
                    ViewModelHolder.viewModel = carPhotosPresenter;
                    carDetailNotificationsActivity.startActivity(intent,
                            ActivityOptions.makeSceneTransitionAnimation(carDetailNotificationsActivity).toBundle());
                    break;
                }
                // Both recall entity values and ServiceHistory open the same maintenance list for
                // the current car.
                case Recallcampaigns:
                case Recallcampaigns2:
                case ServiceHistory: {
                    CarNotifications viewModel = carDetailNotificationsActivity.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Car car = viewModel.getCar();
                    CarDetailsViewModel carDetailsViewModel = new CarDetailsViewModel(car);
                    Intent intent = new Intent(carDetailNotificationsActivity, CarMaintenanceListActivity.class);
                    DetailViewModelHolder.viewModel = carDetailsViewModel;
                    carDetailNotificationsActivity.startActivity(intent,
                            ActivityOptions.makeSceneTransitionAnimation(carDetailNotificationsActivity).toBundle());
                    break;
                }
                case WarrantyInfo:
                case ServiceRequest: {
                    CustomerIdentifiers userProfile = SessionManager.userProfile;
                    // With no profile stored in SessionManager there is no dealer to build, so
                    // nothing opens; the read marking below still runs.
                    if (userProfile == null) {
                        break;
                    }

                    EnquirySource enquirySource;
                    // The entity picks the enquiry source: ServiceRequest gives a ServiceCarSource
                    // and WarrantyInfo gives a WarrantyCarSource, both for the car shown.
                    if (entity == Notification.ActionData.EntityType.ServiceRequest) {
                        CarNotifications viewModel = carDetailNotificationsActivity.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        Car car = viewModel.getCar();
                        enquirySource = new EnquirySource.ServiceCarSource(car);
                    } else {
                        CarNotifications viewModel = carDetailNotificationsActivity.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        Car car = viewModel.getCar();
                        enquirySource = new EnquirySource.WarrantyCarSource(car);
                    }

                    // The dealer is built from the user's sales reference dealer fields, not from
                    // the car.
                    Dealer dealer = Dealer.Companion.makeDealer(userProfile.getSalesReferenceDealerCode(),
                            userProfile.getSalesReferenceDealer());
                    // 10 and the trailing null select the default arguments
                    final EnquiryViewModel enquiryViewModel = new EnquiryViewModel(dealer, null, enquirySource, null, 10, null);
                    EnquiryNavigator.Companion.sendIntent(carDetailNotificationsActivity, enquiryViewModel);
                    break;
                }
                default:
                    break;
            }
        }

        // This runs for every tapped notification, whether or not a screen was opened, and it
        // needs the viewModel to be initialized.
        CarNotifications viewModel = this.activity.viewModel;
        if (viewModel != null) {
            viewModel.markAsRead(notification.getNotification());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // notifyDataSetChanged redraws every row after the read marking; if there is no adapter,
        // the refresh is skipped.
        RecyclerView.Adapter adapter = ((RecyclerView) this.activity.getViewBinding().notificationsList).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        return Unit.INSTANCE;
    }
}
