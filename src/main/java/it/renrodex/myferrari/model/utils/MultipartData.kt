/*
 * Builds OkHttp multipart parts for an upload: a file part first, then one plain form field per
 * map entry. One overload puts the file inline as a base64 data URL under "Payload"; the other
 * sends raw bytes under "file" with a filename.
 */
package it.renrodex.myferrari.model.utils

import java.util.Base64
import java.util.UUID

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

fun multipartData(
    paramaters: HashMap<String, String>,
    fileData: ByteArray,
    contentType: String,
): List<MultipartBody.Part> {

    val parts = mutableListOf<MultipartBody.Part>()

    // For bytes 1,2,3 and contentType image/png, this gives data:image/png;base64,AQID.
    val rawPayload = "data:$contentType;base64," + fileData.base64EncodedData()
    val payloadFormData = rawPayload.toRequestBody(contentType.toMediaTypeOrNull())
    parts.add(MultipartBody.Part.createFormData("Payload", null, payloadFormData))
    // HashMap iteration order is unspecified, so the order of the field parts is not fixed.
    for ((key, value) in paramaters) {
        parts.add(MultipartBody.Part.createFormData(key, value))
    }
    return parts
}

fun multipartData(
    paramaters: HashMap<String, String>,
    fileData: ByteArray?,
    filename: String = "${UUID.randomUUID()}.pdf",
    contentType: String = "application/pdf",
): List<MultipartBody.Part> {

    val parts = mutableListOf<MultipartBody.Part>()

    // When fileData is null, only the field parts are returned.
    fileData?.let {
        val rawPayload = fileData
        val payloadFormData = rawPayload.toRequestBody(contentType.toMediaTypeOrNull())
        payloadFormData?.let {
            parts.add(
                MultipartBody.Part.createFormData("file", filename, payloadFormData)
            )
        }
    }

    for ((key, value) in paramaters) {
        parts.add(MultipartBody.Part.createFormData(key, value))
    }
    return parts
}

fun ByteArray.base64EncodedData(): String = Base64.getEncoder().encodeToString(this)

/**
 * The jpeg label is fixed, whatever format the bytes actually hold.
 */
fun ByteArray.toBase64(): String = "data:image/jpeg;base64,${this.base64EncodedData()}"
