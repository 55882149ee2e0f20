package app.viewmodel;

import app.collections.Lambda;
import app.model.EmptyResponse;

import app.functions.Function1;

import app.resources.StringResources;

import app.core.Result;
import app.core.Unit;

/**
 * Reports the outcome of a bio update; the response body is not used.
 */
public final class CommunityBioCallback extends Lambda implements Function1 {
    public final Function1<Result<Unit>, Unit> completion;

    public CommunityBioCallback(Function1<? super Result<Unit>, Unit> completion) {
        super(1);
        this.completion = (Function1<Result<Unit>, Unit>)completion;
    }

    @Override
    public Object invoke(Object o) {
        handleResult(((Result<?>)o).value);
        return Unit.instance;
    }

    public final void handleResult(Object result) {
        Function1<Result<Unit>, Unit> callback = this.completion;
        Throwable throwable = Result.exceptionOrNull(result);
        // On failure completion gets a user-facing error, and the success branch below does not
        // run.
        if (throwable != null) {
            Object error = StringResources.toUserError(throwable);
            callback.invoke(new Result<>(error));
        }

        Function1<Result<Unit>, Unit> resultCallback = this.completion;
        if (!(result instanceof Result.Failure)) {
            // The cast only documents the expected type; the response is not used.
            EmptyResponse it = ((EmptyResponse)result);
            Unit unit = Unit.instance;
            resultCallback.invoke(new Result<>(unit));
        }

    }

}
