// Stand-in for the Lokalise Android SDK's LokaliseResources (com.lokalise.sdk), which the registry
// does not serve. With no over-the-air bundle, each key resolves to the string bundled with the
// app under that resource name or id.
package com.lokalise.sdk

import android.content.Context

class LokaliseResources(private val context: Context) {

    /**
     * The bundled string of the resource named key ("package:string/name" or just "name"); null
     * when there is none.
     */
    fun getString(key: String): String? {
        val name = key.substringAfterLast('/')
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        return if (id == 0) null else context.resources.getString(id)
    }

    /** The bundled string with that id. */
    fun getString(id: Int): String = context.resources.getString(id)
}
