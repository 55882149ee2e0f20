/*
 * Draws the profiling consent screen as a stateless composable. Which box is ticked comes from the
 * caller through agreed and disagreed, and each tick goes back out as a ConsentUiEvent.OnChecked
 * through onUiEvent. The caller must then pass in new flags before the boxes change on screen. The
 * confirm button stays disabled until at least one flag is true, and it then calls onFinish
 * without any arguments.
 */
package it.renrodex.myferrari.compose.ui.init.screen.consent

import unnamed.OpenConsentLinkAction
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

@Composable
fun ProfilingConsentContent(
    agreed: Boolean,
    disagreed: Boolean,
    onUiEvent: (ConsentUiEvent) -> Unit,
    onFinish: () -> Unit
) {

    // Read once per composition so that the hyperlink action below has a Context to open the
    // consent link with.
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Image(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(id = R.drawable.rd_bg_consent_3),
            contentDescription = "customer agreement background",
            contentScale = ContentScale.Crop,
        )
        // The weighted spacers below share all of the leftover height, so SpaceBetween has no free
        // space to hand out.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(interfacePrimarySurface),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceBetween
        ) {

            // Weights 0.2, 0.75 and 0.05 sum to 1, so the free height splits 20% above the title,
            // 75% between the title and the bottom block, and 5% under the button.
            Spacer(modifier = Modifier.weight(0.2f))

            // Title section
            ConsentTitleSection(
                modifier = Modifier,
                header = getStringValue(id = R.string.profilingConsent_topStack_header),
                title = getStringValue(id = R.string.profilingConsent_topStack_title),
                description = getStringValue(id = R.string.profilingConsent_topStack_description)
            )

            Spacer(modifier = Modifier.weight(0.75f))

            Column(
                modifier = Modifier.wrapContentSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {

                CaptureText(
                    text = getStringValue(id = R.string.profilingConsent_bottom_topDescription),
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp)
                )

                // Only this red line reacts to taps, and it runs OpenConsentLinkAction with the
                // context read at the top.
                CaptureTextRed(
                    text = getStringValue(id = R.string.consentViews_hyperlink_text),
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, top = 4.dp)
                        .clickableNoHover(OpenConsentLinkAction(context))
                )

                // This callback only reports the new value with CheckedType.ProfilingAgree. It
                // does not untick the disagree box, because both boxes show only what the caller
                // passes in.
                FerrariCheckbox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(mediumPadding),
                    text = getStringValue(id = R.string.profilingConsent_radioButton_agreeOption),
                    checked = agreed,
                    onChecked = { onUiEvent(ConsentUiEvent.OnChecked(CheckedType.ProfilingAgree, it)) }
                )
                // Same pattern with CheckedType.ProfilingNotAgree. If the caller passes true for
                // both flags, both boxes show as checked.
                FerrariCheckbox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(mediumPadding),
                    text = getStringValue(id = R.string.profilingConsent_radioButton_disagreeOption),
                    checked = disagreed,
                    onChecked = { onUiEvent(ConsentUiEvent.OnChecked(CheckedType.ProfilingNotAgree, it)) }
                )

                CaptureText(
                    text = getStringValue(id = R.string.profilingConsent_bottom_description),
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 16.dp,
                        bottom = 0.dp
                    )
                )

                // Example: agreed=false and disagreed=false gives a disabled button, while either
                // flag true enables it.
                MainButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 40.dp, end = 16.dp),
                    text = getStringValue(id = R.string.consentViews_button_title),
                    enabled = agreed || disagreed
                ) {
                    // Only signals completion; the chosen option is not passed here, so the caller
                    // must already hold it from the OnChecked events.
                    onFinish()
                }
            }

            Spacer(modifier = Modifier.weight(0.05f))
        }
    }
}

/**
 * Both flags are false here, so the preview shows two empty boxes and a disabled button, with
 * no-op callbacks.
 */
@Composable
private fun ConsentScreenPreview() {
    MyFerrariComposeTheme {
        ProfilingConsentContent(
            agreed = false,
            disagreed = false,
            onUiEvent = {},
            onFinish = {}
        )
    }
}
