/*
 * Starts downloading the file behind a tapped photo cell. It shows the gallery's progress
 * indicator, then calls downloadFile with a PhotoFileCallback, which opens the file on success or
 * shows an API error.
 */
package app.ui;

import it.renrodex.myferrari.activity.PhotoGalleryActivity;
import it.renrodex.myferrari.model.viewModels.PhotoCellViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhotoDownloadHandler extends Lambda implements Function1 {
    public final PhotoGalleryActivity activity;

    public PhotoDownloadHandler(PhotoGalleryActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p0) {
        PhotoCellViewModel photoView = (PhotoCellViewModel) p0;
        Intrinsics.checkNotNullParameter(photoView, "photoCellViewModel");
        this.activity.showProgress();
        photoView.downloadFile(new PhotoFileCallback(this.activity, photoView));
        return Unit.INSTANCE;
    }
}
