/*
 * Events the newsletter screen sends its view model: one switch change keyed by newsletter code,
 * confirmation carrying every pair, or back.
 */
package it.renrodex.myferrari.compose.ui.init.screen.newsletter

import it.renrodex.myferrari.model.profile.lovva.Newsletter

import kotlinx.collections.immutable.ImmutableList

sealed interface NewsletterUiEvent {
    data class OnChecked(val code: String, val value: Boolean) : NewsletterUiEvent
    data class OnConfirm(val list: ImmutableList<Pair<Newsletter, Boolean>>) : NewsletterUiEvent
    data object OnBack : NewsletterUiEvent
}
