package apiconfig

/**
 * Rendition of a media asset, as named in its delivery URL.
 */
enum class ImageQuality(val value: String) {
    HD("hd")
}
