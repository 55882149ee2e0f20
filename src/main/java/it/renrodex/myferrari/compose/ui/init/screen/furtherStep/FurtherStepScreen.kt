/*
 * Connects the further-step view model to a stateless layout. FurtherStepScreen collects the
 * model's state and forwards events to its handler. FurtherStepContent remembers scroll and
 * bottom-sheet state and passes them, with the context, into the scaffold body.
 */
package it.renrodex.myferrari.compose.ui.init.screen.furtherStep

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import it.renrodex.myferrari.compose.ui.theme.MyFerrariComposeTheme

@Composable
fun FurtherStepScreen(
  model: FurtherStepViewModel = hiltViewModel()
) {
  // Reading value recomposes on each emission; collection stops while the lifecycle is below
  // started.
  FurtherStepContent(
    uiState = model.uiState.collectAsStateWithLifecycle().value,
    onUiEvent = model::onUiEvent,
  )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FurtherStepContent(
  uiState: FurtherStepUiState,
  onUiEvent: (FurtherStepUiEvent) -> Unit
) {
  // Remembered so scroll position and sheet state survive recomposition of the scaffold body.
  val scrollState = rememberScrollState()
  val sheetState = rememberModalBottomSheetState()
  val context = LocalContext.current
  Scaffold(
    modifier = Modifier
      .navigationBarsPadding()
      .fillMaxSize(),
    content = { innerPadding ->
      FurtherStepScaffoldContent(innerPadding, scrollState, sheetState, uiState, onUiEvent, context)
    }
  )
}

@Preview
@Composable
private fun FurtherStepScreenPreview() {
  MyFerrariComposeTheme {
    // The default state is a successful empty list with no loading and no sheet.
    FurtherStepContent(
      uiState = FurtherStepUiState(),
      onUiEvent = {},
    )
  }
}
