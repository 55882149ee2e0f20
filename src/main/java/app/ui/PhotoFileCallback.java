/*
 * Receives the boolean outcome of a photo download started through
 * PhotoCellViewModel.downloadFile.
 */
package app.ui;

import it.renrodex.myferrari.activity.PhotoGalleryActivity;
import it.renrodex.myferrari.model.viewModels.PhotoCellViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhotoFileCallback extends Lambda implements Function1 {
    public final PhotoGalleryActivity activity;
    public final PhotoCellViewModel model;

    public PhotoFileCallback(PhotoGalleryActivity activity, PhotoCellViewModel model) {
        super(1);
        this.activity = activity;
        this.model = model;
    }

    @Override
    public Object invoke(Object p0) {
        // On success the progress indicator is hidden before the file is opened; on failure only
        // the API error is shown, and hideProgress is not called here.
        if ((boolean) p0) {
            activity.hideProgress();
            model.openFile();
        } else {
            activity.showApiError();
        }
        return Unit.INSTANCE;
    }
}
