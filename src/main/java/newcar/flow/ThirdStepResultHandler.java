/*
 * Runs after the third-step submit with a Kotlin Result. It reads the HUD that
 * ThirdStepClickListener stored in MyFerrariApp.progressHud. A success is logged as a view event
 * for step "4" before the success dialog opens, and confirming that dialog runs
 * ThirdStepFinishAction.
 */
package newcar.flow;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.fragments.AddCarSuccessFragment;
import app.network2.AnalyticsEvent;
import app.network2.AnalyticsTracker;
import app.network2.InteractionType;

import com.kaopiz.kprogresshud.KProgressHUD;

import ferrari.ccp.mobile.R;

import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.activity.newCar.NewCarThirdStepActivity;

import kotlin.Pair;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.resources.StringResources;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handler of result after sending request form to NewCarWizard viewmodel in this step
 */
public final class ThirdStepResultHandler extends Lambda implements Function1 {
    public final NewCarThirdStepActivity activity;

    public ThirdStepResultHandler(NewCarThirdStepActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * On failure the HUD is dismissed and the API error is shown. On success the HUD is
     * dismissed and the success dialog opens.
     */
    @Override
    public Object invoke(Object result) {
        Object value = Results.unbox(result);
        // The failure branch does not return; the instanceof test below keeps a failure from
        // reaching the success code.
        if (Results.exceptionOrNull(value) != null) {
            try {
                // Any exception from dismiss, including one from a null HUD, is swallowed so the
                // error is still shown.
                MyFerrariApp.progressHud.dismiss();
            } catch (Exception ignored) {
            }
            this.activity.showApiError();
        }

        NewCarThirdStepActivity currentActivity = this.activity;
        if (!(value instanceof Result.Failure)) {
            // A success value must be Unit; any other type throws ClassCastException here.
            Unit unit = (Unit)value;
            AnalyticsTracker.INSTANCE.track(AnalyticsEvent.MyferrariGarageAdd, InteractionType.View, kotlin.collections.MapsKt.hashMapOf(new Pair<>("step", "4")));

            try {
                KProgressHUD hud = MyFerrariApp.progressHud;
                // A null HUD throws UninitializedPropertyAccessException, which the catch below
                // swallows, so the dialog still opens.
                if (hud == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("HUD");
                    throw null;
                }

                hud.dismiss();
            } catch (Exception ignored) {
            }

            AddCarSuccessFragment.Companion companion = AddCarSuccessFragment.Companion;
            ThirdStepFinishAction onConfirm = new ThirdStepFinishAction(currentActivity);
            // Title, subtitle and button text come from string resources and are set on the
            // fragment's fields before it is shown.
            String title = StringResources.getString(R.string.myFerrari_newCar_successTitle);
            String subtitle = StringResources.getString(R.string.myFerrari_newCar_successSubtitle);
            String confirmText = StringResources.getString(R.string.generic_confirm);
            AddCarSuccessFragment fragment = new AddCarSuccessFragment();
            // Confirm runs ThirdStepFinishAction, which sets RESULT_OK and closes this screen.
            fragment.onConfirm = onConfirm;
            fragment.title = title;
            fragment.subtitle = subtitle;
            fragment.confirmText = confirmText;
            fragment.v0(currentActivity.r(), fragment.D);
        }

        return Unit.INSTANCE;
    }
}
