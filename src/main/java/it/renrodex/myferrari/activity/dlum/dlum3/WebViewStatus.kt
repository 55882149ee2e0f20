/*
 * Lists the states a page can report; only the two error states carry the error code, with its
 * prefix removed.
 */
package it.renrodex.myferrari.activity.dlum.dlum3

sealed class WebViewStatus {
    data object Close : WebViewStatus()
    data object Loading : WebViewStatus()
    data object Loaded : WebViewStatus()
    data class Disconnected(val source: String) : WebViewStatus()
    data class LoadingError(val source: String) : WebViewStatus()
}
