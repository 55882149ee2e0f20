/*
 * Describes a request: the type its response parses into, plus headers and parameters, which by
 * default are new empty maps.
 */
package it.renrodex.myferrari.service.network

import java.io.Serializable
import java.lang.reflect.Type
import java.security.NoSuchAlgorithmException

interface RequestType : Serializable {
    val responseType: Type
    fun headers() = hashMapOf<String, String>()
    @Throws(NoSuchAlgorithmException::class)
    fun parameters() = hashMapOf<String, String>()
}
