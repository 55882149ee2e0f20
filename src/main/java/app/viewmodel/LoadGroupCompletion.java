package app.viewmodel;

import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Runs once all requests of the group are done: reports the recorded error, or success.
 */
public final class LoadGroupCompletion extends Lambda implements Function0 {
    public final Function1<Result<Unit>, Unit> completion;
    public final ObjectRef<Throwable> groupError;

    public LoadGroupCompletion(ObjectRef<Throwable> groupError, Function1<? super Result<Unit>, Unit> completion) {
        super(0);
        this.groupError = groupError;
        this.completion = (Function1<Result<Unit>, Unit>) completion;
    }

    @Override
    public Object invoke() {
        complete();
        return Unit.INSTANCE;
    }

    /**
     * Only the last error written by a callback is reported, and earlier ones are lost. Success
     * carries Unit.INSTANCE, because the loaded lists live on the view model.
     */
    public final void complete() {
        Throwable error = this.groupError.element;
        if (error == null) {
            this.completion.invoke(Results.box(Unit.INSTANCE));
        } else {
            this.completion.invoke(Results.box(kotlin.ResultKt.createFailure(error)));
        }
    }
}
