/*
 * This is the final step of ProfileViewModel.loadData. It is registered with the DispatchGroup's
 * onComplete, reads the error slot that both load handlers share, and reports a single
 * Result<Unit> to the caller.
 */
package app.viewmodel;

import app.resources.StringResources;

public final class LoadDataCompletion extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    /**
     * This slot is shared with NotificationsLoadHandler and ProfileContactLoadHandler; it is only
     * read here.
     */
    public final /* synthetic */ kotlin.jvm.internal.Ref.ObjectRef<Throwable> groupError;

    public final /* synthetic */ kotlin.jvm.functions.Function1<kotlin.Result<kotlin.Unit>, kotlin.Unit> completion;



    public final void complete() {
        // The slot holds whichever error was stored last, so if both loads fail only one error
        // reaches the caller; null means neither failed.
        Throwable t = groupError.element;
        if (t == null) {
            completion.invoke(app.util.Results.box(kotlin.Unit.INSTANCE));
        } else
            completion.invoke(app.util.Results.box(StringResources.createFailure(t)));
    }

    public LoadDataCompletion(kotlin.jvm.internal.Ref.ObjectRef<Throwable> groupError, kotlin.jvm.functions.Function1<? super kotlin.Result<kotlin.Unit>, kotlin.Unit> completion) {
        super(0);
        this.groupError = groupError;
        this.completion = (kotlin.jvm.functions.Function1<kotlin.Result<kotlin.Unit>, kotlin.Unit>) (kotlin.jvm.functions.Function1) completion;
    }

    @Override
    public Object invoke() {
        complete();
        return kotlin.Unit.INSTANCE;
    }
}
