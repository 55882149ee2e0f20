package app.viewmodel;

import app.model.ProfileContact;

import events.DispatchGroup;

public final class ProfileContactLoadHandler extends lb.j_2 implements kb.l_2 {

    public final /* synthetic */ DispatchGroup dispatchGroup;

    public final /* synthetic */ lb.v_2<Throwable> groupError;

    public final /* synthetic */ ProfileViewModel profileViewModel;
    public final void handleResult(Object object) {
        // Memorizza l'errore nel riferimento condiviso dal gruppo
        lb.v_2<Throwable> errorRef = this.groupError;
        Throwable t = xa.g_2.a(object);
        if (t != null) {
            // Overwrites any error already stored by the other handler in the same group, so only
            // one error reaches the completion.
            errorRef.f = t;
        }

        ProfileViewModel viewModel = this.profileViewModel;
        // When the load fails, the view model keeps its previous profile.
        if (!(object instanceof xa.g_2.a_2)) {
            viewModel.setProfileContact((ProfileContact) object);
        }

        // Reached on both success and failure, so each call always releases the group once.
        this.dispatchGroup.leave();

    }

    public ProfileContactLoadHandler(DispatchGroup dispatchGroup, lb.v_2<Throwable> objectRef, ProfileViewModel profileViewModel) {
        super(1);
        this.dispatchGroup = dispatchGroup;
        this.groupError = objectRef;
        this.profileViewModel = profileViewModel;
    }

    @Override
    public Object invoke(Object object) {
        handleResult(((xa.g_2) object).f);
        return xa.n_2.a;
    }
}
