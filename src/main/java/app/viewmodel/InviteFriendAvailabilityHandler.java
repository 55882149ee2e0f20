package app.viewmodel;

import app.model.InviteFriend;

public final class InviteFriendAvailabilityHandler extends lb.j_2 implements kb.l_2 {

    public final /* synthetic */ kb.l_2<Boolean, xa.n_2> completion;



    /**
     * A failure reports false. A successful InviteFriend reports true only when its available
     * count is above zero, so 0 invites shows as unavailable.
     */
    public final void handleResult(Object object) {
        Throwable throwable = xa.g_2.a(object);
        if (throwable != null) {
            completion.invoke(false);
        }
        if (!(object instanceof xa.g_2.a_2)) {
            completion.invoke(((InviteFriend) object).getAvailable() > 0);
        }
    }


    public InviteFriendAvailabilityHandler(kb.l_2<? super Boolean, xa.n_2> function1) {
        super(1);
        this.completion = (kb.l_2<Boolean, xa.n_2>) function1;

    }

    @Override
    public Object invoke(Object object) {
        handleResult(((xa.g_2) object).f);
        return xa.n_2.a;
    }
}
