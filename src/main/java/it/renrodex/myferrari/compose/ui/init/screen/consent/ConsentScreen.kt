/*
 * Shows the consent flow as a three-page pager that the user cannot swipe. ConsentScreen collects
 * the view model's state with lifecycle awareness and passes it to ConsentContent together with a
 * callback that forwards events back to the model. Because ConsentContent depends only on its
 * parameters, the preview can render it. Error messages in the state appear as a toast and are
 * then cleared.
 */
package it.renrodex.myferrari.compose.ui.init.screen.consent

import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import it.renrodex.myferrari.compose.ui.theme.MyFerrariComposeTheme

import kotlinx.coroutines.CoroutineScope

@Composable
fun ConsentScreen(
    model: ConsentViewModel = hiltViewModel(),
) {
    val uiState = model.uiState.collectAsStateWithLifecycle().value
    ConsentContent(
        uiState = uiState,
        onUiEvent = { model.onUiEvent(it) },
    )
}

@Composable
fun ConsentContent(
    uiState: ConsentUiState,
    onUiEvent: (ConsentUiEvent) -> Unit,
    scope: CoroutineScope = rememberCoroutineScope()
) {

    // TODO: MOVE IN VIEW MODEL
    val context = LocalContext.current
    // Keyed on the message, so a toast shows once per distinct text. Sending OnResetMsg empties
    // the message, so the same text can show again later, and the empty check skips the cleared
    // state.
    LaunchedEffect(key1 = uiState.errorMsg) {
        uiState.errorMsg.takeIf { it.isNotEmpty() }?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            onUiEvent(ConsentUiEvent.OnResetMsg)
        }
    }

    val pageCount = 3
    val state = rememberPagerState(pageCount = { pageCount })
    val index = state.currentPage
    LaunchedEffect(key1 = index) {
        state.animateScrollToPage(state.currentPage)
    }

    // HorizontalPager indexes this list by page number, so it must hold exactly pageCount items in
    // display order.
    val pagerList = listOf(
        PagerItem {
            PrivacyPolicyContent(
                uiState = uiState,
                onUiEvent = onUiEvent,
                scope = scope,
                state = state,
                index = 0
            )
        },
        PagerItem {
            PrivacyPolicyContent(
                uiState = uiState,
                onUiEvent = onUiEvent,
                scope = scope,
                state = state,
                index = 1
            )
        },
        PagerItem {
            // On the last page the checkbox reflects customerChecked, and continuing sends
            // OnConfirm.
            CustomerAgreementContent(
                allowMapTrackingCheckbox = uiState.customerChecked,
                onUiEvent = onUiEvent,
                onContinue = { onUiEvent(ConsentUiEvent.OnConfirm) },
            )
        }
    )

    // With user scrolling disabled, pages change only through the pager state that is handed to
    // the pages.
    Scaffold(
        modifier = Modifier
            .navigationBarsPadding()
            .fillMaxSize(),
    ) { paddingValues ->
        HorizontalPager(
            state = state,
            userScrollEnabled = false
        ) { page ->
            pagerList[page].content()
        }
    }

}


/**
 * Renders with a default ConsentUiState and a no-op event handler, so no view model is needed.
 */
@Preview
@Composable
private fun ConsentScreenPreview() {
    MyFerrariComposeTheme {
        ConsentContent(
            uiState = ConsentUiState(),
            onUiEvent = {}
        )
    }

}
