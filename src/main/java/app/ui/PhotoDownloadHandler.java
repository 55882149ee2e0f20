package app.ui;

import it.renrodex.myferrari.activity.PhotoGalleryActivity;
import it.renrodex.myferrari.model.viewModels.PhotoCellViewModel;
import kb.Function1;
import app.collections.Lambda;
import s1.Intrinsics;
import xa.Unit;

public final class PhotoDownloadHandler extends Lambda implements Function1 {
    public final PhotoGalleryActivity activity;

    public PhotoDownloadHandler(PhotoGalleryActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p0) {
        PhotoCellViewModel photoView = (PhotoCellViewModel) p0;
        Intrinsics.i(photoView, "photoCellViewModel");
        // Progress is shown before the download starts. The callback hides it only on success;
        // otherwise it shows an API error.
        this.activity.showProgress();
        photoView.downloadFile(new PhotoFileCallback(this.activity, photoView));
        return Unit.a;
    }
}
