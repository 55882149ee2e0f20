/*
 * Wraps an optional URL; the toString override prints the data class's default form.
 */
package app.model

import java.io.Serializable

data class Header(
    val url:String?
): Serializable {
    override fun toString(): String = "Header(url=$url)"
}
