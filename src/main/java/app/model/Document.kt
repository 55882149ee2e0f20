/*
 * Holds a serializable document record with nullable metadata and preview and download links.
 */
package app.model

import java.io.Serializable

data class Document(
    val id: Long,
    val type: String?,
    val name: String?,
    val mimeType: String?,
    val links: Links
) : Serializable {

    /**
     * Must stay Serializable, or serializing a Document throws.
     */
    data class Links(
        val preview: String?,
        val download: String?
    ) : Serializable

    companion object {
        val manualKey: String = "vehicle_manual"
    }
}
