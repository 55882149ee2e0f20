/*
 * A callback that opens the photo gallery for the car shown in a car-detail activity by wrapping
 * the car in a CarPhotosPresenter and passing it to PhotoGalleryActivity.start.
 */
package app.ui;

import app.viewmodel.CarPhotosPresenter;
import app.viewmodel.CarViewModel;

import it.renrodex.myferrari.activity.CarDetailActivity;
import it.renrodex.myferrari.activity.PhotoGalleryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CarPhotoGalleryOpener extends Lambda implements Function0<Unit> {
    public final CarDetailActivity activity;

    public CarPhotoGalleryOpener(CarDetailActivity carDetailActivity) {
        super(0);
        this.activity = carDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        CarDetailActivity carDetailActivity = this.activity;
        CarViewModel carViewModel = carDetailActivity.viewModel;
        // If the activity has not yet set viewModel, the lateinit check below throws
        // UninitializedPropertyAccessException.
        if (carViewModel != null) {
            PhotoGalleryActivity.start(carDetailActivity, new CarPhotosPresenter(carViewModel.getCar()));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
