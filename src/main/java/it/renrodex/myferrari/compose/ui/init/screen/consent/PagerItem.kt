package it.renrodex.myferrari.compose.ui.init.screen.consent

import androidx.compose.runtime.Composable

/**
 * Data class that contains the screen of a page on the consents.
 *
 * @property content composable function for content of every item in the pager.
 */
data class PagerItem(
    val content: @Composable () -> Unit,
)
