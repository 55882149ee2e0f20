/*
 * Last step of the FastProfileRequest chain: it stores the legal document items on the shared
 * request, then reports Unit to the completion, so the caller can read both lists once it sees
 * success. Errors reach the completion as failures built by StringResources.
 */
package app.registration2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.model.LegalsResponse;

import app.resources.StringResources;

import app.util.Results;
import kotlin.Result;

public final class LegalsCallback extends Lambda implements Function1 {
    public final Function1<Result<Unit>, Unit> completion;
    public final FastProfileRequest request;

    @Override
    public Object invoke(Object result) {
        this.handle(Results.unbox(result));
        return Unit.INSTANCE;
    }

    public final void handle(Object response) {
        Throwable exception = Results.exceptionOrNull(response);
        if(exception != null) {
            Object failure = StringResources.createFailure(exception);
            this.completion.invoke(Results.box(failure));
        }

        if(!(response instanceof Result.Failure)) {
            // Any non-failure value must be a LegalsResponse; another type throws
            // ClassCastException.
            LegalsResponse legalsResponse = (LegalsResponse) response;
            this.request.setLegals(legalsResponse.getItems());
            this.completion.invoke(Results.box(Unit.INSTANCE));
        }
    }

    public LegalsCallback(Function1<? super Result<Unit>, Unit> completion, FastProfileRequest request) {
        // Arity 1 marks this lambda as a one-argument function.
        super(1);
        this.completion = (Function1<Result<Unit>, Unit>) (Function1) completion;
        this.request = request;
    }
}
