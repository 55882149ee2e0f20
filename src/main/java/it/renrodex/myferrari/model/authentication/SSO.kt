/*
 * Holds an SSO URL; redirectURL yields null instead of an empty string.
 */
package it.renrodex.myferrari.model.authentication

data class SSO(val url: String) {
    val redirectURL: String?
        get() = if (url.isNotEmpty()) url else null
}
