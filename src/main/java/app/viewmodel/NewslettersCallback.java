package app.viewmodel;

import app.dispatch.DispatchGroup;
import app.model.PLNewsletterResponse;

public final class NewslettersCallback extends lb.j_2 implements kb.l_2 {
    public final NewslettersLegalsLoader loader;
    public final DispatchGroup dispatchGroup;
    public final lb.v_2<Throwable> dispatchError;

    public NewslettersCallback(DispatchGroup dispatchGroup, lb.v_2<Throwable> dispatchError, NewslettersLegalsLoader loader) {
        super(1);
        this.dispatchGroup = dispatchGroup;
        this.dispatchError = dispatchError;
        this.loader = loader;
    }

    /**
     * Records a failure in the shared holder and stores items only on success. It always leaves
     * the group, so the loader's completion still fires after an error.
     */
    public final void invoke_2(Object o) {
        Throwable th = xa.g_2.a(o);
        if (th != null) {
            dispatchError.f = th;
        }
        if (!(o instanceof xa.g_2.a_2)) {
            PLNewsletterResponse res = (PLNewsletterResponse) o;
            loader.setNewsletters(res.getItems());
        }
        dispatchGroup.leave();
    }

    @Override
    public Object invoke(Object o) {
        invoke_2(((xa.g_2) o).f);
        return xa.n_2.a;
    }
}
