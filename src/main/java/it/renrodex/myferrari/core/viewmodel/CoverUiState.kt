/*
 * Optional cover image URL and its id, both null by default.
 */
package it.renrodex.myferrari.core.viewmodel

data class CoverUiState(
    val coverUrl: String? = null,
    val coverId: String? = null
)
