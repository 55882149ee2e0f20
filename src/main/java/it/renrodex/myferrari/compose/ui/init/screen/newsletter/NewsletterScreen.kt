/*
 * Renders the newsletter opt-in step. NewsletterScreen collects the view model's uiState and
 * passes it to the stateless NewsletterContent, along with a forwarder to the model's onUiEvent.
 * NewsletterContent stacks a cropped background image under a column. That column holds a title
 * section and, only when newslettersState is Success, one switch per newsletter pair plus a
 * confirm button. Switch toggles and the confirm tap go back up as NewsletterUiEvent values. The
 * switches show whatever Boolean the state holds, so they move only after the model publishes a
 * new state.
 */
package it.renrodex.myferrari.compose.ui.init.screen.newsletter

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import it.renrodex.myferrari.R
import it.renrodex.myferrari.compose.ui.component.MainButton
import it.renrodex.myferrari.compose.ui.component.PreviewComponent
import it.renrodex.myferrari.compose.ui.init.screen.consent.ConsentTitleSection
import it.renrodex.myferrari.compose.ui.theme.MyFerrariComposeTheme
import it.renrodex.myferrari.compose.ui.theme.interfacePrimarySurface
import it.renrodex.myferrari.model.profile.lovva.Newsletter
import it.renrodex.myferrari.util.getStringValue

@Composable
fun NewsletterScreen(model: NewsletterViewModel = hiltViewModel()) {

    // Collection pauses while the lifecycle is below STARTED, so no state is gathered while the
    // screen is not visible.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    NewsletterContent(
        uiState = uiState,
        onUiEvent = { model.onUiEvent(it) },
        onContinue = {},
    )

}

@Composable
fun NewsletterContent(
    uiState: NewsletterUiState,
    onUiEvent: (NewsletterUiEvent) -> Unit,
    onContinue: () -> Unit,
) {
    val image = painterResource(id = R.drawable.rd_bg_consent_4)

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Image(
            painter = image,
            contentDescription = "customer agreement background",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Declared after the Image inside the Box, so this column is drawn on top of the
        // background.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(interfacePrimarySurface),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The three weights add up to 1, so the spare height is split 20% above the title, 75%
            // between title and switches, and 5% below the button.
            Spacer(modifier = Modifier.weight(0.2f))
            ConsentTitleSection(
                Modifier,
                getStringValue(R.string.newsletterView_top_header),
                getStringValue(R.string.newsletterView_top_title),
                getStringValue(R.string.newsletterView_top_description)
            )
            Spacer(modifier = Modifier.weight(0.75f))
            Column(
                modifier = Modifier.wrapContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Error and any other state render nothing in this column, which leaves only the
                // title and spacers on screen.
                when (uiState.newslettersState) {
                    is NewsletterResponseUiState.Error -> {}
                    is NewsletterResponseUiState.Success -> {
                        // Inside this branch newslettersState is smart-cast to Success, which is
                        // what makes list readable here and in the click lambda below.
                        SwitchList(uiState.newslettersState.list, onUiEvent)
                        MainButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                            text = getStringValue(R.string.consentViews_button_title),
                            onClick = remember(onUiEvent, uiState) {
                                {
                                    // The remember keys include uiState, so the lambda is rebuilt
                                    // for each new state and confirms with the current list rather
                                    // than one captured from an earlier state.
                                    onUiEvent(NewsletterUiEvent.OnConfirm(uiState.newslettersState.list))
                                }
                            }
                        )
                    }
                    else -> {}
                }

            }
            Spacer(modifier = Modifier.weight(0.05f))
        }
    }

}

@Composable
private fun SwitchList(
    list: List<Pair<Newsletter, Boolean>>,
    onUiEvent: (NewsletterUiEvent) -> Unit
) {

    // Holds the scroll position across recompositions so the list does not jump back to the top
    // when a switch changes the state.
    val state = rememberLazyListState()
    // Each row holds only a Switch. A toggle emits OnChecked with the newsletter's code and the
    // requested value, while checked stays at the pair's Boolean until the model replaces the
    // list.
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(0.dp),
        state = state,
        modifier = Modifier
            .wrapContentSize()
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        content = {
            items(list) { (newsletter, checked) ->
                Switch(
                    checked = checked,
                    onCheckedChange = { onUiEvent(NewsletterUiEvent.OnChecked(newsletter.code, it)) }
                )
            }
        }
    )
}

@PreviewComponent
@Composable
private fun NewsletterScreenPreview() {
    // The screen is wrapped in the app theme so the preview picks up its colors and typography.
    MyFerrariComposeTheme {
        NewsletterScreen()
    }
}
