/*
 * Provides two full-screen loading overlays built from Compose layout modifiers.
 * FullscreenAnimationLoader dims the screen with a translucent black scrim and centres a red
 * spinner. FullscreenLoader draws a red-shadowed glow on the theme background and a centred logo
 * image. Both take the caller's PaddingValues: the top padding pushes content below an app bar,
 * and consumeWindowInsets keeps those insets from being applied a second time by nested inset
 * modifiers.
 */
package it.renrodex.myferrari.compose.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import it.renrodex.myferrari.R
import it.renrodex.myferrari.compose.ui.theme.backgroundColor
import it.renrodex.myferrari.compose.ui.theme.red600
import it.renrodex.myferrari.compose.ui.theme.transparent

@Composable
fun FullscreenAnimationLoader(paddingValues: PaddingValues) {
    // systemBarsPadding runs before fillMaxSize and background, so the 60% black scrim stops at
    // the system bars instead of covering them.
    Box(
        modifier = Modifier
            .systemBarsPadding()
            .consumeWindowInsets(paddingValues)
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.6f))
            .padding(top = paddingValues.calculateTopPadding()),
        contentAlignment = Alignment.Center,
    ) {
        // The transparent track means only the moving red arc is visible, with no full grey ring
        // behind it.
        CircularProgressIndicator(
            modifier = Modifier.size(50.dp),
            color = red600,
            trackColor = transparent
        )
    }
}

@Composable
fun FullscreenLoader(paddingValues: PaddingValues) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = backgroundColor),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 80dp bottom padding leaves a 160x80dp drawing area at the top of the 160dp box, so
        // the stadium-shaped shadow sits about 40dp above the column's centre.
        Box(
            modifier = Modifier
                .size(160.dp)
                .padding(bottom = 80.dp)
                .background(Color.Transparent, CircleShape)
                .shadow(
                    elevation = 60.dp,
                    shape = CircleShape,
                    spotColor = Color.Red            // bright red for directional light
                )
        )
    }
    // This column is emitted after the glow column as a sibling, and both fill the maximum size,
    // so how they overlap depends on the caller's parent layout.
    Column(
        modifier = Modifier
            .systemBarsPadding()
            .consumeWindowInsets(paddingValues)
            .fillMaxSize()
            .padding(top = paddingValues.calculateTopPadding()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Image(
            painter = painterResource(R.drawable.ic_cavallino),
            contentDescription = "loading",
            modifier = Modifier.size(150.dp)
        )
    }
}

@Composable
@PreviewComponent
private fun FullscreenLoaderPreview() {
    // The preview passes zero padding, so no top offset or inset consumption applies.
    FullscreenAnimationLoader(PaddingValues())
}
