/*
 * Adapts the outcome of a bio update request into the Result<Unit> completion: a failure's
 * throwable is turned into a user-facing error and passed on boxed, while a success reports Unit.
 */
package app.viewmodel;

import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import it.renrodex.myferrari.model.utils.EmptyResponse;


import app.resources.StringResources;


public final class CommunityBioCallback extends Lambda implements Function1 {
    public final Function1<Result<Unit>, Unit> completion;

    public CommunityBioCallback(Function1<? super Result<Unit>, Unit> completion) {
        super(1);
        this.completion = (Function1<Result<Unit>, Unit>)completion;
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
            // The success value must be an EmptyResponse; any other type throws ClassCastException
            // here, before completion is called.
            EmptyResponse it = ((EmptyResponse)result);
            this.completion.invoke(Results.box(Unit.INSTANCE));
        }

    }

}
