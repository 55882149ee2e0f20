package app.viewmodel;

import app.model.CalendarDetails;

import kb.l_2;
import app.collections.j_2;
import xa.g_2;
import xa.n_2;

/**
 * Stores the loaded calendar details and forwards the result to the completion.
 */
public final class CalendarDetailLoadCallback extends j_2 implements l_2 {
    public final l_2<g_2<CalendarDetails>, n_2> completion;
    public final CalendarDetailViewModel viewModel;

    public CalendarDetailLoadCallback(l_2<? super g_2<CalendarDetails>, n_2> completion, CalendarDetailViewModel viewModel) {
        super(1);
        this.completion = (l_2<g_2<CalendarDetails>, n_2>) completion;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        handleResult(((g_2) obj).f);
        return n_2.a;
    }

    /**
     * When g_2.a yields a throwable, the completion receives a failure that wraps it. Details are
     * stored and reported only when obj is not a g_2.a_2. setDetails runs first, so the view model
     * already holds them when the completion runs.
     */
    public final void handleResult(Object obj) {
        l_2<g_2<CalendarDetails>, n_2> callback = this.completion;
        Throwable th = g_2.a(obj);
        if (th != null) {
            callback.invoke(new g_2<>(x4.a_2.d(th)));
        }
        if (!(obj instanceof g_2.a_2)) {
            CalendarDetails calendarDetails = (CalendarDetails) obj;
            this.viewModel.setDetails(calendarDetails);
            this.completion.invoke(new g_2<>(calendarDetails));
        }
    }
}
