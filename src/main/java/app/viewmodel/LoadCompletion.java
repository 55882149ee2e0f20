package app.viewmodel;

public final class LoadCompletion extends lb.j_2 implements kb.a_2 {
    public final lb.v_2<Throwable> dispatchError;
    public final kb.l_2<xa.g_2<xa.n_2>, xa.n_2> completion;

    public LoadCompletion(lb.v_2<Throwable> dispatchError, kb.l_2<? super xa.g_2<xa.n_2>, xa.n_2> completion) {
        super(0);
        this.dispatchError = dispatchError;
        this.completion = (kb.l_2<xa.g_2<xa.n_2>, xa.n_2>) (kb.l_2) completion;
    }

    /**
     * Success is reported only when no callback stored an error. Otherwise the stored error is
     * passed on, and any list that did load stays set.
     */
    public final void invoke_2() {
        Throwable throwable = dispatchError.f;
        if (throwable == null) {
            this.completion.invoke(new xa.g_2<>(xa.n_2.a));
        } else {
            Object object = x4.a_2.d(throwable);
            this.completion.invoke(new xa.g_2<>(object));
        }
    }

    @Override
    public Object invoke() {
        this.invoke_2();
        return xa.n_2.a;
    }
}
