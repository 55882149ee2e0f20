/*
 * Fills one car card binding from a car cell model and the list model. Each call picks one of
 * three layouts: a placeholder slot, a show-all entry, or a full car card whose status, values,
 * image and alert area follow the model. A final pass for the second flag then overrides height,
 * background, status and title colour on top of whichever branch ran.
 */
package app.fragments;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import ferrari.ccp.mobile.R;

import app.binding.CarCardItemBinding;
import app.ferrari.ViewUtilsKt;
import app.model.Car;
import app.viewmodel.CardImageMode;
import app.viewmodel.CarCellViewModel;
import app.viewmodel.CarInfo;
import app.viewmodel.CarsListModel;
import app.profile.ui.CarListItemType;
import it.renrodex.myferrari.view.CarValuesView;
import it.renrodex.myferrari.view.RoundedImageView;
import p9.ImageLoader;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.resources.StringResources;

public final class CarCardBindingKt {

    /**
     * z selects the compact form: a fixed 370 dp height, a hidden values strip and icon, and the
     * list-size wallpaper view. With z false the card wraps its content. z2 is passed to the
     * values view and forces the dark look at the end. All four object arguments must be non-null
     * or the checks throw.
     */
    public static final void bindCarCard(CarCardItemBinding carCardItemBinding, Activity activity, CarCellViewModel carViewModel, CarsListModel carsListModel, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(carCardItemBinding, "<this>");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(carViewModel, "carViewModel");
        Intrinsics.checkNotNullParameter(carsListModel, "carListViewModel");
        // Masks the platform night bits of the ui mode. 16 (night off) picks the light background
        // and 32 (night on) picks the dark one. Any other value, such as undefined, leaves the
        // current background.
        int i = activity.getResources().getConfiguration().uiMode & 48;
        if (i != 16) {
            if (i == 32) {
                carCardItemBinding.cardView.setBackgroundResource(R.mipmap.car_card_bg_dark);
            }
        } else {
            carCardItemBinding.cardView.setBackgroundResource(R.mipmap.car_card_bg_light);
        }
        // Stays null until an alert or notification branch below binds its info. Still null
        // afterwards means the second cast failed.
        Unit unit = null;
        // A placeholder cell shows the placeholder view as a car slot, with a listener that does
        // nothing, so taps land on it without effect.
        if (carViewModel.isPlaceholder()) {
            carCardItemBinding.cardView.setVisibility(View.GONE);
            carCardItemBinding.placeholderView.setVisibility(View.VISIBLE);
            carCardItemBinding.placeholderView.setup(CarListItemType.Car);
            carCardItemBinding.placeholderView.setOnClickListener(NoOpClickListener.INSTANCE);
        } else if (carViewModel.isShowAll()) {
            carCardItemBinding.cardView.setVisibility(View.GONE);
            carCardItemBinding.placeholderView.setVisibility(View.VISIBLE);
            carCardItemBinding.placeholderView.setup(CarListItemType.ShowAllCars);
            carCardItemBinding.placeholderView.setOnClickListener(new HomeClickListener(activity, carsListModel));
        } else {
            // Real car cell: the height is 370 dp in compact mode and wrap content otherwise, and
            // the width always matches the parent.
            carCardItemBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, z ? (int) ViewUtilsKt.dpToPx(370.0f, null, 1) : ViewGroup.LayoutParams.WRAP_CONTENT));
            carCardItemBinding.cardView.setVisibility(View.VISIBLE);
            carCardItemBinding.placeholderView.setVisibility(View.GONE);
            Car.Status carStatus = carViewModel.getCarStatus();
            Car.Status status = Car.Status.Available;
            // An available car hides the status label, dropping its space in compact mode (GONE)
            // and keeping it in full mode (INVISIBLE). Any other status shows the label. A null
            // status also counts as not available, so it shows an empty label.
            carCardItemBinding.statusText.setVisibility(carStatus == status ? z ? View.GONE : View.INVISIBLE : View.VISIBLE);
            Car.Status carStatus2 = carViewModel.getCarStatus();
            carCardItemBinding.statusText.setText(carStatus2 == null ? null : carStatus2.getTitle());
            // An available genuine car overrides that: the label shows the genuine icon at its
            // start and the genuine title after two spaces. Otherwise the start drawable is
            // cleared, so an icon from an earlier bind of this binding does not remain.
            if (carViewModel.getCarStatus() == status && carViewModel.isGenuine()) {
                carCardItemBinding.statusText.setVisibility(View.VISIBLE);
                carCardItemBinding.statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_genuine, 0, 0, 0);
                carCardItemBinding.statusText.setText(Intrinsics.stringPlus("  ", StringResources.getString(R.string.myFerrari_garage_genuine_title)));
            } else {
                carCardItemBinding.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            carCardItemBinding.titleText.setText(carViewModel.getTitle());
            // Compact mode hides the values strip and the icon, but the values are still bound
            // below.
            carCardItemBinding.valueContainer.setVisibility(z ? View.GONE : View.VISIBLE);
            carCardItemBinding.imageIcon.setVisibility(z ? View.GONE : View.VISIBLE);
            CarValuesView carValuesView = carCardItemBinding.valueContainer;
            Intrinsics.checkNotNullExpressionValue(carValuesView, "valueContainer");
            Car car = carViewModel.getCar();
            carValuesView.bindValues(car == null ? null : car.getVehicleInformations(), false, z2);
            // A sold car draws its image at half opacity; the else branch restores full opacity.
            if (carViewModel.getCarStatus() == Car.Status.Sold) {
                carCardItemBinding.carImage.setAlpha(0.5f);
            } else {
                carCardItemBinding.carImage.setAlpha(1.0f);
            }
            CardImageMode imageType = carViewModel.getImageType();
            String imageURL = carViewModel.getImageURL();
            switch (imageType) {
                // Cropped and Standard share one layout. Only the car image is shown and loaded,
                // and text uses the theme colour. The status background turns transparent, but
                // only when it is a GradientDrawable.
                case Cropped:
                case Standard: {
                    carCardItemBinding.wallpaperBackground.setVisibility(View.INVISIBLE);
                    carCardItemBinding.wallpaperImage.setVisibility(View.INVISIBLE);
                    AppCompatImageView carImage = carCardItemBinding.carImage;
                    carImage.setVisibility(View.VISIBLE);
                    ImageLoader.loadCarImage(carImage, carCardItemBinding.getRoot(), imageURL);
                    carCardItemBinding.listWallpaperImage.setVisibility(View.INVISIBLE);
                    carCardItemBinding.noPhotoLayout.setVisibility(View.GONE);
                    carCardItemBinding.titleText.setTextColor(StringResources.getColor(R.color.textColor));
                    carCardItemBinding.statusText.setTextColor(StringResources.getColor(R.color.textColor));
                    Drawable background = carCardItemBinding.statusText.getBackground();
                    GradientDrawable drawable = background instanceof GradientDrawable ? (GradientDrawable) background : null;
                    if (drawable != null) {
                        drawable.setColor(StringResources.getColor(android.R.color.transparent));
                    }
                    break;
                }
                // Wallpaper mode shows the backdrop. It loads the URL into the list-size view in
                // compact mode or into the full-size view otherwise, and hides the other view. The
                // title and the status background both turn white.
                case Wallpaper: {
                    carCardItemBinding.wallpaperBackground.setVisibility(View.VISIBLE);
                    RoundedImageView wallpaperView;
                    if (z) {
                        carCardItemBinding.wallpaperImage.setVisibility(View.INVISIBLE);
                        carCardItemBinding.listWallpaperImage.setVisibility(View.VISIBLE);
                        wallpaperView = carCardItemBinding.listWallpaperImage;
                    } else {
                        carCardItemBinding.listWallpaperImage.setVisibility(View.INVISIBLE);
                        carCardItemBinding.wallpaperImage.setVisibility(View.VISIBLE);
                        wallpaperView = carCardItemBinding.wallpaperImage;
                    }
                    ImageLoader.loadWallpaperImage(wallpaperView, carCardItemBinding.getRoot(), imageURL);
                    carCardItemBinding.noPhotoLayout.setVisibility(View.GONE);
                    carCardItemBinding.titleText.setTextColor(StringResources.getColor(R.color.white));
                    carCardItemBinding.statusText.setTextColor(StringResources.getColor(R.color.textColor));
                    Drawable background = carCardItemBinding.statusText.getBackground();
                    GradientDrawable drawable = background instanceof GradientDrawable ? (GradientDrawable) background : null;
                    if (drawable != null) {
                        drawable.setColor(StringResources.getColor(android.R.color.white));
                    }
                    break;
                }
                // NoPhoto hides every image view and shows the no-photo layout. Text colours and
                // the status background are left as they are.
                case NoPhoto:
                    carCardItemBinding.wallpaperBackground.setVisibility(View.INVISIBLE);
                    carCardItemBinding.wallpaperImage.setVisibility(View.INVISIBLE);
                    carCardItemBinding.listWallpaperImage.setVisibility(View.INVISIBLE);
                    carCardItemBinding.carImage.setVisibility(View.INVISIBLE);
                    carCardItemBinding.noPhotoLayout.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            // The info type decides the action area. NoInfo hides it. An alert or a notification
            // replaces the values strip (set INVISIBLE, so it keeps its space) with the
            // maintenance status and shows the area. A null info or any other type leaves the area
            // untouched.
            CarInfo carInfo = carViewModel.getCarInfo();
            if (carInfo instanceof CarInfo.NoInfo) {
                carCardItemBinding.actionsLayout.setVisibility(View.GONE);
            } else if (carInfo instanceof CarInfo.AlertInfo) {
                // The info is read and cast a second time. If this read is not an alert, unit
                // stays null and the area is hidden.
                CarInfo carInfo2 = carViewModel.getCarInfo();
                CarInfo.AlertInfo alertInfo = carInfo2 instanceof CarInfo.AlertInfo ? (CarInfo.AlertInfo) carInfo2 : null;
                if (alertInfo != null) {
                    carCardItemBinding.valueContainer.setVisibility(View.INVISIBLE);
                    carCardItemBinding.maintenanceStatus.setStatus(false, alertInfo.getValue());
                    carCardItemBinding.actionsLayout.setVisibility(View.VISIBLE);
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    carCardItemBinding.actionsLayout.setVisibility(View.GONE);
                }
            } else if (carInfo instanceof CarInfo.NotificationInfo) {
                CarInfo carInfo3 = carViewModel.getCarInfo();
                CarInfo.NotificationInfo notificationInfo = carInfo3 instanceof CarInfo.NotificationInfo ? (CarInfo.NotificationInfo) carInfo3 : null;
                if (notificationInfo != null) {
                    carCardItemBinding.valueContainer.setVisibility(View.INVISIBLE);
                    carCardItemBinding.maintenanceStatus.setupNotification(notificationInfo.getValue());
                    carCardItemBinding.actionsLayout.setVisibility(View.VISIBLE);
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    carCardItemBinding.actionsLayout.setVisibility(View.GONE);
                }
            }
            // Only real car cells get a root click listener, built from the cell model and the
            // activity.
            carCardItemBinding.getRoot().setOnClickListener(new HomeClickListener(carViewModel, activity));
        }
        // Runs after every branch, placeholders included. It forces a 370 dp height, dark
        // backgrounds whatever the ui mode, an INVISIBLE status label and a white title. For
        // example, a genuine available car in light mode with z2 set ends with the dark card and
        // no visible label.
        if (z2) {
            carCardItemBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ViewUtilsKt.dpToPx(370.0f, null, 1)));
            carCardItemBinding.getRoot().setBackgroundResource(R.color.bgColorDark);
            carCardItemBinding.cardView.setBackgroundResource(R.mipmap.car_card_bg_dark);
            carCardItemBinding.statusText.setVisibility(View.INVISIBLE);
            carCardItemBinding.titleText.setTextColor(StringResources.getColor(R.color.white));
        }
    }
}
