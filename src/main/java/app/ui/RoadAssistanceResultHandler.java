package app.ui;

import it.renrodex.myferrari.activity.RoadAssistanceActivity;

public final class RoadAssistanceResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RoadAssistanceActivity activity;

    public RoadAssistanceResultHandler(RoadAssistanceActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * A value that is not a Failure refreshes the views, and a non-null exceptionOrNull shows the
     * API error; the two checks are independent.
     */
    public Object invoke(Object obj) {
        Object value = app.util.Results.unbox(obj);
        RoadAssistanceActivity roadAssistanceActivity = this.activity;
        if (!(value instanceof kotlin.Result.Failure)) {
            kotlin.Unit unit = (kotlin.Unit) value;
            roadAssistanceActivity.refreshViews(true);
        }
        if (app.util.Results.exceptionOrNull(value) != null) {
            roadAssistanceActivity.showApiError();
        }
        return kotlin.Unit.INSTANCE;
    }
}
