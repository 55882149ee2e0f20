/*
 * Receives a boxed Kotlin Result for the car document list activity. On success it notifies
 * car-change listeners with the activity's carViewModel and dismisses the application-wide
 * progress HUD; on failure it shows the activity's API error.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.kaopiz.kprogresshud.KProgressHUD;

import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.activity.CarDocumentListActivity;
import services.ListenerRegistry;
import app.viewmodel.CarViewModel;

public final class CarDocumentsResultHandler extends Lambda implements Function1 {
    public final CarDocumentListActivity activity;

    public CarDocumentsResultHandler(CarDocumentListActivity carDocumentListActivity) {
        super(1);
        this.activity = carDocumentListActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // Results.unbox yields the raw Result value. A Result.Failure instance marks failure, and
        // exceptionOrNull below returns its exception.
        Object value = Results.unbox(obj);
        if (!(value instanceof Result.Failure)) {
            CarViewModel carViewModel = this.activity.carViewModel;
            if (carViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("carViewModel");
                throw null;
            }
            ListenerRegistry.notifyCarChanged(carViewModel);
            // Any exception while dismissing, including the uninitialized-HUD exception thrown
            // just below, is swallowed, so a missing HUD never stops the success path.
            try {
                KProgressHUD hud = MyFerrariApp.progressHud;
                if (hud == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("HUD");
                    throw null;
                }
                hud.dismiss();
            } catch (Exception e) {}
        }
        // Exclusive with the block above: exceptionOrNull is non-null only for a failure, and a
        // failure skipped that block.
        if (Results.exceptionOrNull(value) != null) {
            this.activity.showApiError();
        }
        return Unit.INSTANCE;
    }
}
