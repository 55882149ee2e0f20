/*
 * A callback that opens the document list for the car shown in a car-detail activity. It builds a
 * DocumentListViewModel from the car's status, chassis and documents. It stores that model and the
 * activity's CarViewModel in SharedDocumentListHolder's static fields, then starts
 * CarDocumentListActivity with a scene-transition animation. The holder fields are set before
 * startActivity, and the intent itself carries no extras.
 */
package app.ui;

import android.app.ActivityOptions;
import android.content.Intent;

import app.model.Car;
import app.model.Document;
import app.viewmodel.CarViewModel;
import app.viewmodel.DocumentListViewModel;

import it.renrodex.myferrari.activity.CarDetailActivity;
import it.renrodex.myferrari.activity.CarDocumentListActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CarDocumentsOpener extends Lambda implements Function0<Unit> {
    public final CarDetailActivity activity;

    public CarDocumentsOpener(CarDetailActivity carDetailActivity) {
        super(0);
        this.activity = carDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        boolean available;
        CarDetailActivity carDetailActivity = this.activity;
        CarViewModel carViewModel = carDetailActivity.viewModel;
        if (carViewModel != null) {
            // Only the Available status counts as available; every other status, including null,
            // gives false.
            if (carViewModel.getCarStatus() == Car.Status.Available) {
                available = true;
            } else {
                available = false;
            }
            CarViewModel carViewModel2 = this.activity.viewModel;
            if (carViewModel2 != null) {
                String chassis = carViewModel2.getCar().getChassis();
                // A missing chassis becomes an empty string, so the document list model always
                // gets a non-null chassis.
                if (chassis == null) {
                    chassis = "";
                }
                CarViewModel carViewModel3 = this.activity.viewModel;
                if (carViewModel3 != null) {
                    List<Document> documents = carViewModel3.getCar().getDocuments();
                    DocumentListViewModel documentListViewModel = new DocumentListViewModel(available, chassis, documents, null, 8, null);
                    CarViewModel carViewModel4 = this.activity.viewModel;
                    if (carViewModel4 != null) {
                        Intrinsics.checkNotNullParameter(carDetailActivity, "activity");
                        Intrinsics.checkNotNullParameter(documentListViewModel, "viewModel");
                        Intrinsics.checkNotNullParameter(carViewModel4, "carViewModel");
                        Intent intent = new Intent(carDetailActivity, CarDocumentListActivity.class);
                        // Both statics are overwritten on every call, so they hold only the models
                        // of the list opened most recently.
                        SharedDocumentListHolder.sharedViewModel = documentListViewModel;
                        SharedDocumentListHolder.sharedCarViewModel = carViewModel4;
                        // makeSceneTransitionAnimation uses the detail activity as the source of
                        // the shared-element transition.
                        carDetailActivity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(carDetailActivity).toBundle());
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Reached only when viewModel was never set; the lateinit check throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
