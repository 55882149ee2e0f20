package app.viewmodel;

import app.model.InviteFriendURL;

public final class InviteFriendLinkHandler extends lb.j_2 implements kb.l_2 {

    public final /* synthetic */ kb.l_2<String, xa.n_2> completion;



    /**
     * A failure passes null to completion, so callers must treat null as no link; otherwise the
     * url of the returned InviteFriendURL is passed on.
     */
    public final void handleResult(Object object) {
        Throwable throwable = xa.g_2.a(object);
        if (throwable != null) {
            completion.invoke(null);
        }
        if (!(object instanceof xa.g_2.a_2)) {
            completion.invoke(((InviteFriendURL) object).getUrl());
        }
    }


    public InviteFriendLinkHandler(kb.l_2<? super String, xa.n_2> function1) {
        super(1);
        this.completion = (kb.l_2<String, xa.n_2>) function1;

    }

    @Override
    public Object invoke(Object object) {
        handleResult(((xa.g_2) object).f);
        return xa.n_2.a;
    }
}
