/*
 * Saves, reads and removes app settings in an encrypted preferences file named by BASE_KEY, with
 * entry names encrypted by AES256_SIV and values by AES256_GCM. Every public method first calls
 * getSharedPreferences, which builds the master key and the encrypted preferences again each time,
 * so no instance is kept between calls. MyFerrariApp.app serves as the Context and must be set
 * before any call.
 */
package it.renrodex.myferrari.model.utils

import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import it.renrodex.myferrari.MyFerrariApp

object SharedPreferencesService {

    // keys for shared preferences
    private const val BASE_KEY = "MyFerrariApp"
    private const val KEYSTORE_ALIAS = "_androidx_security_master_key_"

    /**
     * apply() updates the in-memory copy at once and writes to disk in the background, so a later
     * load in the same process sees the new value.
     */
    fun saveSharedPreferences(key: String, value: String) {
        val sharedPreferences = getSharedPreferences()
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun saveSharedPreferences(key: String, value: Boolean) {
        val sharedPreferences = getSharedPreferences()
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun saveSharedPreferences(key: String, value: Int) {
        val sharedPreferences = getSharedPreferences()
        val editor = sharedPreferences.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    private fun getSharedPreferences(): SharedPreferences {
        // Describes a 256-bit AES key in GCM mode without padding, used both to encrypt and
        // decrypt, stored in the Android keystore under KEYSTORE_ALIAS.
        val keyGenParameterSpec = KeyGenParameterSpec.Builder(
            KEYSTORE_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build()

        val masterKeyAlias =
            MasterKey.Builder(MyFerrariApp.app).setKeyGenParameterSpec(keyGenParameterSpec)
                .build()

        return EncryptedSharedPreferences.create(
            MyFerrariApp.app,
            BASE_KEY,
            masterKeyAlias,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    // load shared preferences
    fun loadSharedPreferences(key: String, defaultValue: String? = ""): String? {
        // Returns defaultValue when the key is absent, so an empty string unless the caller passes
        // null or another default.
        return getSharedPreferences().getString(key, defaultValue)
    }

    fun removeSharedPreferences(key: String) {
        val sharedPreferences = getSharedPreferences()
        val editor = sharedPreferences.edit()
        editor.remove(key)
        editor.apply()
    }
}
