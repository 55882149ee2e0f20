/*
 * MainEntryScreen collects the view model state with lifecycle awareness and passes it, with
 * onUiEvent, to the stateless MainEntryContent, which the preview renders with default state. The
 * content sends Init with the host Activity once when it enters. It sends
 * OnEvaluateNotification(false) whenever dispatcherNotifications turns true. It lays out an app
 * bar, the boot section and a shadow inside a vertically scrolling box.
 */
package it.renrodex.myferrari.compose.ui.init.screen.mainEntry

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import it.renrodex.myferrari.compose.ui.theme.MyFerrariComposeTheme

@Composable
fun MainEntryScreen(
  model: MainEntryViewModel = hiltViewModel(),
) {
  // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so no
  // updates arrive while the screen is in the background.
  val uiState by model.uiState.collectAsStateWithLifecycle()
  MainEntryContent(
    uiState = uiState,
    onUiEvent = model::onUiEvent
  )
}

@Composable
fun MainEntryContent(
  uiState: MainEntryUiState,
  onUiEvent: (MainEntryUiEvent) -> Unit,
) {
  val scrollState = rememberScrollState()
  val context = LocalContext.current

  // Runs once when the content enters the composition
  LaunchedEffect(null) {
    // The cast requires the LocalContext to be the Activity itself; any other context type throws
    // ClassCastException here.
    onUiEvent(MainEntryUiEvent.Init(context as Activity))
  }

  // This is keyed on the flag, so it reruns only when the flag changes. Going false to true sends
  // the event once, a repeated true sends nothing, and a change to false runs the block without
  // sending anything.
  LaunchedEffect(uiState.dispatcherNotifications) {
    if (uiState.dispatcherNotifications) {
      onUiEvent(MainEntryUiEvent.OnEvaluateNotification(false))
    }
  }

  Scaffold(
    modifier = Modifier
      .navigationBarsPadding()
      .fillMaxSize(),
    content = { innerPadding ->
      Box(
        modifier = Modifier
          .padding(innerPadding)
          .fillMaxSize()
          .verticalScroll(scrollState)
          .background(color = FerrariTheme.colorScheme.background)
      ) {
        AppbarInit(
          text = stringResource(resource = FerrariStrings.labels_title_1),
          onUiEvent = onUiEvent
        )
        // The list, load state and button and config flags come straight from uiState, and
        // BootInit sends its clicks back through the same onUiEvent.
        BootInit(
          text = stringResource(resource = FerrariStrings.labels_subtitle_1),
          listMainEntry = uiState.listMainEntry,
          loadTypeState = uiState.loadState,
          buttonEnable = uiState.buttonEnable,
          isDownloadingConfiguration = uiState.isDownloadingConfiguration,
          configAvailable = uiState.configAvailable,
          onUiEvent = onUiEvent
        )
        // As the last child of the Box, it is drawn on top of the app bar and boot content.
        InitPageContentShadow()
      }
    }
  )
}

@Preview
@Composable
private fun MainEntryScreenPreview() {
  MyFerrariComposeTheme {
    MainEntryContent(
      uiState = MainEntryUiState(),
      onUiEvent = {}
    )
  }
}
