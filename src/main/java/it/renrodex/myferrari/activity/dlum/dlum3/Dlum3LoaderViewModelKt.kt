/*
 * Turns the status strings that the web content reports into WebViewStatus values. Error strings
 * carry a "loading-error:" prefix; the two checks find known error codes by substring, and
 * toWebViewStatus removes the prefix.
 */
@file:JvmName("Dlum3LoaderViewModelKt")

package it.renrodex.myferrari.activity.dlum.dlum3

fun String.isDisconnectError(): Boolean {
    return contains("loading-error:CONNECTION_ERROR") || contains("loading-error:SUBSCRIBE_ERROR") || contains(
        "loading-error:SUBSCRIBE_ENDED"
    )
}

fun String.isLoadingError(): Boolean {
    return contains("loading-error:INVALID_REQUEST") || contains("loading-error:VIN_NOT_VALID") || contains(
        "loading-error:VIN_NOT_AVAILABLE"
    ) || contains("loading-error:CONTRACT_ID_NOT_VALID") || contains("loading-error:CONTRACT_ID_NOT_AVAILABLE") || contains(
        "loading-error:SERVER_RESPONSE_NOT_VALID"
    ) || contains("loading-error:MODEL_NOT_AVAILABLE")
}

/**
 * Exact matches are tried first, and any string that is not recognised becomes Loading. For
 * example, "loading-error:VIN_NOT_VALID" yields LoadingError("VIN_NOT_VALID"), and
 * "loading-error:SUBSCRIBE_ENDED" yields Disconnected("SUBSCRIBE_ENDED").
 */
fun String.toWebViewStatus(): WebViewStatus = if (this == "close") WebViewStatus.Close
else if (this == "loading") WebViewStatus.Loading
else if (this == "loaded") WebViewStatus.Loaded
else if (this.isLoadingError()) WebViewStatus.LoadingError(this.replace("loading-error:", ""))
else if (this.isDisconnectError()) WebViewStatus.Disconnected(this.replace("loading-error:", ""))
else WebViewStatus.Loading
