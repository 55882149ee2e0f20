/*
 * Handles the legals request as one of the two branches a NewslettersLegalsLoader waits on. A
 * failure's exception is written into the shared dispatchError slot, a success's items are stored
 * with setLegals, and either way the group is left once.
 */
package app.viewmodel;

import app.dispatch.DispatchGroup;
import app.model.LegalsResponse;

public final class LegalsCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final NewslettersLegalsLoader loader;
    public final DispatchGroup dispatchGroup;
    public final kotlin.jvm.internal.Ref.ObjectRef<Throwable> dispatchError;

    public LegalsCallback(DispatchGroup dispatchGroup, kotlin.jvm.internal.Ref.ObjectRef<Throwable> dispatchError, NewslettersLegalsLoader loader) {
        super(1);
        this.dispatchGroup = dispatchGroup;
        this.dispatchError = dispatchError;
        this.loader = loader;
    }

    public final void invoke_2(Object o) {
        Throwable th = app.util.Results.exceptionOrNull(o);
        if (th != null) {
            // This overwrites any error the newsletters branch stored, so only the last failure is
            // reported.
            dispatchError.element = th;
        }
        if (!(o instanceof kotlin.Result.Failure)) {
            LegalsResponse res = (LegalsResponse) o;
            loader.setLegals(res.getItems());
        }
        dispatchGroup.leave();
    }

    @Override
    public Object invoke(Object o) {
        invoke_2(app.util.Results.unbox(o));
        return kotlin.Unit.INSTANCE;
    }
}
