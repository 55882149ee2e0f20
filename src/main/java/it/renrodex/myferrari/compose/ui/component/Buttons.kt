/*
 * Draws an outlined, single-line text button, plus a preview of its disabled look. MainButton
 * derives one colour from the enabled flag and uses it for both the border and the label. Taps
 * reach onClick only while enabled.
 */
package it.renrodex.myferrari.compose.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import it.renrodex.myferrari.compose.ui.theme.action2MediumUC
import it.renrodex.myferrari.compose.ui.theme.extraSmallRadius
import it.renrodex.myferrari.compose.ui.theme.interactiveButtonsSecondaryContentDefault
import it.renrodex.myferrari.compose.ui.theme.interactiveButtonsSecondaryContentDisabled
import it.renrodex.myferrari.compose.ui.theme.largePadding
import it.renrodex.myferrari.compose.ui.theme.smallPadding
import it.renrodex.myferrari.compose.ui.theme.transparent
import it.renrodex.myferrari.compose.util.clickableNoHover

/**
 * Renders the disabled state at full width with smallPadding around it, so the dimmed border and
 * label can be checked.
 */
@Preview(showBackground = false)
@Composable
fun LogoutButtonPreview() {
    MainButton(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(smallPadding),
        enabled = false,
        text = "CONTINUE", onClick = {}
    )
}

/**
 * An empty text gives a bordered box with no label. A null fontWeight leaves the weight to the
 * action2MediumUC style.
 */
@Composable
fun MainButton(
    modifier: Modifier = Modifier,
    text: String = "",
    fontWeight: FontWeight? = FontWeight.Medium,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Sharing one colour means disabling the button dims the border and the label together.
    val color: Color = if (enabled) interactiveButtonsSecondaryContentDefault
    else interactiveButtonsSecondaryContentDisabled
    // The caller's modifier comes before the border and click handler. Padding passed in, as in
    // the preview, therefore sits outside both the outline and the tappable area.
    Box(
        modifier = modifier
            .background(transparent)
            .border(1.dp, color, RoundedCornerShape(extraSmallRadius))
            // clicks are ignored while the button is disabled
            .clickableNoHover { if (enabled) onClick() },
        contentAlignment = Alignment.Center
    ) {
        // The label is always uppercased, so "continue" shows as "CONTINUE". It stays on one line,
        // with an ellipsis when too long. The 20.dp vertical padding sets the button's height,
        // since the Box wraps this text.
        Text(
            text = text.uppercase(), modifier = Modifier
                .padding(vertical = 20.dp, horizontal = largePadding)
                .wrapContentSize(),
            color = color,
            fontWeight = fontWeight,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = action2MediumUC
        )
    }
}
