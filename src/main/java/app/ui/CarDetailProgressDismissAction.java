/*
 * Handles the result of a car detail request as a one-argument Kotlin function. A non-failure
 * result dismisses the app-wide progress HUD. A result that carries an exception makes the car
 * detail activity show its API error.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.kaopiz.kprogresshud.KProgressHUD;

import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.activity.CarDetailActivity;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CarDetailProgressDismissAction extends Lambda implements Function1<Result, Unit> {
    public final CarDetailActivity activity;

    public CarDetailProgressDismissAction(CarDetailActivity carDetailActivity) {
        super(1);
        this.activity = carDetailActivity;
    }

    @Override
    public Unit invoke(Result result) {
        // The boxed Result is unwrapped to its raw value, which is either the success value or a
        // Result.Failure.
        Object obj = Results.unbox(result);
        if (!(obj instanceof Result.Failure)) {
            try {
                KProgressHUD progressHud = MyFerrariApp.progressHud;
                progressHud.dismiss();
            } catch (Exception unused) {
                // dismissing the HUD is best effort
            }
        }
        if (Results.exceptionOrNull(obj) != null) {
            this.activity.showApiError();
        }
        return Unit.INSTANCE;
    }
}
