/*
 * Holds the entry screen's UI state as one immutable value. By default loading is on, the button
 * is off, configuration is available and the success list is empty.
 */
package it.renrodex.myferrari.compose.ui.init.screen.mainEntry

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class MainEntryUiState(
    val loadState: MainEntryLoadUiState = MainEntryLoadUiState.Success(persistentListOf()),
    val loading: Boolean = true,
    val dispatcherNotifications: Boolean = false,
    val listMainEntry: ImmutableList<String> = persistentListOf(),
    val buttonEnable: Boolean = false,
    val isDownloadingConfiguration: Boolean = false,
    val configAvailable: Boolean = true,
)
