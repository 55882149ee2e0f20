/*
 * Handles the result of a cover photo upload in the photo gallery. On failure it logs an
 * edit-cover failure event and shows the API error; on success it logs an edit-cover success event
 * and closes the app-wide progress HUD held in MyFerrariApp.progressHud.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import app.network2.AnalyticsEvent;
import app.network2.AnalyticsTracker;
import app.network2.InteractionType;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.kaopiz.kprogresshud.KProgressHUD;

import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.activity.PhotoGalleryActivity;

/**
 * Handles cover photo upload completion.
 */
public final class CoverUploadCallback extends Lambda implements Function1 {
    public final PhotoGalleryActivity activity;

    public CoverUploadCallback(PhotoGalleryActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        // A non-null Results.exceptionOrNull(value) logs EditCoverFailed and shows the API error. A value that is
        // not a Result.Failure logs EditCoverSuccess and dismisses the shared HUD.
        Object value = Results.unbox(p1);
        // Both events use the Response interaction type and pass no extra parameters.
        InteractionType interactionType = InteractionType.Response;
        BaseActivity activity = CoverUploadCallback.this.activity;
        if (Results.exceptionOrNull(value) != null) {
            AnalyticsTracker.track$default(AnalyticsTracker.INSTANCE, AnalyticsEvent.VehicleDetailEditCoverFailed, interactionType, null, 4);
            activity.showApiError();
        }

        if (!(value instanceof Result.Failure)) {
            Unit unit = (Unit) value;
            AnalyticsTracker.track$default(AnalyticsTracker.INSTANCE, AnalyticsEvent.VehicleDetailEditCoverSuccess, interactionType, null, 4);
            // The catch also covers the throw for an uninitialised HUD, so a missing or failing
            // HUD is ignored and the callback still returns Unit.
            try {
                KProgressHUD hud = MyFerrariApp.progressHud;
                if (hud == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("HUD");
                    throw null;
                }
                // dismiss is called only on a HUD that is showing, so a HUD that is already closed
                // is left alone.
                if (hud.isShowing()) {
                hud.dismiss();
                }
            } catch (Exception unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
