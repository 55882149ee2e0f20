package app.ui;

import android.app.Dialog;
import android.net.Uri;
import android.widget.TextView;

import app.fragments.AttachmentType;
import app.viewmodel.CarPhotosPresenter;
import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.activity.PhotoGalleryActivity;

/**
 * Receives the picked image and its attachment type. The type is ignored, and the image is
 * uploaded as the car's cover.
 */
public final class PhotoGalleryUploadCallback
extends lb.j_2
implements kb.p_2 {
    public final PhotoGalleryActivity activity;

    public PhotoGalleryUploadCallback(PhotoGalleryActivity photoGalleryActivity) {
        super(2);
        this.activity = photoGalleryActivity;
    }

    @Override
    public Object i(Object first, Object second) {
        Uri uri = (Uri) first;
        AttachmentType attachmentType = (AttachmentType) second;
        s1.q_2.i(uri, "uri");
        s1.q_2.i(attachmentType, "$noName_1");
        PhotoGalleryActivity activity = this.activity;
        int defaultValue = PhotoGalleryActivity.defaultValue;
        // Loading is turned off first, and the HUD below takes its place while the cover uploads.
        activity.setLoading(false);
        CarPhotosPresenter viewModel = activity.viewModel;
        if (viewModel == null) {
            s1.q_2.q("viewModel");
            throw null;
        }
        String chassis = viewModel.getCar().getChassis();
        // Without a chassis nothing is uploaded and no HUD appears, so the screen is left with
        // loading off and no progress shown.
        if (chassis != null) {
            // progress HUD without a label while the cover uploads
            com.kaopiz.kprogresshud.e_2 hud = new com.kaopiz.kprogresshud.e_2(activity);
            int shown = 1;
            hud.a(1);
            com.kaopiz.kprogresshud.e_2.a_2 progressDialog = hud.a;
            progressDialog.k = null;
            TextView labelView = progressDialog.i;
            if (labelView != null) {
                labelView.setVisibility(8);
            }
            hud.a.setCancelable(false);
            hud.a.setOnCancelListener(null);
            hud.f = 2;
            hud.b = 0.8F;
            // This replaces the shared MyFerrariApp.progressHud reference, so later dismissal acts on this
            // HUD and not an older one.
            MyFerrariApp.progressHud = hud;
            Dialog dialog = hud.a;
            if ((dialog == null || !dialog.isShowing() ? 0 : shown) == 0) {
                hud.g = false;
                hud.a.show();
            }
            viewModel = activity.viewModel;
            if (viewModel == null) {
                s1.q_2.q("viewModel");
                throw null;
            }
            viewModel.updateCover(chassis, uri, new CoverUploadCallback(activity));
        }
        return xa.n_2.a;
    }
}
