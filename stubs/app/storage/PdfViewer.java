/*
 * Stand-in for SimpleStorageHelper (com.anggrayudi:storage, not served), under the name the app's
 * files give it: a screen's storage requests (the document picker) with their callbacks and the
 * request codes it keeps across a restart.
 */
package app.storage;

import android.app.Activity;
import android.os.Bundle;
import androidx.documentfile.provider.DocumentFile;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class PdfViewer {
    public final StorageRequestManager storageManager;
    /** (request code, storage root) once access is granted. */
    public Function2<Integer, DocumentFile, Unit> onAccessGranted;
    /** (request code, picked document). */
    public Function2<Integer, DocumentFile, Unit> onFilePicked;
    public boolean openFolderPickerOnceGranted;
    /** The request code of the pending access request, if any. */
    public Integer accessRequestCode;
    /** The request code of the open picker, if any. */
    public Integer pickerRequestCode;

    public PdfViewer(Activity activity, Bundle savedState) {
        storageManager = new StorageRequestManager(new RequestTarget(activity));
        storageManager.onFileSelected = (requestCode, file) -> {
            pickerRequestCode = null;
            return onFilePicked == null ? Unit.INSTANCE : onFilePicked.invoke(requestCode, file);
        };
        if (savedState != null) restoreState(savedState);
    }

    /** Opens the document picker for the MIME type; bit 1 of mask takes the default request code. */
    public static void openFilePicker(PdfViewer helper, int requestCode, String mimeType, int mask) {
        if ((mask & 1) != 0) requestCode = helper.storageManager.filePickerRequestCode;
        helper.pickerRequestCode = requestCode;
        helper.storageManager.openFilePicker(requestCode, mimeType);
    }

    public void restoreState(Bundle state) {
        storageManager.storageAccessRequestCode = state.getInt("com.anggrayudi.storage.requestCodeStorageAccess", storageManager.storageAccessRequestCode);
        storageManager.folderPickerRequestCode = state.getInt("com.anggrayudi.storage.requestCodeFolderPicker", storageManager.folderPickerRequestCode);
        storageManager.filePickerRequestCode = state.getInt("com.anggrayudi.storage.requestCodeFilePicker", storageManager.filePickerRequestCode);
        if (state.containsKey("com.anggrayudi.storage.requestCodeFragmentPicker") && storageManager.target instanceof FragmentTarget) {
            ((FragmentTarget) storageManager.target).requestCode = state.getInt("com.anggrayudi.storage.requestCodeFragmentPicker");
        }
        openFolderPickerOnceGranted = state.getBoolean("com.anggrayudi.storage.openFolderPickerOnceGranted");
    }
}
