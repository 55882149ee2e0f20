package app.ui;

import it.renrodex.myferrari.activity.PhotoGalleryActivity;

public final class PhotoGalleryResultHandler
extends lb.j_2
implements kb.l_2 {
    public final PhotoGalleryActivity activity;

    public PhotoGalleryResultHandler(PhotoGalleryActivity photoGalleryActivity) {
        super(1);
        this.activity = photoGalleryActivity;
    }

    @Override
    public Object invoke(Object value) {
        Object result = ((xa.g_2) value).f;
        // The two checks are independent. The first may show an API error, and the second calls
        // onUploadFinished only when result is not an xa.g_2.a_2.
        if (xa.g_2.a(result) != null) {
            this.activity.showApiError();
        }
        if (!(result instanceof xa.g_2.a_2)) {
            xa.n_2 unit = (xa.n_2) result;
            PhotoGalleryActivity.onUploadFinished(this.activity);
        }
        return xa.n_2.a;
    }
}
