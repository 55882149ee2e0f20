/*
 * First step of the FastProfileRequest chain: it receives the conditions response, stores its
 * items on the shared request, then starts the legal documents request with a LegalsCallback that
 * carries the same completion and request. Errors reach the completion as failures built by
 * StringResources.
 */
package app.registration2;

import it.renrodex.myferrari.model.requests.lanriNix.LegalsRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.model.ConditionsResponse;

import app.resources.StringResources;

import app.util.Results;
import kotlin.Result;

public final class ConditionsCallback extends Lambda implements Function1 {
    public final Function1<Result<Unit>, Unit> completion;
    public final FastProfileRequest request;

    @Override
    public Object invoke(Object result) {
        // Unboxes the Kotlin result, lets handle route it, and returns Unit as the Function1
        // contract needs.
        this.handle(Results.unbox(result));
        return Unit.INSTANCE;
    }

    public final void handle(Object response) {
        Throwable exception = Results.exceptionOrNull(response);
        if(exception != null) {
            Object failure = StringResources.createFailure(exception);
            this.completion.invoke(Results.box(failure));
        }
        // Only a response that is not a Result.Failure is read as ConditionsResponse and leads to the
        // legal documents request.
        if (!(response instanceof Result.Failure)) {
            // A non-failure value of any other type throws ClassCastException here.
            ConditionsResponse conditionsResponse = (ConditionsResponse) response;
            this.request.setConditions(conditionsResponse.getItems());
            LegalsRequest legalsRequest = new LegalsRequest();
            LegalsCallback callback = new LegalsCallback(this.completion, this.request);
            legalsRequest.get(callback);
        }
    }

    public ConditionsCallback(Function1<? super Result<Unit>, Unit> completion, FastProfileRequest request) {
        // Arity 1 marks this lambda as a one-argument function.
        super(1);
        this.completion = (Function1<Result<Unit>, Unit>) (Function1) completion;
        this.request = request;
    }
}
