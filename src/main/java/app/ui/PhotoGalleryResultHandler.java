package app.ui;

import it.renrodex.myferrari.activity.PhotoGalleryActivity;

public final class PhotoGalleryResultHandler
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function1 {
    public final PhotoGalleryActivity activity;

    public PhotoGalleryResultHandler(PhotoGalleryActivity photoGalleryActivity) {
        super(1);
        this.activity = photoGalleryActivity;
    }

    @Override
    public Object invoke(Object value) {
        Object result = app.util.Results.unbox(value);
        // The two checks are independent. The first may show an API error, and the second calls
        // onUploadFinished only when result is not a Result.Failure.
        if (app.util.Results.exceptionOrNull(result) != null) {
            this.activity.showApiError();
        }
        if (!(result instanceof kotlin.Result.Failure)) {
            kotlin.Unit unit = (kotlin.Unit) result;
            PhotoGalleryActivity.onUploadFinished(this.activity);
        }
        return kotlin.Unit.INSTANCE;
    }
}
