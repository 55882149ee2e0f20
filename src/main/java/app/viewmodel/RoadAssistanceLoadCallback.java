/*
 * Feeds a road assistance response into the view model. On success the country list is stored,
 * which also picks a default country, and then Unit is reported; on failure a user-facing error
 * goes to completion and the stored list is kept.
 */
package app.viewmodel;

import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model.RoadAssistanceResponse;


import app.resources.StringResources;


public final class RoadAssistanceLoadCallback extends Lambda implements Function1 {
    public final Function1<Result<Unit>, Unit> completion;
    public final RoadAssistanceViewModel viewModel;

    public RoadAssistanceLoadCallback(Function1<? super Result<Unit>, Unit> completion,
                                      RoadAssistanceViewModel viewModel) {
        super(1);
        this.completion = (Function1<Result<Unit>, Unit>)completion;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        handleResult(Results.unbox(o));
        return Unit.INSTANCE;
    }

    public final void handleResult(Object result) {
        Throwable throwable = Results.exceptionOrNull(result);
        if (throwable != null) {
            Object error = StringResources.toUserError(throwable);
            this.completion.invoke(Results.box(error));
        }

        if (!(result instanceof Result.Failure)) {
            // The success value must be a RoadAssistanceResponse, otherwise the cast throws before
            // completion is called.
            RoadAssistanceResponse it = ((RoadAssistanceResponse)result);
            this.viewModel.setCountries(it.getItems());
            // Completion runs after the country list and default selection are set, so callers can
            // read both.
            this.completion.invoke(Results.box(Unit.INSTANCE));
        }

    }

}
