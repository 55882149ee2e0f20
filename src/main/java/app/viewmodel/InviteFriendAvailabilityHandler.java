/*
 * Turns the invite-friend request's result into a plain Boolean for the caller. A failure becomes
 * false, and a success becomes whether InviteFriend.getAvailable() is above zero.
 * ProfileViewModel.getInviteFriendAvailability supplies the completion.
 */
package app.viewmodel;

import app.model.InviteFriend;

public final class InviteFriendAvailabilityHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final /* synthetic */ kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> completion;



    public final void handleResult(Object object) {
        Throwable throwable = app.util.Results.exceptionOrNull(object);
        if (throwable != null) {
            // The exception is discarded, so the caller sees the same false as for a zero count.
            completion.invoke(false);
        }
        if (!(object instanceof kotlin.Result.Failure)) {
            // Example: available 3 gives true, while 0 or a negative count gives false.
            completion.invoke(((InviteFriend) object).getAvailable() > 0);
        }
    }


    public InviteFriendAvailabilityHandler(kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> completion) {
        super(1);
        this.completion = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) completion;

    }

    @Override
    public Object invoke(Object object) {
        handleResult(app.util.Results.unbox(object));
        return kotlin.Unit.INSTANCE;
    }
}
