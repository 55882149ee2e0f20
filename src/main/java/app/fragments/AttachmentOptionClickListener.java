/*
 * Routes a tap on one of a FilePickerFragment's attachment options to the matching action, chosen
 * by the kind code fixed at construction. Kind 0 stores the PDF MIME type on the fragment and
 * opens its storage helper's file picker. Kinds 1 and 2 start an image picker from the camera or
 * the gallery with the same limits. Any other kind calls the owner's w0. The listener keeps no
 * state of its own and only reads and writes fields on the owning fragment.
 */
package app.fragments;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import imaging.ImageSource;
import picker.ImagePickerBuilder;
import kotlin.jvm.internal.Intrinsics;
import storage.PdfViewer;

public final class AttachmentOptionClickListener implements View.OnClickListener {
    // Selects which attachment option this listener handles
    public final int kind;
    public final FilePickerFragment owner;

    public AttachmentOptionClickListener(FilePickerFragment filePickerFragment, int kind) {
        this.kind = kind;
        this.owner = filePickerFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FilePickerFragment filePickerFragment = this.owner;
                Intrinsics.checkNotNullParameter(filePickerFragment, "this$0");
                // The MIME type is stored on the fragment before the picker opens, so
                // RequestStorageAccessAction, which reads the same field, reopens the picker with
                // it later.
                filePickerFragment.mimeType = "application/pdf";
                PdfViewer pdfViewer = filePickerFragment.storageHelper;
                if (pdfViewer != null) {
                    PdfViewer.openFilePicker(pdfViewer, 0, filePickerFragment.mimeType, 1);
                    return;
                } else {
                    // storageHelper is a late-initialized property, so a click that arrives before
                    // it is set throws here instead of opening the picker.
                    Intrinsics.throwUninitializedPropertyAccessException("storageHelper");
                    throw null;
                }
            case 1:
                FilePickerFragment filePickerFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(filePickerFragment2, "this$0");
                ImagePickerBuilder cameraPicker = new ImagePickerBuilder(filePickerFragment2);
                cameraPicker.imageSource = ImageSource.CAMERA;
                // The limit works out to 10240 × 1024 = 10,485,760, and the long operand keeps the
                // product in long arithmetic; the gallery branch uses the same value.
                cameraPicker.maxSize = 10240 * 1024L;
                // The 480 by 640 width and height limits match the gallery branch, so a change to
                // one branch leaves the two branches behaving differently.
                cameraPicker.maxWidth = 480;
                cameraPicker.maxHeight = 640;
                cameraPicker.start();
                return;
            case 2:
                FilePickerFragment filePickerFragment3 = this.owner;
                Intrinsics.checkNotNullParameter(filePickerFragment3, "this$0");
                ImagePickerBuilder galleryPicker = new ImagePickerBuilder(filePickerFragment3);
                // Identical to the camera branch except for the image source.
                galleryPicker.imageSource = ImageSource.GALLERY;
                galleryPicker.maxSize = 10240 * 1024L;
                galleryPicker.maxWidth = 480;
                galleryPicker.maxHeight = 640;
                galleryPicker.start();
                return;
            default:
                BottomSheetDialogFragment dialogFragment = this.owner;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.w0();
                return;
        }
    }
}
