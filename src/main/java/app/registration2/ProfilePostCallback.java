/*
 * Adapts the profile post reply to the caller's completion: an exception is passed on as a failure
 * from StringResources, and any other reply is reported as Unit without reading the EmptyResponse
 * further.
 */
package app.registration2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import it.renrodex.myferrari.model.utils.EmptyResponse;

import app.resources.StringResources;

import app.util.Results;
import kotlin.Result;

public final class ProfilePostCallback extends Lambda implements Function1 {
    public final Function1<Result<Unit>, Unit> completion;

    @Override
    public Object invoke(Object result) {
        // Unboxes the Kotlin result for handle and returns Unit as Function1 requires.
        this.handle(Results.unbox(result));
        return Unit.INSTANCE;
    }

    public final void handle(Object response) {
        Throwable exception = Results.exceptionOrNull(response);
        if (exception != null) {
            Object failure = StringResources.createFailure(exception);
            this.completion.invoke(Results.box(failure));
        }
        // Any response that is not a Result.Failure counts as success.
        if(!(response instanceof Result.Failure)) {
            // A non-failure value that is not an EmptyResponse throws ClassCastException here.
            EmptyResponse emptyResponse = (EmptyResponse) response;
            this.completion.invoke(Results.box(Unit.INSTANCE));
        }
    }

    public ProfilePostCallback(Function1<? super Result<Unit>, Unit> completion) {
        super(1);
        this.completion = (Function1<Result<Unit>, Unit>) (Function1) completion;
    }
}
