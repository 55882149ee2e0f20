/*
 * Wraps a Document so its PDF is downloaded once into the app cache and opened from there.
 * Download, the existence check and opening all find the file through getFileName, so any change
 * to that name changes which cached file all three use. A missing name or type shows as "-".
 */
package app.viewmodel;

import it.renrodex.myferrari.MyFerrariApp;
import it.renrodex.myferrari.model.requests.DownloadFileRequest;

import app.ferrari.FileUtilsKt;
import app.model.Document;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class DocumentFile {
    private final Document document;

    public DocumentFile(Document document) {
        this.document = document;
    }

    public final void downloadFile(Function1<? super Boolean, Unit> function) {
        // A cached copy counts as already downloaded, and the callback gets true without a
        // request.
        if (! this.getLocalFileExist()) {
            String url = this.getFileURL();
            if (url != null) {
                DownloadFileRequest.Companion.downloadFile(url, this.getTemporaryFile(), function);
                return;
            }
            // With no download link there is nothing to fetch, so the callback gets false.
            function.invoke(false);
        } else {
            function.invoke(true);
        }
    }

    public final Document getDocument() {
        return this.document;
    }

    /**
     * The cache name comes from the title and a hash of the download link, so documents with the
     * same name, or with no name, keep separate cached files.
     */
    public final String getFileName() {
        String url = this.getFileURL();
        // A null link hashes as 0, so the title "Manual" gives "Manual-0.pdf"; a negative hash
        // such as -1 prints as "ffffffff".
        String suffix = "-" + Integer.toHexString(url == null ? 0 : url.hashCode()) + ".pdf";
        return Intrinsics.stringPlus(this.getTitle(), suffix);
    }

    public final String getFileURL() {
        return this.document.getLinks().getDownload();
    }

    public final boolean getLocalFileExist() {
        return this.getTemporaryFile().exists();
    }

    public final String getSubititle() {
        String str = this.document.getType();
        return str == null ? "-" : str;
    }

    public final File getTemporaryFile() {
        // Rebuilt on every call from the current title and link, so it always points at the name
        // getFileName gives now.
        return FileUtilsKt.getCacheFile(MyFerrariApp.getContext(), this.getFileName());
    }

    public final String getTitle() {
        String str = this.document.getName();
        return str == null ? "-" : str;
    }

    public final void openFile() {
        // Opens by file name alone, which matches the file downloadFile wrote only while
        // getFileName still gives the same name.
        FileUtilsKt.openFile(MyFerrariApp.getContext(), this.getFileName(), "pdf");
    }
}
