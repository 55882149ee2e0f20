package it.renrodex.myferrari.compose.ui.init

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import it.renrodex.myferrari.activity.dlum.dlum2.LocalDLumManual
import java.io.File

/**
 * Opens a downloaded manual with the app that shows its kind: the file at pathFile, or, for an
 * unpacked manual (a folder), its PDF or else its index page. Nothing happens when it is gone.
 */
fun Activity.showPdf(manual: LocalDLumManual) {
    val path = File(manual.pathFile)
    val file = if (path.isDirectory) {
        path.walkTopDown().firstOrNull { it.extension.equals("pdf", true) } ?: File(path, "index.html")
    } else path
    if (!file.isFile) return
    val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
    val type = if (file.extension.equals("pdf", true)) "application/pdf" else "text/html"
    startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
}
