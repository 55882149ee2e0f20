/*
 * Mutable holder for a stream's id, live flag, resolution and optional URLs.
 */
package com.elvivik.socialcloud.sdk.streamapi

class PartialStreamData (
    var streamId:String,
    var isLive:Boolean,
    var resolution: String,
    var broadcastingUrl: String? = null,
    var watchingUrls: List<String>? = null
    ) {
}
