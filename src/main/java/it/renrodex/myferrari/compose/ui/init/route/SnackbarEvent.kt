/*
 * Snackbar requests that carry either a string resource ID or literal text to show.
 */
package it.renrodex.myferrari.compose.ui.init.route

import androidx.annotation.StringRes

sealed class SnackbarEvent : ComposeEvent(){
    data class ResourceSnackbar(@StringRes val message: Int) : SnackbarEvent()
    data class StringSnackbar(val message: String) : SnackbarEvent()
}
