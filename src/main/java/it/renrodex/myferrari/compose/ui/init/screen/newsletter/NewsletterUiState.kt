/*
 * Screen state: the newsletter load result, starting as an empty Success list, plus a loading
 * flag.
 */
package it.renrodex.myferrari.compose.ui.init.screen.newsletter

import kotlinx.collections.immutable.persistentListOf

data class NewsletterUiState(
    val newslettersState: NewsletterResponseUiState = NewsletterResponseUiState.Success(list = persistentListOf()),
    val loading: Boolean = false
)
