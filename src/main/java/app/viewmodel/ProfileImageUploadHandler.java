package app.viewmodel;

import android.net.Uri;

import events.ListenerRegistry;
import app.resources.StringResources;

public final class ProfileImageUploadHandler extends lb.j_2 implements kb.l_2 {

    public final /* synthetic */ kb.l_2<xa.g_2<xa.n_2>, xa.n_2> completion;

    public final /* synthetic */ Uri fileUri;

    public ProfileImageUploadHandler(kb.l_2<? super xa.g_2<xa.n_2>, xa.n_2> function1, Uri uri) {
        super(1);
        this.completion = (kb.l_2<xa.g_2<xa.n_2>, xa.n_2>) (kb.l_2) function1;
        this.fileUri = uri;
    }

    public final void handleResult(Object object) {
        Throwable t = xa.g_2.a(object);
        if (t != null) {
            completion.invoke(new xa.g_2<>(StringResources.createFailure(t)));
        }

        if (!(object instanceof xa.g_2.a_2)) {
            xa.n_2 unit = (xa.n_2) object;
            // completion runs before the registry hears of the change, so listeners are notified
            // after the caller has already been told of success. Only successful uploads notify.
            completion.invoke(new xa.g_2<>(xa.n_2.a));
            ListenerRegistry.notifyProfileImageChanged(fileUri);
        }
    }

    @Override
    public Object invoke(Object object) {
        handleResult(((xa.g_2) object).f);
        return xa.n_2.a;
    }
}
