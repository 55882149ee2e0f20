/*
 * Composable that, while isVisible is true, shows a modal bottom sheet with a title, a description
 * and three action buttons, plus a close button in a separate popup window. All user actions go to
 * the caller's lambdas. The caller owns both the visibility flag and the SheetState, so closing
 * means reacting to onClose by clearing isVisible.
 */
package it.renrodex.myferrari.compose.ui.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import it.renrodex.myferrari.compose.ui.theme.bottomSheetBackgroundColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FurtherStepBottomSheet(
    title: String,
    description: String,
    modalSheetState: SheetState,
    isVisible: Boolean,
    onAppClick: () -> Unit,
    onStoreClick: () -> Unit,
    onConfigClick: () -> Unit,
    onClose: () -> Unit
) {

    // When false, neither the sheet nor the close popup is composed.
    if (isVisible) {
        // The popup is centred on the parent layout, and its no-op dismiss handler keeps it open
        // on outside taps or back presses, so it goes away only when isVisible turns false.
        Popup(
            alignment = Alignment.Center,
            onDismissRequest = {},
        ) {
            IconButton(
                onClick = onClose,
            ) {
                Icon(imageVector = Icons.Default.Close, contentDescription = "Close this sheet")
            }
        }
        // Swiping the sheet down or tapping the scrim calls onClose, the same path as the close
        // icon.
        ModalBottomSheet(
            onDismissRequest = { onClose() },
            sheetState = modalSheetState,
            shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
            containerColor = bottomSheetBackgroundColor,
            content = {
                Spacer(modifier = Modifier.size(48.dp))
                Text(title, modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(all = 8.dp))
                Text(description)
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 16.dp)
                ) {
                    // Buttons appear left to right as App, Store, Configure, and each calls only
                    // its own lambda.
                    TextButton(onClick = onAppClick) {
                        Text("App")
                    }
                    TextButton(onClick = onStoreClick) {
                        Text("Store")
                    }
                    TextButton(onClick = onConfigClick) {
                        Text("Configure")
                    }
                }
            }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview(showBackground = true)
@Composable
fun FurtherStepBottomSheetPreview() {
    // Preview with empty texts and isVisible set so the sheet renders.
    FurtherStepBottomSheet(
        title = "",
        description = "",
        modalSheetState = rememberModalBottomSheetState(),
        isVisible = true,
        onAppClick = {},
        onStoreClick = {},
        onConfigClick = {},
        onClose = {}
    )
}
