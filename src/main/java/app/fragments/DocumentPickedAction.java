/*
 * Takes a picked document as a two-argument Kotlin function of request code and file and ignores
 * the request code. It calls the FilePickerFragment's w0, then passes the file's URI to the
 * fragment's onConfirm callback tagged as FilePickerType.Document.
 */
package app.fragments;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import documents.DocumentFile;

public final class DocumentPickedAction extends Lambda implements Function2 {
    public final FilePickerFragment fragment;

    public DocumentPickedAction(FilePickerFragment filePickerFragment) {
        super(2);
        this.fragment = filePickerFragment;
    }

    @Override
    public Object invoke(Object requestCode, Object document) {
        ((Number) requestCode).intValue();
        DocumentFile documentFile = (DocumentFile) document;
        Intrinsics.checkNotNullParameter(documentFile, "file");
        FilePickerFragment filePickerFragment = this.fragment;
        Uri uri = documentFile.getUri();
        Intrinsics.checkNotNullExpressionValue(uri, "file.uri");
        // w0 runs before onConfirm is checked.
        filePickerFragment.w0();
        Function2 onConfirm = filePickerFragment.onConfirm;
        if (onConfirm != null) {
            onConfirm.invoke(uri, FilePickerType.Document);
            return Unit.INSTANCE;
        }
        // onConfirm is late-initialized; if it was never set, this throws after w0 has already
        // run.
        Intrinsics.throwUninitializedPropertyAccessException("onConfirm");
        throw null;
    }
}
