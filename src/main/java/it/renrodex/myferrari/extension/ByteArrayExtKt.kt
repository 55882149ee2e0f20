/*
 * Converts byte arrays back into bitmaps, text, hex, bundles or parcelables, the inverses of the
 * Bitmap and Bundle byte helpers. Parcel-based reads unmarshal into a pooled Parcel, rewind it and
 * recycle it afterwards.
 */
package it.renrodex.myferrari.extension

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import it.renrodex.myferrari.util.D

import kotlin.text.Charsets

fun ByteArray.toBitmap(): Bitmap {
    return BitmapFactory.decodeByteArray(this, 0, size)
}

/**
 * A null array gives an empty string.
 */
fun ByteArray?.toString(): String {
    return this?.let { it ->
        String(this, Charsets.UTF_8)
    } ?: ""
}

/**
 * Each byte becomes two lowercase hex digits, so bytes 0x0A and 0xFF give "0aff"; null gives an
 * empty string.
 */
fun ByteArray?.toHex(): String {
    if (this == null) {
        return ""
    }
    val hexStringBuffer = StringBuilder()
    for (byte in this) {
        hexStringBuffer.append(byte.toHex())
    }
    return hexStringBuffer.toString()
}

fun ByteArray?.toBundle(): Bundle? {
    this?.let {
        val parcel = Parcel.obtain()
        parcel.unmarshall(this, 0, size)
        parcel.setDataPosition(0)
        val bundle = parcel.readBundle()
        parcel.recycle()
        return bundle
    } ?: return null
}

fun ByteArray.deserialize(read: Parcel.() -> Unit) {
    val parcel = Parcel.obtain()
    parcel.unmarshall(this, 0, size)
    parcel.setDataPosition(0)
    parcel.read()
    parcel.recycle()
}

/**
 * Any exception while reading leaves model null, so a failed read returns null.
 */
fun <P : Parcelable> ByteArray.deserialize(clazz: Class<P>): P? {
    var model: P? = null
    try {
        deserialize {
            model = readParcelable<P>(clazz.classLoader)
        }
    } catch (e: Exception) {
        D.d("", e)
    }
    return model
}

inline fun <reified P : Parcelable> ByteArray.deserialize(): P? =
    deserialize(P::class.java)
