/*
 * File helpers built around a cache subfolder named "AppCache". getCacheFile resolves names inside
 * that folder, and openFile exposes such a file to a viewer app through the FileProvider authority
 * formed from the package name plus ".provider". The read helpers load a stream, a content Uri or
 * a DocumentFile fully into a byte array. The Uri-based readers use MyFerrariApp's application
 * context, so they need no Context argument.
 */
package app.ferrari;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import it.renrodex.myferrari.MyFerrariApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import androidx.documentfile.provider.DocumentFile;

import kotlin.jvm.internal.Intrinsics;

public final class FileUtilsKt {
    /**
     * name is resolved inside the cache folder, while ext is used only to choose the MIME type.
     */
    public static final void openFile(Context $this$openFile, String name, String ext) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(ext, "ext");
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        Intent target = new Intent("android.intent.action.VIEW");
        String str = Intrinsics.stringPlus($this$openFile.getPackageName(), ".provider");
        File fileLocation = getCacheFile($this$openFile, name);
        Uri uri = FileProvider.getUriForFile($this$openFile, str, fileLocation);
        Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(\n        this,\n        \"$packageName.provider\",\n        getFile(name)\n    )");
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        // The extension is lower-cased with Locale.ROOT, so "PDF" becomes "pdf" on every device
        // locale and the MIME lookup key stays stable.
        String lowerExt = ext.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerExt, "(this as java.lang.String).toLowerCase(locale)");
        String type = mime.getMimeTypeFromExtension(lowerExt);
        target.setDataAndType(uri, type);
        // NEW_TASK allows the start from a context that is not an activity. READ_URI_PERMISSION
        // gives the receiving app temporary read access to the content URI.
        target.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            $this$openFile.startActivity(target);
        } catch (ActivityNotFoundException e) {
            ActivityLauncherKt.showToast($this$openFile, "Cannot open the file");
        }
    }

    /**
     * Reads in 1024-byte chunks until read returns -1, so a 2500-byte stream is copied as 1024,
     * 1024 and then 452 bytes. The stream is not closed here. An IOException is printed and turns
     * into a null result.
     */
    public static final byte[] readStreamBytes(InputStream $this$readStreamBytes) {
        try {
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int nRead = $this$readStreamBytes.read(buffer);
                if (nRead == -1) {
                    return byteBuffer.toByteArray();
                }
                byteBuffer.write(buffer, 0, nRead);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static final File getCacheFile(Context $this$getCacheFile, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        File mediaFolder = new File($this$getCacheFile.getCacheDir(), "AppCache");
        // The single subfolder is created on first use. The returned File itself is not created.
        if (!mediaFolder.exists()) {
            mediaFolder.mkdir();
        }
        return new File(mediaFolder, name);
    }

    public static final byte[] readUriBytes(Uri $this$readUriBytes) {
        // try-with-resources closes the stream. The result is null when the resolver yields no
        // stream. An IOException from opening or closing is rethrown unchecked through
        // sneakyThrow, while a read error inside readStreamBytes becomes null.
        try (InputStream inputStream = MyFerrariApp.getContext().getContentResolver().openInputStream($this$readUriBytes)) {
            if (inputStream == null) {
                return null;
            }
            return readStreamBytes(inputStream);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public static final byte[] readUriWrapperBytes(DocumentFile $this$readUriWrapperBytes) {
        // Reads through the DocumentFile's Uri and follows the same null and exception rules as
        // readUriBytes.
        try (InputStream inputStream = MyFerrariApp.getContext().getContentResolver().openInputStream($this$readUriWrapperBytes.getUri())) {
            if (inputStream == null) {
                return null;
            }
            return readStreamBytes(inputStream);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
