package it.renrodex.myferrari.util

import java.security.MessageDigest

object Sha1 {
    /** The SHA-1 digest of text (UTF-8) as 40 lowercase hex digits. */
    fun encryptSha1(text: String): String =
        MessageDigest.getInstance("SHA-1").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
