/*
 * Holds a nullable image id, title and alt text, and implements Serializable for Java object
 * serialization.
 */
package app.model

import java.io.Serializable

data class TransparentImageData(
    val id: String?,
    val title: String?,
    val alt: String?
) : Serializable
