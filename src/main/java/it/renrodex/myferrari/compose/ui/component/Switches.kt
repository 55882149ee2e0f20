/*
 * Draws a full-width row with an uppercased label on the left and a themed Material switch on the
 * right. The switch is controlled: it shows whatever `checked` the caller passes and only reports
 * taps through onCheckedChange, so the caller must store the new value and recompose for the
 * toggle to move. The colours keep the thumb the same in both states and show state through the
 * track: red600 when on, transparent with a border when off.
 */
package it.renrodex.myferrari.compose.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import it.renrodex.myferrari.compose.ui.theme.action3MediumUC
import it.renrodex.myferrari.compose.ui.theme.interactiveButtonsSecondaryContentDefault
import it.renrodex.myferrari.compose.ui.theme.interactiveInputsBorderDefault
import it.renrodex.myferrari.compose.ui.theme.red600
import it.renrodex.myferrari.compose.ui.theme.textColor
import it.renrodex.myferrari.compose.ui.theme.transparent

@Composable
fun FerrariSwitch(
    modifier: Modifier = Modifier,
    text: String,
    checked: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
) {
    // SpaceBetween pushes the label to the start and the switch to the end. The fixed 34dp height
    // clips rather than wraps text that is taller.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(34.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text is uppercased here, so callers can pass "All" or "ALL" and get the same label.
        Text(
            text = text.uppercase(),
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 0.dp),
            color = textColor,
            textAlign = TextAlign.Start,
            style = action3MediumUC
        )
        // No thumb content or enabled flag is passed, so the switch is always interactive and uses
        // the default thumb.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = interactiveButtonsSecondaryContentDefault,
                checkedTrackColor = red600,
                uncheckedThumbColor = interactiveButtonsSecondaryContentDefault,
                uncheckedTrackColor = transparent,
                uncheckedBorderColor = interactiveInputsBorderDefault,
            )
        )
    }
}

@Composable
@PreviewComponent
private fun FerrariSwitchPreview() {
    // With onCheckedChange ignored, the preview stays checked even when tapped.
    FerrariSwitch(
        text = "ALL",
        checked = true,
        onCheckedChange = {}
    )
}
