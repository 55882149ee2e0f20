/*
 * Turns the shared error slot into one result for the loader's caller when it runs: a success
 * holding Unit when no error was stored, otherwise a failure carrying that throwable.
 */
package app.viewmodel;

public final class LoadCompletion extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.internal.Ref.ObjectRef<Throwable> dispatchError;
    public final kotlin.jvm.functions.Function1<kotlin.Result<kotlin.Unit>, kotlin.Unit> completion;

    public LoadCompletion(kotlin.jvm.internal.Ref.ObjectRef<Throwable> dispatchError, kotlin.jvm.functions.Function1<? super kotlin.Result<kotlin.Unit>, kotlin.Unit> completion) {
        super(0);
        this.dispatchError = dispatchError;
        this.completion = (kotlin.jvm.functions.Function1<kotlin.Result<kotlin.Unit>, kotlin.Unit>) (kotlin.jvm.functions.Function1) completion;
    }

    public final void invoke_2() {
        // The slot is read when this runs, not when it is built, so errors written by the request
        // callbacks in between are seen.
        Throwable throwable = dispatchError.element;
        if (throwable == null) {
            this.completion.invoke(app.util.Results.box(kotlin.Unit.INSTANCE));
        } else {
            Object object = kotlin.ResultKt.createFailure(throwable);
            this.completion.invoke(app.util.Results.box(object));
        }
    }

    @Override
    public Object invoke() {
        this.invoke_2();
        return kotlin.Unit.INSTANCE;
    }
}
