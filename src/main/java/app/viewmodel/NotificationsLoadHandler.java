/*
 * Handles the notifications load started by ProfileViewModel.loadData. It records any failure in
 * the group's shared error slot and then leaves the DispatchGroup, so that LoadDataCompletion can
 * run once the profile load has also left.
 */
package app.viewmodel;

import events.DispatchGroup;

import java.util.List;

public final class NotificationsLoadHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final /* synthetic */ DispatchGroup dispatchGroup;

    public final /* synthetic */ kotlin.jvm.internal.Ref.ObjectRef<Throwable> groupError;



    public final void handleResult(Object object) {
        // Memorizza l'errore nel riferimento condiviso dal gruppo
        Throwable t = app.util.Results.exceptionOrNull(object);
        if (t != null) {
            this.groupError.element = t;
        }

        // L'elenco delle notifiche non viene utilizzato qui
        if (!(object instanceof kotlin.Result.Failure)) {
            // On success nothing is stored; the list is only cast.
            List list = (List) object;
        }

        // This runs on success and failure alike. loadData entered the group once for this
        // request, and without the matching leave the group would never complete.
        this.dispatchGroup.leave();

    }

    public NotificationsLoadHandler(DispatchGroup dispatchGroup, kotlin.jvm.internal.Ref.ObjectRef<Throwable> objectRef) {
        super(1);
        this.dispatchGroup = dispatchGroup;
        this.groupError = objectRef;

    }

    @Override
    public Object invoke(Object object) {
        handleResult(app.util.Results.unbox(object));
        return kotlin.Unit.INSTANCE;
    }
}
