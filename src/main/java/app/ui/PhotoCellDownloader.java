package app.ui;

import kb.l_2;
import app.collections.j_2;
import s1.q_2;
import xa.n_2;

import it.renrodex.myferrari.activity.PhotoGalleryActivity;
import it.renrodex.myferrari.model.viewModels.PhotoCellViewModel;

/**
 * Handles downloads for individual photo cells in the gallery.
 */
public final class PhotoCellDownloader extends j_2 implements l_2 {
    public final PhotoGalleryActivity activity;

    public PhotoCellDownloader(PhotoGalleryActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * The HUD is shown before the download starts. The result goes to a PhotoGalleryPermission
     * built from this activity and the tapped cell.
     */
    @Override
    public Object invoke(Object p1) {
        PhotoCellViewModel model = (PhotoCellViewModel) p1;
        q_2.i(model, "photoCellViewModel");
        activity.showProgressHud();
        model.downloadFile(new PhotoGalleryPermission(activity, model));
        return n_2.a;
    }
}
