/*
 * Turns the invite-link request's result into a nullable String for the caller. A failure yields
 * null and a success yields the URL from InviteFriendURL. ProfileViewModel.getInviteFriendLink
 * supplies the completion.
 */
package app.viewmodel;

import app.model.InviteFriendURL;

public final class InviteFriendLinkHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final /* synthetic */ kotlin.jvm.functions.Function1<String, kotlin.Unit> completion;



    public final void handleResult(Object object) {
        Throwable throwable = app.util.Results.exceptionOrNull(object);
        if (throwable != null) {
            // Null is the only failure signal and the exception is not passed on, so callers must
            // check for null.
            completion.invoke(null);
        }
        if (!(object instanceof kotlin.Result.Failure)) {
            completion.invoke(((InviteFriendURL) object).getUrl());
        }
    }


    public InviteFriendLinkHandler(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> completion) {
        super(1);
        this.completion = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) completion;

    }

    @Override
    public Object invoke(Object object) {
        // The Result is unboxed first, so handleResult sees either the InviteFriendURL or the
        // failure wrapper.
        handleResult(app.util.Results.unbox(object));
        return kotlin.Unit.INSTANCE;
    }
}
