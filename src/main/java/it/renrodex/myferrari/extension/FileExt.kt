/*
 * Helpers that read content URIs and streams into byte arrays, keep files in a "MyFerrari" folder
 * in the app cache, open those files in another app through the FileProvider, and extract zip
 * archives. getFile and openFile use the same folder, so a file must first be written to
 * getFile("$name.$ext") before openFile(name, ext) can show it. Before writing, unzip checks that
 * each entry's resolved path stays inside the destination.
 */
package it.renrodex.myferrari.extension

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile
import it.renrodex.myferrari.MyFerrariApp
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipFile

/**
 * Returns null when the resolver gives no stream, or when getBytes hits a read error; the stream
 * is closed by use either way.
 */
@Throws(FileNotFoundException::class)
fun DocumentFile.toByteArray(): ByteArray? = MyFerrariApp.app.contentResolver.openInputStream(uri)?.use { it.getBytes() }

fun Uri.toByteArray(): ByteArray? = MyFerrariApp.app.contentResolver.openInputStream(this)?.use { it.getBytes() }

/**
 * Integer division truncates: 1,572,864 bytes becomes 1536 KB and then "1 Mb", and anything under
 * 1,048,576 bytes gives "0 Mb".
 */
fun Uri.calculateFileSize(): String {
    val size = File(this.path).length()
    return "${(size/1024)/1024} Mb"
}

/**
 * Copies the stream in 1024-byte chunks until read returns -1. It does not close the stream, so
 * callers wrap it in use.
 */
fun InputStream.getBytes(): ByteArray? =
    try {
        val bos = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var len = -1
        while (this.read(buffer).also { len = it } != -1) {
            bos.write(buffer, 0, len)
        }
        bos.toByteArray()
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }

fun Context.getFile(name: String): File {
    val dir = File(cacheDir, "MyFerrari")
    if (!dir.exists())
        dir.mkdir()
    return File(dir, name)
}

/**
 * The URI comes from the authority "$packageName.provider". The MIME type is looked up from the
 * lowercased extension and is null if the extension is unknown.
 */
fun Context.openFile(name: String, ext: String) {
    val myType = MimeTypeMap.getSingleton()
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setDataAndType(
        FileProvider.getUriForFile(
            this,
            "$packageName.provider",
            getFile("$name.$ext")
        ),
        myType.getMimeTypeFromExtension(ext.lowercase())
    )
    // NEW_TASK lets this start from a Context that is not an Activity, and the read grant lets the
    // viewer open the provider URI.
    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, "Cannot open the file", Toast.LENGTH_LONG).show()
    }
}

@Throws(IOException::class)
fun File.unzip(destDirectory: String) {
    val destDir = File(destDirectory)
    if (!destDir.exists()) {
        destDir.mkdirs()
    }
    ZipFile(this).use { zip ->
        zip
            .entries()
            .asSequence()
            .map { ZipIO(it, File(destDirectory, it.name).requireInside(File(destDirectory, ""))) }
            .map { io -> io.also { (_, output) -> output.parentFile?.mkdirs() } }
            .filter { (entry, _) -> !entry.isDirectory }
            .forEach { (entry, destFile) ->
                zip.getInputStream(entry).use { input ->
                    FileOutputStream(destFile).use { output ->
                        input!!.copyTo(output)
                        entry.name
                    }
                }
            }
        zip.close()
        println("Source zip readable: ${this.canRead()}")
        println("Source zip writeable: ${this.canWrite()}")
    }
}

/**
 * For example, with base "/out", the entry "../x" resolves to "/x", which is not under "/out/", so
 * an IOException is thrown. Adding the trailing separator also rejects "/output".
 */
@Throws(IOException::class)
private fun File.requireInside(base: File): File {
    val basePath = base.canonicalPath
    val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
    val path = canonicalPath
    if (path != basePath && !path.startsWith(prefix)) {
        throw IOException("Entry is outside of the target dir: $path")
    }
    return this
}
