/*
 * Opens the screen a notification points to once its car is available. A photo-shooting
 * notification opens the photo gallery, a service-history one opens the maintenance list, and any
 * other type opens the car detail screen. Each screen is given a new view model built from the
 * car.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model.Car;
import app.model.Notification;
import app.viewmodel.CarDetailsViewModel;
import app.viewmodel.CarPhotosPresenter;
import app.viewmodel.CarViewModel;
import it.renrodex.myferrari.activity.CarDetailActivity;
import it.renrodex.myferrari.activity.CarMaintenanceListActivity;
import it.renrodex.myferrari.activity.PhotoGalleryActivity;
import it.renrodex.myferrari.activity.ProfileNotificationsActivity;

public final class ProfileNavigationAction extends Lambda implements Function1 {
    public final ProfileNotificationsActivity activity;
    public final Notification.ActionData.EntityType action;

    public ProfileNavigationAction(ProfileNotificationsActivity activity, Notification.ActionData.EntityType action) {
        super(1);
        this.activity = activity;
        this.action = action;
    }

    @Override
    public Object invoke(Object obj) {
        Car it = (Car) obj;
        // A null car opens no screen and just returns Unit.
        if (it != null) {
            ProfileNotificationsActivity context = this.activity;
            Notification.ActionData.EntityType e = this.action;
            if (e == Notification.ActionData.EntityType.CarPhotoShooting) {
                PhotoGalleryActivity.start(context, new CarPhotosPresenter(it));
            } else if (e == Notification.ActionData.EntityType.ServiceHistory) {
                CarMaintenanceListActivity.start(context, new CarDetailsViewModel(it));
            } else {
                CarDetailActivity.start(context, new CarViewModel(it));
            }
        }
        return Unit.INSTANCE;
    }
}
