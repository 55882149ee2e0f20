/*
 * Parcel helpers that write and read values in matched pairs, so reads must come in the same order
 * as the writes. Absent values are encoded with a leading int flag (dates) or an Int.MIN_VALUE
 * sentinel (int pairs). Lists and maps are written as a size followed by their items, and readers
 * skip items that come back null. serialize obtains a parcel, runs the writer on it and returns a
 * copy of the marshalled bytes.
 */
package it.renrodex.myferrari.extension

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.util.Date

/**
 * Sentinel for an absent int pair, so a real pair of two Int.MIN_VALUE values also reads back as
 * null.
 */
const val INVALID_INT = Int.MIN_VALUE

/**
 * Creates a new Parcel instance, passes it to the [write] function, and returns the
 * [ByteArray] representing the parcel's data. The parcel is automatically recycled
 * as part of obtaining the data.
 */
fun serialize(write: Parcel.() -> Unit): ByteArray {
    val parcel = Parcel.obtain()
    parcel.write()
    parcel.setDataPosition(0)
    // The bytes are copied before also recycles the parcel.
    return parcel.marshall().copyOf().also {
        parcel.recycle()
    }
}

/**
 * Returns the data from the parcel's [Parcelable.writeToParcel] in a [ByteArray]. This
 * will recycle the parcel as part of obtaining the parcel.
 */
fun Parcelable.serialize(): ByteArray {
    // Captured under a name because inside the Parcel receiver lambda, this refers to the parcel.
    val parcelable = this
    return serialize { writeParcelObject(parcelable) }
}

/**
 * Any value other than 1, including 0, reads as false.
 */
fun Parcel.readBool() = readInt() == 1

fun Parcel.writeBool(bool: Boolean) {
    writeInt(if(bool) 1 else 0)
}

/**
 * Reads the flag written by writeDate: after 1 a long of epoch milliseconds follows, otherwise
 * nothing more is read and the result is null.
 */
fun Parcel.readDate() : Date? = when (readInt()){
    1 -> Date(readLong())
    else -> null
}

fun Parcel.writeDate(date: Date?) {
    date?.let {
        writeInt(1)
        writeLong(date.time)
    } ?: writeInt(0)
}

/**
 * Always consumes two ints. Example: writePairInt(null) writes MIN_VALUE twice, which reads back
 * as null, while Pair(3, MIN_VALUE) has only one sentinel and reads back unchanged.
 */
fun Parcel.readPairInt() : Pair<Int, Int>? {
    val int1 = readInt()
    val int2 = readInt()
    return if(int1 == INVALID_INT && int2 == INVALID_INT) null
    else Pair(int1, int2)
}

fun Parcel.writePairInt(pair: Pair<Int, Int>?) {
    writeInt(pair?.first ?: INVALID_INT)
    writeInt(pair?.second ?: INVALID_INT)
}

/**
 * A given loader takes precedence over the class's own loader; on Tiramisu the typed overload is
 * used.
 */
fun <T : Parcelable> Parcel.readParcelObject(clazz: Class<T>, loader: ClassLoader? = null): T? =
    (loader?:clazz.classLoader).let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) readParcelable(
            it, clazz
        ) else readParcelable(it)
    }

fun <T : Parcelable> Parcel.writeParcelObject(t: T?) = writeParcelable(t, 0)

@Suppress("UNCHECKED_CAST")
fun <T : Serializable> Parcel.readSerialObject(clazz: Class<T>) =
    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) readSerializable(
        clazz.classLoader, clazz
    ) else readSerializable()) as T?
fun <T : Serializable> Parcel.writeSerialObject(t: T?) = writeSerializable(t)

/**
 * Reads the count, then that many objects; null entries are dropped, so a count of 3 with one null
 * yields a list of 2.
 */
fun <T : Parcelable> Parcel.readTypeList(clazz: Class<T>): List<T> = readInt().let {
    ArrayList<T>().apply {
        repeat(it) {
            val item = readParcelObject(clazz)
            if (item != null) add(item)
        }
    }
}

/**
 * A null list is written as size 0 and so reads back as an empty list.
 */
fun <T : Parcelable> Parcel.writeTypeList(list: List<T>?) {
    list?.let {
        writeInt(list.size)
        list.forEach { writeParcelObject(it) }
    } ?: writeInt(0)
}

/**
 * Keys and values may be null here and are written as null parcelables, which readMap later drops.
 */
fun <K : Parcelable?, V : Parcelable?> Parcel.writeMap(map : Map<K, V>) {
    writeInt(map.size)
    map.entries.forEach {
        it.key.apply {
            writeParcelObject(this)
        }
        it.value.apply {
            writeParcelObject(this)
        }
    }
}

fun <K : Parcelable, V : Parcelable> Parcel.readMap(
    classKey: Class<K>, classValue : Class<V>
): Map<K, V> {
    val size = this.readInt()
    val map = mutableMapOf<K, V>()
    var i = 0
    while (i < size) {
        val k: K? = readParcelObject(classKey)
        val v: V? = readParcelObject(classValue)
        // An entry is kept only if both sides read non-null; a repeated key overwrites the earlier
        // value.
        if (k != null && v != null) map[k] = v
        i++
    }
    return map
}

/**
 * Reads a count, then that many key and value strings; pairs where either side is null are
 * skipped.
 */
fun Parcel.readStringMap(): HashMap<String, String> {
    val length = readInt()
    val map = hashMapOf<String, String>()
    repeat(length) {
        val key = readString()
        val value = readString()
        if(key != null && value != null)
            map[key] = value
    }
    return map
}

fun Parcel.writeStringMap(map: Map<String, String>) {
    writeInt(map.size)
    map.forEach {
        writeString(it.key)
        writeString(it.value)
    }
}

fun Parcel.readStringHashMap(): HashMap<String, HashMap<String, String>> {
    val length = readInt()
    val map = hashMapOf<String, HashMap<String, String>>()
    repeat(length) {
        val key = readString()
        // The nested map is read even when the key is null, which keeps the parcel position
        // aligned with the next entry.
        val value = readStringMap()
        if(key != null)
            map[key] = value
    }
    return map
}

fun Parcel.writeStringHashMap(map: HashMap<String, HashMap<String, String>>) {
    writeInt(map.size)
    map.forEach {
        writeString(it.key)
        writeStringMap(it.value)
    }
}
