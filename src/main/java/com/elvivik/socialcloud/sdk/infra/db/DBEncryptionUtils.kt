/*
 * Converts a SQLCipher database file between encrypted and plain form, and checks a file's
 * encryption state or whether a key opens it. Every method loads the native libraries before it
 * touches SQLiteDatabase. Conversion attaches a second database named plaintext with an empty key,
 * copies everything across with sqlcipher_export, and carries the user version over by hand.
 * encrypt writes the encrypted copy to a temporary file and then swaps it into place through a
 * backup file.
 */
package com.elvivik.socialcloud.sdk.infra.db

import android.content.Context
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import net.sqlcipher.database.SQLiteDatabase

object DBEncryptionUtils {

    /**
     * Result of getDatabaseState: ENCRYPTED covers any file that exists but cannot be opened and
     * read with an empty key.
     */
    enum class State {
        DOES_NOT_EXIST,
        UNENCRYPTED,
        ENCRYPTED
    }

    /**
     * This method is using to decrypt the database
     */
    private fun decryptTo(
        context: Context,
        originalFile: File, targetFile: File, passphrase: ByteArray
    ) {
        SQLiteDatabase.loadLibs(context)
        if (!originalFile.exists()) {
            throw FileNotFoundException(originalFile.absolutePath + " not found")
        }
        val database = SQLiteDatabase.openDatabase(
            originalFile.absolutePath,
            passphrase,
            null,
            SQLiteDatabase.OPEN_READWRITE,
            null,
            null
        )
        // Creates the target with an empty key and closes it at once, so the file exists before
        // the ATTACH below and no second handle stays open on it.
        var targetDatabase = SQLiteDatabase.openOrCreateDatabase(
            targetFile.absolutePath,
            "",
            null
        )
        targetDatabase.close()
        val version = try {
            val statement = database.compileStatement("ATTACH DATABASE ? AS plaintext KEY ''")
            try {
                statement.bindString(1, targetFile.absolutePath)
                statement.execute()
                // Copies schema and data from the encrypted main database into the attached
                // plaintext one, which is why the ATTACH must run first.
                database.rawExecSQL("SELECT sqlcipher_export('plaintext')")
                database.rawExecSQL("DETACH DATABASE plaintext")
                // Kept as the source's user version and written to the target at the end, after
                // the source is closed.
                database.version
            } finally {
                statement.close()
            }
        } finally {
            database.close()
        }
        // Reopens the now plain target with an empty key only to set its user version.
        targetDatabase = SQLiteDatabase.openOrCreateDatabase(targetFile.absolutePath, "", null)
        targetDatabase.version = version
        targetDatabase.close()
    }

    /**
     * This method is using to encrypt the database
     */
    private fun encryptTo(
        context: Context,
        originalFile: File, targetFile: File, passphrase: ByteArray
    ) {
        SQLiteDatabase.loadLibs(context)
        if (!originalFile.exists()) {
            throw FileNotFoundException(originalFile.absolutePath + " not found")
        }
        // The plain source is opened with an empty key just to read its user version, and it is
        // closed before the ATTACH below opens it again.
        var database = SQLiteDatabase.openDatabase(
            originalFile.absolutePath,
            "",
            null,
            SQLiteDatabase.OPEN_READWRITE
        )
        val version = database.version
        database.close()
        // Here main is the new target, keyed with passphrase, so sqlcipher_export('main',
        // 'plaintext') copies from the plain file into the encrypted one.
        database = SQLiteDatabase.openOrCreateDatabase(
            targetFile.absolutePath,
            passphrase,
            null
        )
        try {
            val statement = database.compileStatement("ATTACH DATABASE ? AS plaintext KEY ''")
            try {
                statement.bindString(1, originalFile.absolutePath)
                statement.execute()
                database.rawExecSQL("SELECT sqlcipher_export('main', 'plaintext')")
                database.rawExecSQL("DETACH DATABASE plaintext")
                // Set after the detach while main is still open, so the encrypted copy gets the
                // source's user version.
                database.version = version
            } finally {
                statement.close()
            }
        } finally {
            database.close()
        }
    }

    /**
     * This method is using to encrypt the database
     */
    fun encrypt(context: Context, dbFile: File, passphrase: ByteArray) {
        // The encrypted copy is built in the app's database directory under a fixed name.
        val temp = context.getDatabasePath("_temp.db")
        // Clears whatever a previous run left at this path, so encryptTo creates a new database
        // instead of opening an existing file.
        temp.delete()
        encryptTo(context, dbFile, temp, passphrase)
        val backup = context.getDatabasePath("_backup.db")
        // The swap takes two renames, for example app.db to _backup.db and then _temp.db to
        // app.db. If the second rename fails, the backup is renamed back to app.db before the
        // IOException. If the first fails, the temp copy is deleted and app.db is left as it was.
        if (dbFile.renameTo(backup)) {
            if (!temp.renameTo(dbFile)) {
                backup.renameTo(dbFile)
                throw IOException("Could not rename $temp to $dbFile")
            }
        } else {
            temp.delete()
            throw IOException("Could not rename $dbFile to $backup")
        }
        // Reached only when both renames succeeded, so the old file now held as the backup is
        // removed.
        backup.delete()
    }

    /**
     * This method is using to check if database is available in unencrypted format or not
     */
    fun getDatabaseState(context: Context, dbPath: File): State {
        SQLiteDatabase.loadLibs(context)
        if (!dbPath.exists()) {
            return State.DOES_NOT_EXIST
        }
        var db: SQLiteDatabase? = null
        return try {
            db = SQLiteDatabase.openDatabase(
                dbPath.absolutePath,
                "",
                null,
                SQLiteDatabase.OPEN_READONLY
            )
            // Reading the version forces the file to be read with the empty key. Any exception
            // here, whatever its cause, is reported as ENCRYPTED.
            db.version
            State.UNENCRYPTED
        } catch (x: Exception) {
            State.ENCRYPTED
        } finally {
            db?.close()
        }
    }

    /**
     * This method is using to check if pass phrase is correct or not
     */
    fun isPassPhraseCorrect(
        context: Context,
        dbPath: File,
        passphrase: ByteArray?
    ): Boolean {
        SQLiteDatabase.loadLibs(context)
        if (!dbPath.exists()) {
            return false
        }
        var db: SQLiteDatabase? = null
        return try {
            db = SQLiteDatabase.openDatabase(
                dbPath.absolutePath,
                passphrase,
                null,
                SQLiteDatabase.OPEN_READONLY,
                null,
                null
            )
            // A missing file gives false. Otherwise this read checks the key, and any exception
            // from opening or reading gives false.
            db.version
            true
        } catch (x: Exception) {
            false
        } finally {
            db?.close()
        }
    }
}
