/*
 * Models a playlist image whose content type and default thumbnail URL may both be absent.
 */
package app.model

data class ThronPlaylistImage(
    val contentType: String?,
    val deliveryInfoMinimal: Info?
) {

    data class Info(
        val defaultThumbUrl: String?
    )
}
