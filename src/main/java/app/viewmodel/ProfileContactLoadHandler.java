/*
 * Handles the profile contact request started by ProfileViewModel.loadData. A failure is written
 * to the error slot shared with NotificationsLoadHandler. A success stores the ProfileContact on
 * the view model, so its getters read the new data. In both cases it leaves the DispatchGroup,
 * which lets LoadDataCompletion report the combined result.
 */
package app.viewmodel;

import app.model.ProfileContact;

import events.DispatchGroup;

public final class ProfileContactLoadHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final /* synthetic */ DispatchGroup dispatchGroup;

    public final /* synthetic */ kotlin.jvm.internal.Ref.ObjectRef<Throwable> groupError;

    public final /* synthetic */ ProfileViewModel profileViewModel;
    public final void handleResult(Object object) {
        // Memorizza l'errore nel riferimento condiviso dal gruppo
        kotlin.jvm.internal.Ref.ObjectRef<Throwable> errorRef = this.groupError;
        Throwable t = app.util.Results.exceptionOrNull(object);
        if (t != null) {
            // This overwrites any error already stored by the notifications handler.
            errorRef.element = t;
        }

        ProfileViewModel viewModel = this.profileViewModel;
        if (!(object instanceof kotlin.Result.Failure)) {
            // The profile is set before leave, so it is already in place if this leave completes
            // the group.
            viewModel.setProfileContact((ProfileContact) object);
        }

        // This must run on every path to match the enter made for this request.
        this.dispatchGroup.leave();

    }

    public ProfileContactLoadHandler(DispatchGroup dispatchGroup, kotlin.jvm.internal.Ref.ObjectRef<Throwable> objectRef, ProfileViewModel profileViewModel) {
        super(1);
        this.dispatchGroup = dispatchGroup;
        this.groupError = objectRef;
        this.profileViewModel = profileViewModel;
    }

    @Override
    public Object invoke(Object object) {
        handleResult(app.util.Results.unbox(object));
        return kotlin.Unit.INSTANCE;
    }
}
