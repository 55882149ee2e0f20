/*
 * Holds an optional id, title and alt text for an image, and is Serializable.
 */
package app.model

import java.io.Serializable

data class ImageData(val id: String?, val title: String?, val alt: String?) : Serializable
