package app.viewmodel;

import events.DispatchGroup;

import java.util.List;

public final class NotificationsLoadHandler extends lb.j_2 implements kb.l_2 {

    public final /* synthetic */ DispatchGroup dispatchGroup;

    public final /* synthetic */ lb.v_2<Throwable> groupError;



    public final void handleResult(Object object) {
        // Memorizza l'errore nel riferimento condiviso dal gruppo
        Throwable t = xa.g_2.a(object);
        if (t != null) {
            // The holder is shared with ProfileContactLoadHandler, so whichever handler fails last
            // decides the reported error.
            this.groupError.f = t;
        }

        // L'elenco delle notifiche non viene utilizzato qui
        if (!(object instanceof xa.g_2.a_2)) {
            List list = (List) object;
        }

        // Called unconditionally, so a failed notifications load still lets the group complete.
        this.dispatchGroup.leave();

    }

    public NotificationsLoadHandler(DispatchGroup dispatchGroup, lb.v_2<Throwable> objectRef) {
        super(1);
        this.dispatchGroup = dispatchGroup;
        this.groupError = objectRef;

    }

    @Override
    public Object invoke(Object object) {
        handleResult(((xa.g_2) object).f);
        return xa.n_2.a;
    }
}
