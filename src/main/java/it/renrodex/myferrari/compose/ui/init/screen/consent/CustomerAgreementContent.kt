/*
 * Draws the customer agreement consent screen: a full-screen background image with a tinted column
 * on top. The column stacks a title block, an external link, the agreement checkbox and a continue
 * button. CustomerAgreementContent keeps no state of its own. The checkbox value comes in as
 * allowMapTrackingCheckbox, and tapping the box only sends a ConsentUiEvent through onUiEvent, so
 * the caller must pass the new value back before the box, its colour or the button change.
 * ConsentTitleSection supplies the icon-and-text block used at the top.
 */
package it.renrodex.myferrari.compose.ui.init.screen.consent

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import it.renrodex.myferrari.R
import it.renrodex.myferrari.compose.ui.component.FerrariCheckbox
import it.renrodex.myferrari.compose.ui.component.MainButton
import it.renrodex.myferrari.compose.ui.component.ActionText
import it.renrodex.myferrari.compose.ui.component.BodyText
import it.renrodex.myferrari.compose.ui.component.CaptureText
import it.renrodex.myferrari.compose.ui.component.CaptureTextRed
import it.renrodex.myferrari.compose.ui.component.HeadlineText
import it.renrodex.myferrari.compose.ui.theme.greyScaleWhite
import it.renrodex.myferrari.compose.ui.theme.contentPrimary
import it.renrodex.myferrari.compose.ui.theme.interactiveInputsContentDefault
import it.renrodex.myferrari.compose.ui.theme.interfacePrimarySurface
import it.renrodex.myferrari.compose.ui.theme.MyFerrariComposeTheme
import it.renrodex.myferrari.compose.util.clickableNoHover
import it.renrodex.myferrari.util.getStringValue

/**
 * Centred column whose spacing is fixed inside: 42dp from the icon to the header, 16dp before the
 * title and before the description, and 24dp side insets on the description only; wrapContentSize
 * is added after the caller's modifier, so the column takes the size of its content.
 */
@Composable
fun ConsentTitleSection(modifier: Modifier, header: String, title: String, description: String) {
    Column(
        modifier = modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_prancing_horse),
            contentDescription = "customer agreement background",
            modifier = Modifier.size(32.dp),
            tint = greyScaleWhite
        )
        ActionText(
            text = header,
            modifier = Modifier.padding(top = 42.dp)
        )
        HeadlineText(
            text = title,
            modifier = Modifier.padding(top = 16.dp)
        )
        BodyText(
            text = description,
            modifier = Modifier.padding(top = 16.dp, start = 24.dp, end = 24.dp)
        )
    }
}

@Composable
fun CustomerAgreementContent(
    allowMapTrackingCheckbox: Boolean,
    onUiEvent: (ConsentUiEvent) -> Unit,
    onContinue: () -> Unit,
) {
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // Drawn first inside the Box, so the column declared after it is laid over the image at
        // the same full size; Crop scales the image to cover the screen and cuts off whatever
        // overflows.
        Image(
            painter = painterResource(R.drawable.rd_bg_consent_1),
            contentDescription = "customer agreement background",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(interfacePrimarySurface),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The three weighted spacers (0.2, 0.75, 0.05, summing to 1.0) share the height left
            // after the title block and bottom block are measured; with 400dp left over, that
            // gives 80dp above the title, 300dp between the title and the bottom block, and 20dp
            // below.
            Spacer(modifier = Modifier.weight(0.2f))

            ConsentTitleSection(
                Modifier,
                getStringValue(R.string.customerAgreement_topStack_header),
                getStringValue(R.string.customerAgreement_topStack_title),
                getStringValue(R.string.customerAgreement_topStack_description)
            )

            Spacer(modifier = Modifier.weight(0.75f))

            Column(
                modifier = Modifier.wrapContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The tap handler reads the link address from a string resource at click time and
                // starts an ACTION_VIEW intent with the context captured from LocalContext above.
                CaptureTextRed(
                    text = getStringValue(R.string.consentViews_hyperlink_text),
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .clickableNoHover {
                            // Opens the consent hyperlink outside the app
                            context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(getStringValue(R.string.consentViews_hyperlink_url))
                                )
                            )
                        }
                )

                // Zero bottom padding keeps this text right above the checkbox, whose own 24dp top
                // padding sets the gap.
                CaptureText(
                    text = getStringValue(R.string.customerAgreement_bottom_description),
                    modifier = Modifier.padding(
                        top = 4.dp,
                        bottom = 0.dp,
                        start = 16.dp,
                        end = 16.dp
                    )
                )

                // Checked state and text colour both follow allowMapTrackingCheckbox; onChecked
                // forwards the requested new value as "it", tagged CheckedType.Customer, and does
                // not change what is shown by itself.
                FerrariCheckbox(
                    text = getStringValue(R.string.customerAgreement_radioButton_agreeOption),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp, start = 16.dp, end = 8.dp),
                    color = if (allowMapTrackingCheckbox) contentPrimary else interactiveInputsContentDefault,
                    checked = allowMapTrackingCheckbox,
                    onChecked = { onUiEvent(ConsentUiEvent.OnChecked(CheckedType.Customer, it)) }
                )

                // Bound to the same flag as the checkbox, so onContinue can only be reached after
                // the caller has recorded the agreement as checked.
                MainButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 40.dp, start = 16.dp, end = 16.dp),
                    text = getStringValue(R.string.consentViews_button_title),
                    onClick = {
                        onContinue()
                    },
                    enabled = allowMapTrackingCheckbox
                )
            }

            Spacer(modifier = Modifier.weight(0.05f))
        }
    }
}

/**
 * Rendered unchecked, so the preview shows the continue button disabled; the callbacks do nothing,
 * so the checkbox cannot be toggled here.
 */
@Preview(showBackground = true)
@Composable
private fun ConsentScreenPreview() {
    MyFerrariComposeTheme {
        CustomerAgreementContent(
            allowMapTrackingCheckbox = false,
            onUiEvent = { _ -> },
            onContinue = {}
        )
    }
}
