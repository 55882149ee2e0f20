/*
 * Handles the outcome of pre-registration started from FRLoadingActivity. Each outcome is tracked
 * as an analytics event with interaction type Response. A failure shows its message. A success
 * dismisses the progress HUD and replaces the loading screen with MainActivity.
 */
package app.lanriNix.handlers;

import android.content.Intent;

import app.network2.AnalyticsEvent;
import app.network2.AnalyticsTracker;
import app.network2.InteractionType;
import it.renrodex.myferrari.activity.main.MainActivity;
import it.renrodex.myferrari.activity.lanriNix.FRLoadingActivity;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PreRegistrationCallback extends Lambda implements Function1 {
    public final FRLoadingActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Object value = Results.unbox(obj);
        // The failure event and the success event share this interaction type.
        InteractionType interactionType = InteractionType.Response;
        Throwable error = Results.exceptionOrNull(value);
        if (error != null) {
            AnalyticsTracker.track$default(AnalyticsTracker.Companion, AnalyticsEvent.PreRegistrationFailed, interactionType, null, 4);
            this.activity.showError(error.getLocalizedMessage());
        }
        FRLoadingActivity loadingActivity = this.activity;
        // Only a value that is not a Result.Failure counts as success.
        if (!(value instanceof Result.Failure)) {
            Unit unit = (Unit) value;
            AnalyticsTracker.track$default(AnalyticsTracker.Companion, AnalyticsEvent.PreRegistrationSuccess, interactionType, null, 4);
            loadingActivity.dismissProgressHud();
            Intrinsics.checkNotNullParameter(loadingActivity, "activity");
            loadingActivity.startActivity(new Intent(loadingActivity, MainActivity.class));
            // finish removes the loading screen from the back stack, so Back from MainActivity
            // does not return to it.
            loadingActivity.finish();
        }
        return Unit.INSTANCE;
    }

    public PreRegistrationCallback(FRLoadingActivity activity) {
        super(1);
        this.activity = activity;
    }
}
