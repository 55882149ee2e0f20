/*
 * Adapts the outcome of a profile image upload into the Result<Unit> completion, mapping a
 * failure's throwable to a user-facing error and reporting Unit on success. After a success,
 * listeners are told that the image at the uploaded URI changed.
 */
package app.viewmodel;

import android.net.Uri;

import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


import app.services.ListenerRegistry;


import app.resources.StringResources;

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
            Unit it = ((Unit)result);
            this.completion.invoke(Results.box(Unit.INSTANCE));
            // Listeners are notified only after completion has run, and never on failure.
            ListenerRegistry.notifyImageChanged(this.fileUri);

        }

    }

}
