/*
 * Draws the page for accounts the app is not enabled for, and runs its logout. The column and the
 * bottom sheet are siblings. The discover button sends ShowBottomSheet(true) and the sheet's close
 * sends ShowBottomSheet(false). uiState.displayBottomSheet then decides whether the sheet is
 * shown, so visibility is kept in the view model's state. The sheet's three links open the URLs
 * held in the state. logoutCoroutine ends the sign-in, then clears the session, then returns to
 * the start page.
 */
package it.renrodex.myferrari.compose.ui.init.screen.furtherStep

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import it.renrodex.myferrari.R
import it.renrodex.myferrari.compose.ui.component.BodyText
import it.renrodex.myferrari.compose.ui.component.FurtherStepBottomSheet
import it.renrodex.myferrari.compose.ui.component.HeadlineText
import it.renrodex.myferrari.compose.ui.component.MainButton
import it.renrodex.myferrari.compose.ui.init.route.NavigationEvent
import it.renrodex.myferrari.compose.ui.theme.backgroundColor
import it.renrodex.myferrari.compose.ui.theme.largePadding
import it.renrodex.myferrari.compose.ui.theme.mediumPadding
import it.renrodex.myferrari.util.getStringValue

/**
 * The page for an account the app is not enabled for: what to do instead (the fan app, the store
 * or the configurator, in the sheet) and the way out (log out).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FurtherStepScaffoldContent(
    innerPadding: PaddingValues,
    scrollState: ScrollState,
    sheetState: SheetState,
    uiState: FurtherStepUiState,
    onUiEvent: (FurtherStepUiEvent) -> Unit,
    context: Context,
) {
    // The order of the modifiers matters. The scaffold padding comes first, then fill and
    // background, then verticalScroll. The medium padding comes after verticalScroll, so it
    // scrolls together with the content.
    Column(
        modifier = Modifier
            .padding(innerPadding)
            .fillMaxSize()
            .background(backgroundColor)
            .verticalScroll(scrollState)
            .padding(mediumPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HeadlineText(modifier = Modifier.padding(top = largePadding), text = getStringValue(R.string.furtherStep_title))
        BodyText(modifier = Modifier.padding(top = mediumPadding), text = getStringValue(R.string.furtherStep_description))
        // This button only asks for the sheet. The links themselves are in FurtherStepBottomSheet.
        MainButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = largePadding),
            text = getStringValue(R.string.furtherStep_discoverCTA),
            onClick = { onUiEvent(FurtherStepUiEvent.ShowBottomSheet(true)) }
        )
        MainButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = mediumPadding),
            text = getStringValue(R.string.profile_logout),
            onClick = { onUiEvent(FurtherStepUiEvent.OnLogoutClick) }
        )
    }
    // The sheet sits outside the Column, so it does not scroll with the page. It reuses the
    // discover label as its title and the page description as its text.
    FurtherStepBottomSheet(
        title = getStringValue(R.string.furtherStep_discoverCTA),
        description = getStringValue(R.string.furtherStep_description),
        modalSheetState = sheetState,
        isVisible = uiState.displayBottomSheet,
        onAppClick = { context.openUrl(uiState.appUrl) },
        onStoreClick = { context.openUrl(uiState.storeUrl) },
        onConfigClick = { context.openUrl(uiState.configUrl) },
        onClose = { onUiEvent(FurtherStepUiEvent.ShowBottomSheet(false)) }
    )
}

/**
 * Hands the parsed address to whichever app handles ACTION_VIEW for it. The URL is used exactly as
 * the state gives it.
 */
private fun Context.openUrl(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

/** Logs out of the sign-in service and the session, back to the start page. */
suspend fun FurtherStepViewModel.logoutCoroutine() {
    // The sign-out runs before the session is cleared. Navigation comes only after both.
    sessionManager.signoutMSal()
    sessionManager.clear()
    navigateTo(NavigationEvent.MainEntry)
}
