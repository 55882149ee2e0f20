/*
 * Serializable link record with relation, reference, name and kindval strings, none nullable.
 */
package app.model

import java.io.Serializable

data class Link(
    val rel: String,
    val ref: String,
    val name: String,
    val kindval: String
) : Serializable
