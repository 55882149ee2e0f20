/*
 * Handles the newsletters request as one of the two branches a NewslettersLegalsLoader waits on. A
 * failure's exception goes into the shared dispatchError slot, a success's items go to
 * setNewsletters, and the group is left on either path.
 */
package app.viewmodel;

import app.dispatch.DispatchGroup;
import app.model.PLNewsletterResponse;

public final class NewslettersCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final NewslettersLegalsLoader loader;
    public final DispatchGroup dispatchGroup;
    public final kotlin.jvm.internal.Ref.ObjectRef<Throwable> dispatchError;

    public NewslettersCallback(DispatchGroup dispatchGroup, kotlin.jvm.internal.Ref.ObjectRef<Throwable> dispatchError, NewslettersLegalsLoader loader) {
        super(1);
        this.dispatchGroup = dispatchGroup;
        this.dispatchError = dispatchError;
        this.loader = loader;
    }

    public final void invoke_2(Object o) {
        Throwable th = app.util.Results.exceptionOrNull(o);
        if (th != null) {
            dispatchError.element = th;
        }
        if (!(o instanceof kotlin.Result.Failure)) {
            PLNewsletterResponse res = (PLNewsletterResponse) o;
            loader.setNewsletters(res.getItems());
        }
        // Leaving on every path balances the enter made for this request in loadData, including
        // after a failure.
        dispatchGroup.leave();
    }

    @Override
    public Object invoke(Object o) {
        invoke_2(app.util.Results.unbox(o));
        return kotlin.Unit.INSTANCE;
    }
}
