package app.viewmodel;

import app.resources.StringResources;

public final class DocumentUploadHandler extends lb.j_2 implements kb.l_2 {

    public final /* synthetic */ kb.l_2<xa.g_2<xa.n_2>, xa.n_2> completion;



    public final void handleResult(Object object) {
        Throwable th = xa.g_2.a(object);
        // A failure is wrapped by createFailure before it reaches completion. On success the
        // response carries no data, so completion is simply called.
        if (th != null) {
            completion.invoke(new xa.g_2<>(StringResources.createFailure(th)));
        }
        if (!(object instanceof xa.g_2.a_2)) {
            xa.n_2 unit = (xa.n_2) object;
            completion.invoke(new xa.g_2<>(xa.n_2.a));
        }
    }


    public DocumentUploadHandler(kb.l_2<? super xa.g_2<xa.n_2>, xa.n_2> function1) {
        super(1);
        this.completion = (kb.l_2<xa.g_2<xa.n_2>, xa.n_2>) (kb.l_2) function1;
    }

    @Override
    public Object invoke(Object object) {
        handleResult(((xa.g_2) object).f);
        return xa.n_2.a;
    }
}
