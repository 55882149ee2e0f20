package it.renrodex.myferrari.core

/**
 * Addresses of the media assets (images and videos) the content refers to by id; they are served
 * under media/ of the backend address.
 */
object NetworkAsset {
    fun imageUrlForId(id: String): String = "${Core.backendUrl}media/image/$id"

    fun videoUrlForId(id: String): String = "${Core.backendUrl}media/video/$id"
}
