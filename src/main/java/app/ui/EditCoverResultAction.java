/*
 * Receives the outcome of a cover-photo edit on the car detail screen, boxed as a Kotlin Result. A
 * failure is logged as an analytics response event and reported with the activity's API error
 * message. A success is logged and the shared progress spinner is dismissed.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.network2.AnalyticsEvent;
import app.network2.AnalyticsTracker;
import app.network2.InteractionType;
import com.kaopiz.kprogresshud.KProgressHUD;
import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.activity.CarDetailActivity;

public final class EditCoverResultAction extends Lambda implements Function1 {
    public final CarDetailActivity activity;

    public EditCoverResultAction(CarDetailActivity carDetailActivity) {
        super(1);
        this.activity = carDetailActivity;
    }

    @Override
    public Object invoke(Object obj) {
        Object p0 = Results.unbox(obj);
        InteractionType interactionType = InteractionType.Response;
        // The error check and the success check below are separate ifs. Result.Failure is the
        // boxed failure form, so any value not of that type is the successful Unit.
        if (Results.exceptionOrNull(p0) != null) {
            AnalyticsTracker.track$default(AnalyticsTracker.INSTANCE, AnalyticsEvent.VehicleDetailEditCoverFailed, interactionType, null, 4);
            this.activity.showApiError();
        }
        if (!(p0 instanceof Result.Failure)) {
            Unit unit = (Unit) p0;
            AnalyticsTracker.track$default(AnalyticsTracker.INSTANCE, AnalyticsEvent.VehicleDetailEditCoverSuccess, interactionType, null, 4);
            try {
                KProgressHUD progressHud = MyFerrariApp.progressHud;
                if (progressHud == null) {
                    // A missing HUD throws here, but the catch below swallows it along with any
                    // error from dismiss(), so neither stops the handler.
                    Intrinsics.throwUninitializedPropertyAccessException("HUD");
                    throw null;
                }
                progressHud.dismiss();
            } catch (Exception e) {
            }
        }
        return Unit.INSTANCE;
    }
}
