/*
 * Extension properties turn a resource id into its string, colour, drawable, dimension or
 * exception through ResourceUtility. readString reads a raw resource fully as UTF-8 text.
 */
package it.renrodex.myferrari.util

import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spanned
import androidx.annotation.RawRes
import it.renrodex.myferrari.MyFerrariApp
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringWriter
import java.io.Writer

const val REPLACER_INT: String = "%d"
const val REPLACER: String = "%@"

val Int.stringValue: String get() = ResourceUtility.getString(this)
val Int.colorValue: Int get() = ResourceUtility.getColor(this)
/**
 * The text is not escaped, so any HTML inside the string is parsed along with the underline tag.
 */
val Int.underlined: Spanned get() = Html.fromHtml("<u>${stringValue}</u>", Html.FROM_HTML_MODE_COMPACT)
val String.underlined: Spanned get() = Html.fromHtml("<u>${this}</u>", Html.FROM_HTML_MODE_COMPACT)
val Int.drawable: Drawable? get() = ResourceUtility.getDrawable(this)
/**
 * The message is the looked-up string, so it is empty when the lookup failed.
 */
val Int.exception: Exception get() = Exception(ResourceUtility.getString(this))
val Int.dimenValue: Int get() = ResourceUtility.getDimen(this)

@Throws(IOException::class)
fun readString(@RawRes jsonRes: Int): String {
    // if you want to read into string or json
    val resources = MyFerrariApp.app.resources
    val inputStream = resources.openRawResource(jsonRes)
    val writer: Writer = StringWriter()
    // Text is copied 1024 chars at a time until read returns -1 at the end of the stream.
    val buffer = CharArray(1024)
    try {
        val reader: Reader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
        var n: Int
        while (reader.read(buffer).also { n = it } != -1) {
            writer.write(buffer, 0, n)
        }
    } finally {
        // The stream is closed even if reading throws, and the IOException still reaches the
        // caller.
        inputStream.close()
    }
    return writer.toString()
}
