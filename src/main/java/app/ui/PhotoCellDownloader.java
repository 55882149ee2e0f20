/*
 * Starts a photo cell download from the gallery. It shows the activity's progress HUD first, then
 * calls downloadFile on the cell's view model, passing a PhotoGalleryPermission built from the
 * activity and that same model.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import it.renrodex.myferrari.activity.PhotoGalleryActivity;
import it.renrodex.myferrari.model.viewModels.PhotoCellViewModel;

/**
 * Handles downloads for individual photo cells in the gallery.
 */
public final class PhotoCellDownloader extends Lambda implements Function1 {
    public final PhotoGalleryActivity activity;

    public PhotoCellDownloader(PhotoGalleryActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        // The cast runs before the null check, so an argument of another type throws
        // ClassCastException instead.
        PhotoCellViewModel model = (PhotoCellViewModel) p1;
        Intrinsics.checkNotNullParameter(model, "photoCellViewModel");
        activity.showProgressHud();
        model.downloadFile(new PhotoGalleryPermission(activity, model));
        return Unit.INSTANCE;
    }
}
