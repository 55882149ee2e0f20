/*
 * Turns the cover-upload request's result into the caller's completion. A failure is passed on as
 * a failure result with the same exception. A success notifies the registered listeners, then
 * reports the uploaded file's URI through notifyCoverUpdated, then passes a success result.
 */
package app.viewmodel;

import android.net.Uri;

import app.events.ListenerRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.Results;
import kotlin.Result;

public final class UpdateCoverCallback extends Lambda implements Function1 {
    public final Function1<Result<Unit>, Unit> completion;
    /**
     * The local file that was uploaded, passed to notifyCoverUpdated on success.
     */
    public final Uri fileUri;

    @Override
    public Object invoke(Object p1) {
        invokeResult(Results.unbox(p1));
        return Unit.INSTANCE;
    }

    private void invokeResult(Object p1) {
        Function1<Result<Unit>, Unit> function;
        function = completion;
        Throwable exceptionOrNull = Results.exceptionOrNull(p1);
        if (exceptionOrNull != null)
            function.invoke(Results.box(kotlin.ResultKt.createFailure(exceptionOrNull)));

        function = completion;

        // Listeners are notified only on success
        if (!(p1 instanceof Result.Failure)) {
            ListenerRegistry.listeners.notifyListeners();

            // Runs after the general notification and before completion, so by the time completion
            // runs, listeners already know the new cover.
            ListenerRegistry.notifyCoverUpdated(fileUri);

            function.invoke(Results.box(Unit.INSTANCE));
        }

    }

    public UpdateCoverCallback(Function1<? super Result<Unit>, Unit> function, Uri uri) {
        super(1);
        this.completion = (Function1<Result<Unit>, Unit>) (Function1) function;
        this.fileUri = uri;
    }
}
