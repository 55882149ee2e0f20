/*
 * Provides stateless text composables that each wrap a Material 3 Text in a fixed theme style, so
 * a screen picks a look by choosing a function instead of passing styles. Most of them fill the
 * width the caller gives and wrap their height, which lets textAlign place the text within that
 * width. TitleText alone sizes to its content. ActionText, HeadlineText and TitleText upper-case
 * their input before drawing. BottomSheetActionText stacks an upper-cased title over a row holding
 * a description and a chevron, and the whole block is clickable; the private functions at the end
 * render each composable with sample text.
 */
package it.renrodex.myferrari.compose.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import it.renrodex.myferrari.R
import it.renrodex.myferrari.compose.ui.theme.action2MediumUC
import it.renrodex.myferrari.compose.ui.theme.body1Medium
import it.renrodex.myferrari.compose.ui.theme.body2Light
import it.renrodex.myferrari.compose.ui.theme.body2Medium
import it.renrodex.myferrari.compose.ui.theme.body2MediumRed
import it.renrodex.myferrari.compose.ui.theme.contentContentPrimary
import it.renrodex.myferrari.compose.ui.theme.contentPrimary
import it.renrodex.myferrari.compose.ui.theme.extraSmallPadding
import it.renrodex.myferrari.compose.ui.theme.mediumPadding
import it.renrodex.myferrari.compose.ui.theme.mobileHeadlineLargeUC
import it.renrodex.myferrari.compose.ui.theme.smallPadding
import it.renrodex.myferrari.compose.ui.theme.subtitleColor
import it.renrodex.myferrari.compose.util.clickableNoHover

/**
 * The caller's modifier comes first in the chain, so its entries apply before the width fill and
 * height wrap added here. Kotlin's uppercase() does not depend on locale, so "action" shows as
 * "ACTION" on every device.
 */
@Composable
fun ActionText(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.Center
) {
    Text(
        text = text.uppercase(),
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        textAlign = textAlign,
        style = action2MediumUC
    )
}

/**
 * Same layout as ActionText, but the text keeps the case it was given and uses the body1Medium
 * style.
 */
@Composable
fun BodyText(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.Center
) {
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        textAlign = textAlign,
        style = body1Medium
    )
}

/**
 * The whole column, padding included, is the click target. The title colour can be overridden, but
 * the description always uses contentContentPrimary.
 */
@Composable
fun BottomSheetActionText(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    textAlign: TextAlign = TextAlign.Start,
    color: Color = contentPrimary,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = mediumPadding, vertical = smallPadding)
            .clickableNoHover(remember(onClick) { { onClick() } }),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = title.uppercase(),
            modifier = Modifier.fillMaxWidth(),
            color = color,
            textAlign = textAlign,
            style = action2MediumUC
        )
        // The row's weights add up to 1.0, so the description takes 70% of the width, the spacer
        // 20% and the chevron 10%. On a row 300 dp wide that is 210, 60 and 30 dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = extraSmallPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Inside the Row the weight, not fillMaxWidth, sets this text's width, so a long
            // description wraps within its 70% share.
            Text(
                text = description,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.7f),
                color = contentContentPrimary,
                textAlign = textAlign,
                style = body2Light
            )
            Spacer(modifier = Modifier.weight(0.2f))
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron),
                contentDescription = title,
                modifier = Modifier.weight(0.1f),
                tint = subtitleColor
            )
        }
    }
}

@Composable
fun CaptureText(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        textAlign = textAlign,
        style = body2Medium
    )
}

/**
 * Differs from CaptureText only in the body2MediumRed style.
 */
@Composable
fun CaptureTextRed(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        textAlign = textAlign,
        style = body2MediumRed
    )
}

@Composable
fun HeadlineText(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.Center
) {
    Text(
        text = text.uppercase(),
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        textAlign = textAlign,
        style = mobileHeadlineLargeUC
    )
}

/**
 * Unlike HeadlineText it adds no width fill, so unless the caller's modifier sets a width, the
 * text is only as wide as its content. textAlign then only moves lines within that width. Its
 * colour is fixed to contentPrimary.
 */
@Composable
fun TitleText(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.Center
) {
    Text(
        text = text.uppercase(),
        modifier = modifier,
        color = contentPrimary,
        textAlign = textAlign,
        style = mobileHeadlineLargeUC
    )
}

@Composable
private fun ActionTextPreview() {
    ActionText(text = "CUSTOMER AGREEMENT")
}

@Composable
private fun BodyTextPreview() {
    BodyText(text = "Review and accept Acme Privacy Policy")
}

@Composable
private fun BottomSheetActionTextPreview() {
    // An empty description still lays out the Row, so the chevron appears below the title.
    BottomSheetActionText(title = "Action", description = "", onClick = {})
}

@Composable
private fun CaptureTextPreview() {
    CaptureText(text = "containing all the information on collecting, processing and protecting your personal data in MyAcme app.")
}

@Composable
private fun CaptureTextRedPreview() {
    CaptureTextRed(text = "Privacy Policy MyAcme app \u2197")
}

@Composable
private fun HeadlineTextPreview() {
    HeadlineText(text = "LEGAL STATEMENT")
}

@Composable
private fun TitleTextPreview() {
    TitleText(text = "Title")
}
