/*
 * Extends ContentResolver to work with content URIs in two ways. It decodes an image into a
 * Bitmap, using ImageDecoder from Android P onward and the older MediaStore call below that. It
 * also wraps a URI as an OkHttp request body whose size and MIME type come from the resolver and
 * whose bytes are streamed from the URI when it is written.
 */
package it.renrodex.myferrari.extension

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.OpenableColumns

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import okio.BufferedSink
import okio.source

@Suppress("DEPRECATION")
fun ContentResolver.getBitmapFromUri(uri: Uri): Bitmap {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val source = ImageDecoder.createSource(this, uri)
        ImageDecoder.decodeBitmap(source)
    } else {
        MediaStore.Images.Media.getBitmap(this, uri)
    }
}

@Suppress("BlockingMethodInNonBlockingContext")
fun ContentResolver.readAsRequestBody(uri: Uri) = object : RequestBody() {
    override fun contentLength(): Long {
        // The size is read from the OpenableColumns.SIZE column of the first row. When the query
        // returns no cursor, the base class's default length is used instead.
        return query(uri, null, null, null, null)?.use { cursor ->
            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            cursor.moveToFirst()
            return@use cursor.getLong(sizeIndex)
        } ?: super.contentLength()
    }

    override fun contentType(): MediaType? {
        return getType(uri)?.toMediaTypeOrNull()
    }

    override fun writeTo(sink: BufferedSink) {
        // When no input stream can be opened, nothing is written to the sink.
        openInputStream(uri)?.let {
            it.source().use(sink::writeAll)
        }
    }
}
