/*
 * Handles UpdateProfileImageRequest.upload, started by ProfileViewModel.updateProfileImage. It
 * keeps the caller's completion and the uploaded file's Uri. A failure is passed on as a failed
 * Result. A success reports Unit and then tells ListenerRegistry that the profile image changed,
 * passing the same Uri.
 */
package app.viewmodel;

import android.net.Uri;

import events.ListenerRegistry;
import app.resources.StringResources;

public final class ProfileImageUploadHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final /* synthetic */ kotlin.jvm.functions.Function1<kotlin.Result<kotlin.Unit>, kotlin.Unit> completion;

    public final /* synthetic */ Uri fileUri;

    public ProfileImageUploadHandler(kotlin.jvm.functions.Function1<? super kotlin.Result<kotlin.Unit>, kotlin.Unit> function1, Uri uri) {
        super(1);
        this.completion = (kotlin.jvm.functions.Function1<kotlin.Result<kotlin.Unit>, kotlin.Unit>) (kotlin.jvm.functions.Function1) function1;
        this.fileUri = uri;
    }

    public final void handleResult(Object object) {
        Throwable t = app.util.Results.exceptionOrNull(object);
        if (t != null) {
            completion.invoke(app.util.Results.box(StringResources.createFailure(t)));
        }

        if (!(object instanceof kotlin.Result.Failure)) {
            // The cast requires a successful value to be Unit.
            kotlin.Unit unit = (kotlin.Unit) object;
            completion.invoke(app.util.Results.box(kotlin.Unit.INSTANCE));
            // Listeners are notified only after the caller's completion has run, and never on
            // failure.
            ListenerRegistry.notifyProfileImageChanged(fileUri);
        }
    }

    @Override
    public Object invoke(Object object) {
        handleResult(app.util.Results.unbox(object));
        return kotlin.Unit.INSTANCE;
    }
}
