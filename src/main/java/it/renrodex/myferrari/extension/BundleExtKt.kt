/*
 * Typed read and write helpers over Bundle, with defaults for missing keys. Lists and maps are
 * flattened into plain entries: a size under "<key>_size" plus one entry per index, so every
 * reader depends on the matching writer's key scheme. A whole bundle can also be flattened to
 * bytes through a Parcel.
 */
package it.renrodex.myferrari.extension

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

fun Bundle.readString(key: String): String? = getString(key)

fun Bundle.writeString(key: String, value: String?, flags: Int = 0) {
    putString(key, value)
}

fun Bundle.readBool(key: String, defValue: Boolean = false): Boolean = getBoolean(key, defValue)

fun Bundle.writeBool(key: String, value: Boolean) {
    putBoolean(key, value)
}

fun Bundle.readInt(key: String, fallback: Int = 0): Int = getInt(key, fallback)

fun Bundle.writeInt(key: String, value: Int) {
    putInt(key, value)
}

fun Bundle.readLong(key: String, fallBack: Long = 0L): Long = getLong(key, fallBack)

fun Bundle.writeLong(key: String, value: Long) {
    putLong(key, value)
}

/**
 * Rebuilds a list stored as "<key>_size" plus "<key>_at_<i>": a list ["a", "b"] under "tags" is
 * read from tags_size = 2, tags_at_0 and tags_at_1. A missing size reads as 0 and gives an empty
 * list, and missing entries are skipped, so the result can be shorter than the stored size.
 */
fun Bundle.readStringList(key: String): List<String> {
    return mutableListOf<String>().apply {
        val defListSize = getInt("${key}_size")
        IntRange(0, defListSize - 1).forEach {
            val data = readString("${key}_at_$it")
            data?.let { value -> add(value) }
        }
    }.toList()
}

fun Bundle.writeStringList(key: String, list: List<String>) {
    putInt("${key}_size", list.size)
    list.forEachIndexed { index, data ->
        writeString("${key}_at_$index", data)
    }
}

/**
 * T is reified so the element class can be passed on to readParcelObject; entries that come back
 * null are dropped.
 */
inline fun <reified T : Parcelable> Bundle.readTypeList(key: String): List<T> {
    val arrayList = mutableListOf<T>()
    val defListSize = getInt("${key}_size")
    IntRange(0, defListSize - 1).forEach {
        val data = readParcelObject<T>("${key}_at_$it")
        data?.let { arrayList.add(it) }
    }
    return arrayList
}

/**
 * A null list is stored as size 0, so it reads back as an empty list.
 */
fun <T : Parcelable> Bundle.writeTypeList(key: String, list: List<T>?) {
    if (list != null) {
        putInt("${key}_size", list.size)
        list.forEachIndexed { index, data ->
            writeParcelObject("${key}_at_$index", data)
        }
    } else {
        putInt("${key}_size", 0)
    }
}

inline fun <reified T : Parcelable> Bundle.readParcelObject(Key: String): T? {
    // From API 33 the class-checked lookup is used; older versions fall back to the untyped call.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        this.getParcelable(Key, T::class.java)
    else
        this.getParcelable(Key)
}

fun <T : Parcelable> Bundle.writeParcelObject(Key: String, value: T) {
    putParcelable(Key, value)
}

fun Bundle.readFloat(key: String, double: Float = 0.0f) = getFloat(key, double)

fun Bundle.writeFloat(key: String, value: Float) {
    putFloat(key, value)
}

/**
 * Entries are read from "<key>_k_<i>" and "<key>_v_<i>". A missing entry reads as 0. If a key repeats, the
 * later index wins.
 */
fun Bundle.readMapIntInt(key: String): Map<Int, Int> {
    val map = mutableMapOf<Int, Int>()
    val defMapSize = getInt("${key}_size")
    IntRange(0, defMapSize - 1).forEach {
        val k = readInt("${key}_k_$it")
        val v = readInt("${key}_v_$it")
        map[k] = v
    }
    return map
}

fun Bundle.writeMapIntInt(key: String, map: Map<Int, Int>) {
    putInt("${key}_size", map.size)
    map.entries.forEachIndexed { index, entry ->
        writeInt("${key}_k_$index", entry.key)
        writeInt("${key}_v_$index", entry.value)
    }
}

/**
 * Uses the same layout as the int map, but a missing value reads as false.
 */
fun Bundle.readMapIntBool(key: String): Map<Int, Boolean> {
    val map = mutableMapOf<Int, Boolean>()
    val defMapSize = getInt("${key}_size")
    IntRange(0, defMapSize - 1).forEach {
        val k = readInt("${key}_k_$it")
        val v = readBool("${key}_v_$it")
        map[k] = v
    }
    return map
}

fun Bundle.writeMapIntBool(key: String, map: Map<Int, Boolean>) {
    putInt("${key}_size", map.size)
    map.entries.forEachIndexed { index, entry ->
        writeInt("${key}_k_$index", entry.key)
        writeBool("${key}_v_$index", entry.value)
    }
}

/**
 * Writes the bundle into a pooled Parcel and takes its raw bytes before recycling it;
 * ByteArray.toBundle reverses this.
 */
fun Bundle.toByteArray(): ByteArray {
    val parcel = Parcel.obtain()
    parcel.writeBundle(this)
    parcel.setDataPosition(0)
    val bytes = parcel.marshall()
    parcel.recycle()
    return bytes
}
