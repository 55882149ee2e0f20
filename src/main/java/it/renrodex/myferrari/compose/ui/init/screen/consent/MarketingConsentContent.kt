/*
 * Draws the marketing consent screen as a stateless layout: a full-size cropped background image
 * with a full-size column stacked on top, holding a title section, explanatory text, a tappable
 * red link, an agree and a disagree checkbox, a closing note and a continue button. Both checkbox
 * states come in as parameters. Each toggle is only reported upward through onUiEvent as a
 * ConsentUiEvent.OnChecked tagged with its CheckedType, so the checkboxes change only when the
 * caller passes new values back in. Continue is enabled when either flag is true, and what it does
 * is left to the onContinue callback.
 */
package it.renrodex.myferrari.compose.ui.init.screen.consent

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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import it.renrodex.myferrari.R
import it.renrodex.myferrari.compose.ui.component.CaptureText
import it.renrodex.myferrari.compose.ui.component.CaptureTextRed
import it.renrodex.myferrari.compose.ui.component.FerrariCheckbox
import it.renrodex.myferrari.compose.ui.component.MainButton
import it.renrodex.myferrari.compose.ui.theme.MyFerrariComposeTheme
import it.renrodex.myferrari.compose.ui.theme.interfacePrimarySurface
import it.renrodex.myferrari.compose.ui.theme.mediumPadding
import it.renrodex.myferrari.compose.util.clickableNoHover
import it.renrodex.myferrari.util.getStringValue

import unnamed.OpenConsentLinkAction

/**
 * Marketing Consent content.
 *
 * @param agreeSelected boolean that indicates if the agree option is selected
 * @param disagreeSelected boolean that indicates if the disagree option is selected
 * @param onUiEvent function invoked when an UI event occurs
 * @param onContinue function invoked when the CONTINUE button is clicked
 */
@Composable
fun MarketingConsentContent(
    agreeSelected: Boolean,
    disagreeSelected: Boolean,
    onUiEvent: (ConsentUiEvent) -> Unit,
    onContinue: () -> Unit,
) {
    // Read once during composition so the link's click lambda, which runs later outside
    // composition, can still hand a Context to OpenConsentLinkAction.
    val context = LocalContext.current

    // Box draws its children in order, so the image is placed first and the column is laid over it
    // at the same full size.
    Box(modifier = Modifier.fillMaxSize()) {
        // Crop scales the image until it covers the whole box and cuts off whatever overflows,
        // rather than leaving empty bands on any side.
        Image(
            painter = painterResource(id = R.drawable.rd_bg_consent_2),
            contentDescription = "customer agreement background",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )

        // The three weighted spacers share all leftover height, so SpaceBetween has nothing left
        // to distribute. With weights 0.2, 0.75 and 0.05 summing to 1, they take 20%, 75% and 5%
        // of the free space.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(interfacePrimarySurface),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Puts 20% of the free height above the title.
            Spacer(Modifier.weight(0.2f))

            // Choose marketing preferences title section
            ConsentTitleSection(
                Modifier,
                header = getStringValue(R.string.marketingConsent_topStack_header),
                title = getStringValue(R.string.marketingConsent_topStack_title),
                description = getStringValue(R.string.marketingConsent_topStack_description),
            )

            // The largest share, 75% of the free height, separates the title from the options and
            // pushes the options toward the bottom.
            Spacer(Modifier.weight(0.75f))

            // wrapContentSize keeps this block at its natural height, so screen size differences
            // are absorbed only by the weighted spacers around it.
            Column(
                modifier = Modifier.wrapContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Check box title and description
                CaptureText(
                    modifier =
                        Modifier.padding(
                            start = 16.dp,
                            end = 16.dp,
                        ),
                    text = getStringValue(R.string.marketingConsent_bottom_topDescription),
                )

                // clickableNoHover makes the red text open the consent link.
                // OpenConsentLinkAction(context) builds the action, and the trailing () invokes it
                // on every tap.
                CaptureTextRed(
                    modifier =
                        Modifier
                            .padding(
                                start = 16.dp,
                                top = 4.dp,
                                end = 16.dp,
                            ).clickableNoHover { OpenConsentLinkAction(context)() },
                    text = getStringValue(R.string.consentViews_hyperlink_text),
                )

                // Agree to receive promotional communications option
                FerrariCheckbox(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(mediumPadding),
                    text = getStringValue(R.string.marketingConsent_radioButton_agreeOption),
                    checked = agreeSelected,
                    onChecked = { checked -> onUiEvent(ConsentUiEvent.OnChecked(CheckedType.MarketingAgree, checked)) },
                )

                // Disagree from promotional communications option
                FerrariCheckbox(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(mediumPadding),
                    text = getStringValue(R.string.marketingConsent_radioButton_disagreeOption),
                    checked = disagreeSelected,
                    onChecked = { checked -> onUiEvent(ConsentUiEvent.OnChecked(CheckedType.MarketingNotAgree, checked)) },
                )

                // Note shown under both options, padded 8dp from the disagree checkbox above it.
                CaptureText(
                    modifier =
                        Modifier.padding(
                            start = 16.dp,
                            end = 16.dp,
                            top = 8.dp,
                        ),
                    text = getStringValue(R.string.marketingConsent_bottom_description),
                )

                // CONTINUE button
                MainButton(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 16.dp,
                                end = 16.dp,
                                top = 40.dp,
                            ),
                    text = getStringValue(R.string.consentViews_button_title),
                    enabled = agreeSelected || disagreeSelected,
                    onClick = { onContinue() },
                )
            }

            // The smallest weight leaves only a 5% gap of the free height below the continue
            // button.
            Spacer(Modifier.weight(0.05f))
        }
    }
}

/**
 * The preview passes neither option selected, so the continue button appears disabled. The no-op
 * callbacks mean taps change nothing.
 */
@Preview
@Composable
private fun ConsentScreenPreview() {
    MyFerrariComposeTheme {
        MarketingConsentContent(
            agreeSelected = false,
            disagreeSelected = false,
            onUiEvent = {},
            onContinue = {},
        )
    }
}
