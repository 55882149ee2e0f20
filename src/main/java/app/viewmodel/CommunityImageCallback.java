package app.viewmodel;

import android.net.Uri;

import app.collections.Lambda;

import app.functions.Function1;

import app.services.ListenerRegistry;

import app.core.Result;
import app.core.Unit;

import app.resources.StringResources;

/**
 * Reports an image upload and, after success, announces the changed image for the same URI.
 */
public final class CommunityImageCallback extends Lambda implements Function1 {
    public final Function1<Result<Unit>, Unit> completion;
    public final Uri fileUri;

    public CommunityImageCallback(Function1<? super Result<Unit>, Unit> completion, Uri fileUri) {
        super(1);
        this.completion = (Function1<Result<Unit>, Unit>)completion;
        this.fileUri = fileUri;
    }


    @Override
    public Object invoke(Object o) {
        handleResult(((Result<?>)o).value);
        return Unit.instance;
    }

    public final void handleResult(Object result) {
        Function1<Result<Unit>, Unit> callback = this.completion;
        Throwable throwable = Result.exceptionOrNull(result);
        // On failure completion gets a user-facing error and no change notification is sent.
        if (throwable != null) {
            Object error = StringResources.toUserError(throwable);
            callback.invoke(new Result<>(error));
        }

        Function1<Result<Unit>, Unit> resultCallback = this.completion;
        Uri uri = this.fileUri;
        if (!(result instanceof Result.Failure)) {
            Unit it = ((Unit)result);
            Unit unit = Unit.instance;
            // Completion runs before listeners are notified, so they fire after the caller has
            // seen success.
            resultCallback.invoke(new Result<>(unit));
            ListenerRegistry.notifyImageChanged(uri);

        }

    }

}
