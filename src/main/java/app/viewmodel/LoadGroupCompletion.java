package app.viewmodel;

import kb.a_2;
import kb.l_2;
import app.collections.j_2;
import app.collections.v_2;
import xa.g_2;
import xa.n_2;

/**
 * Runs once all requests of the group are done: reports the recorded error, or success.
 */
public final class LoadGroupCompletion extends j_2 implements a_2 {
    public final l_2<g_2<n_2>, n_2> completion;
    public final v_2<Throwable> groupError;

    public LoadGroupCompletion(v_2<Throwable> groupError, l_2<? super g_2<n_2>, n_2> completion) {
        super(0);
        this.groupError = groupError;
        this.completion = (l_2<g_2<n_2>, n_2>) completion;
    }

    @Override
    public Object invoke() {
        complete();
        return n_2.a;
    }

    /**
     * Only the last error written by a callback is reported, and earlier ones are lost. Success
     * carries n_2.a, because the loaded lists live on the view model.
     */
    public final void complete() {
        Throwable error = this.groupError.f;
        if (error == null) {
            this.completion.invoke(new g_2<>(n_2.a));
        } else {
            this.completion.invoke(new g_2<>(x4.a_2.d(error)));
        }
    }
}
