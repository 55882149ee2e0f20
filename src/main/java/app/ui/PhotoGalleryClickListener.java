/*
 * One click listener class serves three photo gallery buttons, chosen by the type given at
 * construction. Type 0 toggles edit mode, 1 opens a photo picker to replace the cover, and any
 * other value deletes the cover. All three act on the activity passed in, and the upload and
 * delete results go to callback objects built from that same activity.
 */
package app.ui;

import android.view.View;

import app.fragments.AttachmentType;
import app.fragments.FilePickerFragment;
import kotlin.jvm.internal.Intrinsics;
import app.network2.AnalyticsEvent;
import app.network2.AnalyticsTracker;
import app.network2.InteractionType;
import app.viewmodel.CarPhotosPresenter;
import it.renrodex.myferrari.activity.PhotoGalleryActivity;

public final class PhotoGalleryClickListener implements View.OnClickListener {
    public final int type;
    public final PhotoGalleryActivity activity;

    private final void onToggleEditMode(View view) {
        PhotoGalleryActivity activity = this.activity;
        // This throws if the stored activity is null; the same check opens each handler.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.setEditMode(!activity.editMode);
    }

    private final void onEditCoverPhoto(View view) {
        PhotoGalleryActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The view event is logged before the picker opens, whether or not a photo is then chosen.
        AnalyticsTracker.track$default(AnalyticsTracker.INSTANCE, AnalyticsEvent.MyferrariGarageCarEditcoverphoto, InteractionType.View, null, 4);
        // The picker is limited to photo attachments, and PhotoGalleryUploadCallback receives what
        // is picked.
        FilePickerFragment filePickerFragment = FilePickerFragment.Companion.newInstance(FilePickerFragment.Companion, AttachmentType.Photo, false, new PhotoGalleryUploadCallback(activity), 2);
        filePickerFragment.show(activity.getSupportFragmentManager(), filePickerFragment.getTag());
    }

    private final void onDeleteCover(View view) {
        PhotoGalleryActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Edit mode is switched off before the request, even when the car has no chassis.
        activity.setEditMode(false);
        CarPhotosPresenter carPhotosPresenter = activity.viewModel;
        if (carPhotosPresenter != null) {
            String chassis = carPhotosPresenter.getCar().getChassis();
            // Without a chassis number, no delete request is made.
            if (chassis != null) {
                CarPhotosPresenter carPhotosPresenter2 = activity.viewModel;
                if (carPhotosPresenter2 != null) {
                    carPhotosPresenter2.deleteCover(chassis, new PhotoGalleryResultHandler(activity));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    public PhotoGalleryClickListener(PhotoGalleryActivity photoGalleryActivity, int i) {
        this.type = i;
        this.activity = photoGalleryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                onToggleEditMode(view);
                return;
            case 1:
                onEditCoverPhoto(view);
                return;
            // Every type other than 0 and 1 deletes, so an unexpected value still runs the delete
            // path.
            default:
                onDeleteCover(view);
                return;
        }
    }
}
