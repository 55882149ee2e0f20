/*
 * Reopens the storage helper's file picker with the MIME type last stored on FilePickerFragment.
 * It is a two-argument Kotlin function whose request code and document are both unused.
 */
package app.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import documents.DocumentFile;
import storage.PdfViewer;

public final class RequestStorageAccessAction extends Lambda implements Function2 {
    public final FilePickerFragment fragment;

    public RequestStorageAccessAction(FilePickerFragment filePickerFragment) {
        super(2);
        this.fragment = filePickerFragment;
    }

    @Override
    public Object invoke(Object requestCode, Object document) {
        ((Number) requestCode).intValue();
        // The document must be non-null even though it is never used.
        Intrinsics.checkNotNullParameter((DocumentFile) document, "$noName_1");
        FilePickerFragment filePickerFragment = this.fragment;
        PdfViewer pdfViewer = filePickerFragment.storageHelper;
        if (pdfViewer != null) {
            // Uses the same arguments 0 and 1 as the attachment option's PDF branch, together with
            // whatever mimeType that click stored.
            PdfViewer.openFilePicker(pdfViewer, 0, filePickerFragment.mimeType, 1);
            return Unit.INSTANCE;
        }
        // storageHelper is late-initialized, so an unset helper throws here.
        Intrinsics.throwUninitializedPropertyAccessException("storageHelper");
        throw null;
    }
}
