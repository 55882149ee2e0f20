/*
 * Data holder pairing a file id with an attachment type string.
 */
package com.elvivik.socialcloud.sdk.model.social.post

data class AmityPostAttachment(var fileId: String, var type: String)
