/*
 * Handles an image picked for the photo gallery cover. It turns off the activity's loading state,
 * then, if the car has a chassis, shows a non-cancellable progress HUD stored in
 * MyFerrariApp.progressHud. It then asks CarPhotosPresenter to update the cover, and
 * CoverUploadCallback receives the outcome. The attachment type is checked for null but not
 * otherwise used.
 */
package app.ui;

import android.app.Dialog;
import android.net.Uri;
import android.widget.TextView;

import app.fragments.AttachmentType;
import app.viewmodel.CarPhotosPresenter;
import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.activity.PhotoGalleryActivity;

public final class PhotoGalleryUploadCallback
extends kotlin.jvm.internal.Lambda
implements kotlin.jvm.functions.Function2 {
    public final PhotoGalleryActivity activity;

    public PhotoGalleryUploadCallback(PhotoGalleryActivity photoGalleryActivity) {
        super(2);
        this.activity = photoGalleryActivity;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Uri uri = (Uri) first;
        AttachmentType attachmentType = (AttachmentType) second;
        // Both arguments must be non-null, otherwise these checks throw before any state changes.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attachmentType, "$noName_1");
        PhotoGalleryActivity activity = this.activity;
        int defaultValue = PhotoGalleryActivity.defaultValue;
        // Loading is cleared before the chassis check, so it is turned off even when no upload
        // starts.
        activity.setLoading(false);
        CarPhotosPresenter viewModel = activity.viewModel;
        if (viewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        String chassis = viewModel.getCar().getChassis();
        // A car without a chassis gets no upload and no HUD. The picked uri is simply dropped.
        if (chassis != null) {
            // progress HUD without a label while the cover uploads
            com.kaopiz.kprogresshud.KProgressHUD hud = new com.kaopiz.kprogresshud.KProgressHUD(activity);
            int shown = 1;
            hud.setStyle(com.kaopiz.kprogresshud.KProgressHUD.Style.SPIN_INDETERMINATE);
            hud.setLabel(null);
            hud.setCancellable(false);
            hud.setAnimationSpeed(2);
            hud.setDimAmount(0.8F);
            // This replaces the shared MyFerrariApp.progressHud reference, so later dismissal acts on this
            // HUD and not an older one.
            MyFerrariApp.progressHud = hud;
            // The HUD is shown only if it is not already showing.
            if ((!hud.isShowing() ? 0 : shown) == 0) {
                hud.show();
            }
            viewModel = activity.viewModel;
            if (viewModel == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // The upload is keyed by chassis, and the new uri becomes the cover image.
            viewModel.updateCover(chassis, uri, new CoverUploadCallback(activity));
        }
        return kotlin.Unit.INSTANCE;
    }
}
