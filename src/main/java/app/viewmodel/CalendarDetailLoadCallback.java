package app.viewmodel;

import app.model.CalendarDetails;

import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the loaded calendar details and forwards the result to the completion.
 */
public final class CalendarDetailLoadCallback extends Lambda implements Function1 {
    public final Function1<Result<CalendarDetails>, Unit> completion;
    public final CalendarDetailViewModel viewModel;

    public CalendarDetailLoadCallback(Function1<? super Result<CalendarDetails>, Unit> completion, CalendarDetailViewModel viewModel) {
        super(1);
        this.completion = (Function1<Result<CalendarDetails>, Unit>) completion;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        handleResult(Results.unbox(obj));
        return Unit.INSTANCE;
    }

    /**
     * When Results.exceptionOrNull yields a throwable, the completion receives a failure that wraps it. Details are
     * stored and reported only when obj is not a Result.Failure. setDetails runs first, so the view model
     * already holds them when the completion runs.
     */
    public final void handleResult(Object obj) {
        Throwable th = Results.exceptionOrNull(obj);
        if (th != null) {
            this.completion.invoke(Results.box(kotlin.ResultKt.createFailure(th)));
        }
        if (!(obj instanceof Result.Failure)) {
            CalendarDetails calendarDetails = (CalendarDetails) obj;
            this.viewModel.setDetails(calendarDetails);
            this.completion.invoke(Results.box(calendarDetails));
        }
    }
}
