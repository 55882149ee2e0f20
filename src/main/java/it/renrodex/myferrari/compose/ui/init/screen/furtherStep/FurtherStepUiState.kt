/*
 * Holds further-step screen state; by default the load succeeded with an empty list, nothing is
 * loading, the sheet is hidden, and three referral-tagged web addresses are set.
 */
package it.renrodex.myferrari.compose.ui.init.screen.furtherStep

import kotlinx.collections.immutable.persistentListOf

data class FurtherStepUiState(
  val loadState: FurtherStepLoadUiState = FurtherStepLoadUiState.Success(persistentListOf()),
  val loading: Boolean = false,
  val displayBottomSheet: Boolean = false,
  val appUrl: String = "https://www.brand.example/(locale)/fanapp/home?utm_source=CustomerApp&utm_medium=referral",
  val storeUrl: String = "https://store.brand.example?utm_source=CustomerApp&utm_medium=referral",
  val configUrl: String = "https://carconfigurator.brand.example?utm_source=CustomerApp&utm_medium=referral",
)
