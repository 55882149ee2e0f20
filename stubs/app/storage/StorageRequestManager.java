/*
 * Stand-in for SimpleStorage (com.anggrayudi:storage, not served), under the name the app's files
 * give it: it opens the system's document picker and hands the picked document on.
 */
package app.storage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.documentfile.provider.DocumentFile;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class StorageRequestManager {
    public int storageAccessRequestCode = 1;
    public int folderPickerRequestCode = 2;
    public int filePickerRequestCode = 3;
    public RequestTarget target;
    /** Receives (request code, picked document). */
    public Function2<Integer, DocumentFile, Unit> onFileSelected;

    public StorageRequestManager(RequestTarget target) {
        this.target = target;
    }

    public void openFilePicker(int requestCode, String mimeType) {
        filePickerRequestCode = requestCode;
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(mimeType == null ? "*/*" : mimeType);
        target.startActivityForResult(intent, requestCode);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != filePickerRequestCode || resultCode != Activity.RESULT_OK || data == null) return;
        Uri uri = data.getData();
        DocumentFile file = uri == null ? null : DocumentFile.fromSingleUri(target.activity, uri);
        if (file != null && onFileSelected != null) onFileSelected.invoke(requestCode, file);
    }
}
