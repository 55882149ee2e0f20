package app.ui;

import it.renrodex.myferrari.activity.RoadAssistanceActivity;

public final class RoadAssistanceResultHandler extends lb.j_2 implements kb.l_2 {
    public final RoadAssistanceActivity activity;

    public RoadAssistanceResultHandler(RoadAssistanceActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * A value that is not an a_2 refreshes the views, and a non-null result from g_2.a shows the
     * API error; the two checks are independent.
     */
    public Object invoke(Object obj) {
        Object value = ((xa.g_2) obj).f;
        RoadAssistanceActivity roadAssistanceActivity = this.activity;
        if (!(value instanceof xa.g_2.a_2)) {
            xa.n_2 unit = (xa.n_2) value;
            int initialValue = RoadAssistanceActivity.INITIAL_VALUE;
            roadAssistanceActivity.refreshViews(true);
        }
        BaseActivity baseActivity = roadAssistanceActivity;
        if (xa.g_2.a(value) != null) {
            baseActivity.showApiError();
        }
        return xa.n_2.a;
    }
}
