/*
 * Draws a small square checkbox and a labelled row around it for Compose screens. The caller owns
 * the checked state: FerrariCheckbox passes it down to DefaultCheckBox and, on a tap, reports the
 * negated value through onChecked without storing anything. The box changes only when the caller
 * recomposes with a new checked value.
 */
package it.renrodex.myferrari.compose.ui.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import it.renrodex.myferrari.R
import it.renrodex.myferrari.compose.ui.theme.action3MediumUC
import it.renrodex.myferrari.compose.ui.theme.contentPrimary
import it.renrodex.myferrari.compose.ui.theme.extraSmallRadius
import it.renrodex.myferrari.compose.ui.theme.interactiveInputsContentDefault
import it.renrodex.myferrari.compose.ui.theme.red600
import it.renrodex.myferrari.compose.ui.theme.smallPadding
import it.renrodex.myferrari.compose.util.clickableNoHover
import java.util.Locale

/**
 * The checked flag only picks colours: red fill and border with a visible tick when checked, and a
 * transparent fill, default input border and transparent tick when not. The icon is always laid
 * out, so the size never shifts between states.
 */
@Composable
internal fun DefaultCheckBox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onClick: () -> Unit = {}
) {
    // remember keyed on onClick returns the same lambda instance across recompositions until the
    // caller passes a different callback.
    val onClickCallback: () -> Unit = remember(onClick) { { onClick() } }

    Box(
        modifier = modifier
            .size(20.dp)
            .clip(shape = RoundedCornerShape(extraSmallRadius))
            .clickableNoHover(onClickCallback)
            .background(color = if (checked) red600 else Color.Transparent)
            .border(
                border = BorderStroke(
                    width = 1.dp,
                    color = if (checked) red600 else interactiveInputsContentDefault
                ),
                shape = RoundedCornerShape(extraSmallRadius)
            ),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_check_terms),
            modifier = Modifier.size(16.dp),
            contentDescription = if (checked) "checked" else "unchecked",
            tint = if (checked) contentPrimary else Color.Transparent
        )
    }
}

@Composable
fun FerrariCheckbox(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = contentPrimary,
    checked: Boolean = true,
    onChecked: (Boolean) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {


        // Keyed on checked as well as onChecked, so the lambda captures the current value. Keyed
        // only on onChecked, a tap after a state change would report a stale value, for example
        // sending false again after the box became checked.
        val onClick: () -> Unit = remember(onChecked, checked) {
            {
                onChecked(!checked)
            }

        }

        DefaultCheckBox(
            checked = checked,
            onClick = onClick
        )

        Text(
            text = text.uppercase(Locale.ROOT),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = smallPadding),
            color = color,
            textAlign = TextAlign.Start,
            style = action3MediumUC
        )
    }
}

/**
 * onChecked is empty here, so tapping the preview never toggles the box.
 */
@Preview(name = "Light")
@Composable
private fun CaptureTextPreview() {
    FerrariCheckbox(
        text = "I HAVE READ AND I ACKNOWLEDGE",
        checked = true
    ) {}
}
