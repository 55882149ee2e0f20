/*
 * Pairs of extension functions store and read typed values in an Intent's extras, with each read
 * matching a write under the same key. The Parcelable and Serializable reads branch on the SDK
 * level. Below API 33 they use the untyped getters, and from API 33 they use the class-checked
 * ones. That is why those reads are inline with a reified T. A missing key reads back as null, an
 * empty list, zero or false.
 */
package it.renrodex.myferrari.extension

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import java.io.Serializable

//region Boolean
fun Intent.writeBool(key: String, value: Boolean) { putExtra(key, value) }
/**
 * The keyless overloads share one fixed key per type, so an Intent holds at most one such value,
 * and a later keyless write replaces the earlier one.
 */
fun Intent.writeBool(value: Boolean) { writeBool("extra.key.boolean", value) }

fun Intent.readBool(key: String, defaultValue: Boolean = false): Boolean = getBooleanExtra(key, defaultValue)
fun Intent.readBool(): Boolean = readBool("extra.key.boolean", defaultValue = false)
//endregion Boolean



//region Parcelable
fun <T: Parcelable> Intent.writeParcelObject(key: String, value: T?) { putExtra(key, value) }
fun <T: Parcelable> Intent.writeParcelObject(value: T) { writeParcelObject("extra.key.parcelable", value) }

inline fun <reified T: Parcelable> Intent.readParcelObject(key: String): T? = if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
    getParcelableExtra(key) else getParcelableExtra(key, T::class.java)
inline fun <reified T: Parcelable> Intent.readParcelObject(): T? = if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
    getParcelableExtra("extra.key.parcelable") else getParcelableExtra("extra.key.parcelable", T::class.java)


/**
 * The size comes from writeTypeList and defaults to 0, which gives IntRange(0, -1) and so an empty
 * list when the key is absent. Items that read as null are dropped by mapNotNull, so the result
 * can be shorter than the stored size.
 */
inline fun <reified T: Parcelable> Intent.readTypeList(key: String): List<T> {
    return IntRange(0, getIntExtra("$key.list.size", 0) - 1).mapNotNull {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            getParcelableExtra<T>("$key.list.item.$it") else getParcelableExtra("$key.list.item.$it", T::class.java)
    }
}

/**
 * For key "k" and two items, this writes k.list.size = 2, k.list.item.0 and k.list.item.1.
 */
fun <T: Parcelable> Intent.writeTypeList(key: String, list: List<T>) {
    putExtra("$key.list.size", list.size)
    list.forEachIndexed { index, value -> putExtra("$key.list.item.$index", value) }
}
//endregion Parcelable



//region Serializable
fun <T: Serializable> Intent.writeSerializable(key: String, value: T?) { putExtra(key, value) }

inline fun <reified T: Serializable> Intent.readSerializable(key: String): T? = if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
    getSerializableExtra(key) as T? else getSerializableExtra(key, T::class.java)
//endregion Serializable



//region ByteArray
fun Intent.writeByteArray(key: String, value: ByteArray) { putExtra(key, value) }
fun Intent.readByteArray(key: String): ByteArray? = getByteArrayExtra(key)
//endregion ByteArray



//region Int
fun Intent.writeInt(key: String, value: Int) { putExtra(key, value) }
fun Intent.readInt(key: String, defaultValue: Int = 0): Int = getIntExtra(key, defaultValue)
//endregion Int



//region Long
fun Intent.writeLong(key: String, value: Long?) { putExtra(key, value) }
fun Intent.readLong(key: String): Long = getLongExtra(key, 0L)
//endregion Long



//region String
fun Intent.writeString(key: String, value: String?) { putExtra(key, value) }
fun Intent.readString(key: String): String? = getStringExtra(key)
//endregion String



//region String List
fun Intent.writeStringList(key: String, list: List<String>?) { putStringArrayListExtra(key, ArrayList<String>().apply { addAll(list ?: emptyList()) }) }
/**
 * writeStringList turns a null list into an empty one, so a null list, an empty list and an absent
 * key all read back as an empty list.
 */
fun Intent.readStringList(key: String): List<String> = getStringArrayListExtra(key) ?: emptyList()
//endregion String List
