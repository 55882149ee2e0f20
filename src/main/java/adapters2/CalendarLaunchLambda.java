/*
 * Callback that runs with the result of a calendar request. A failure reports an API error through
 * the handler's host activity. A success dismisses the shared progress HUD, stores the view model
 * and title in SharedRegistry's static fields, and then starts the calendar list activity with the
 * base activity's transition bundle.
 */
package adapters2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.kaopiz.kprogresshud.KProgressHUD;
import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.activity.ForMeCalendarListActivity;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.BaseActivity;
import app.ui.SharedRegistry;
import app.viewmodel.CalendarViewModel;

import java.util.List;

public final class CalendarLaunchLambda extends Lambda implements Function1 {
    public final BlockActionHandler host;
    public final CalendarViewModel viewModel;
    public final String title;

    public CalendarLaunchLambda(BlockActionHandler blockActionHandler, CalendarViewModel calendarViewModel, String str) {
        super(1);
        this.host = blockActionHandler;
        this.viewModel = calendarViewModel;
        this.title = str;
    }

    @Override
    public Object invoke(Object p0) {
        // Results.unbox yields either the event list or a Result.Failure, and the checks below
        // tell the two apart.
        Object apiResult = Results.unbox(p0);

        Throwable e = Results.exceptionOrNull(apiResult);
        if (e != null) {
            host.host.showApiError();
        }

        CalendarViewModel viewModel = this.viewModel;

        if (!(apiResult instanceof Result.Failure)) {
            List events = (List) apiResult;
            try {
                // An uninitialized HUD throws here. The catch below swallows it, so the launch
                // still happens without a dismissal.
                KProgressHUD hud = MyFerrariApp.progressHud;
                if (hud == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("HUD");
                    throw null;
                }


                hud.dismiss();
            } catch (Exception e1) {
            }

            Activity activity = this.host.host;
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");

            Intent intent = new Intent(activity, ForMeCalendarListActivity.class);
            // Both registry fields are written before startActivity, so they are in place when the
            // list activity is launched. A later call of this callback overwrites them.
            SharedRegistry.sharedRepository = viewModel;
            SharedRegistry.sharedKey = this.title;
            activity.startActivity(intent, BaseActivity.createActivityTransitionBundle(activity));
        }

        return Unit.INSTANCE;
    }
}
