package app.viewmodel;

import app.resources.StringResources;

public final class LoadDataCompletion extends lb.j_2 implements kb.a_2 {

    public final /* synthetic */ lb.v_2<Throwable> groupError;

    public final /* synthetic */ kb.l_2<xa.g_2<xa.n_2>, xa.n_2> completion;



    /**
     * Success only when neither load stored an error. Otherwise the stored Throwable is wrapped by
     * createFailure and passed to completion.
     */
    public final void complete() {
        Throwable t = groupError.f;
        if (t == null) {
            completion.invoke(new xa.g_2<>(xa.n_2.a));
        } else
            completion.invoke(new xa.g_2<>(StringResources.createFailure(t)));
    }

    public LoadDataCompletion(lb.v_2<Throwable> objectRef, kb.l_2<? super xa.g_2<xa.n_2>, xa.n_2> function1) {
        super(0);
        this.groupError = objectRef;
        this.completion = (kb.l_2<xa.g_2<xa.n_2>, xa.n_2>) (kb.l_2) function1;
    }

    @Override
    public Object invoke() {
        complete();
        return xa.n_2.a;
    }
}
