/*
 * Building blocks of the start page: holders for colours and texts, the app bar, the body and a
 * shade under the bar. AppbarInit has a fixed height of appBarHeight. InitPageContentShadow starts
 * at appBarHeight, and BootInit starts at appBarHeight plus largePadding, so the body begins below
 * the bar. BootInit only draws what its parameters say. Its one outgoing event is OnStartClick,
 * which carries the activity the sign-in needs.
 */
package it.renrodex.myferrari.compose.ui.init.screen.mainEntry

import android.app.Activity
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import it.renrodex.myferrari.R
import it.renrodex.myferrari.compose.ui.component.BodyText
import it.renrodex.myferrari.compose.ui.component.CaptureTextRed
import it.renrodex.myferrari.compose.ui.component.HeadlineText
import it.renrodex.myferrari.compose.ui.component.MainButton
import it.renrodex.myferrari.compose.ui.theme.appBarBackgroundColor
import it.renrodex.myferrari.compose.ui.theme.appBarHeight
import it.renrodex.myferrari.compose.ui.theme.largePadding
import it.renrodex.myferrari.compose.ui.theme.mediumPadding
import it.renrodex.myferrari.compose.ui.theme.smallPadding
import it.renrodex.myferrari.compose.ui.theme.transparent
import kotlinx.collections.immutable.ImmutableList

/** The colours of the start page: the app's Material scheme. */
object FerrariTheme {
    /**
     * This is a getter, not a stored value, so each read takes the scheme from the current
     * composition's MaterialTheme. ReadOnlyComposable is allowed because it only reads.
     */
    val colorScheme: ColorScheme
        @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme
}

/** The texts of the start page. */
object FerrariStrings {
    /**
     * These hold resource ids rather than texts, so the words are looked up through stringResource
     * at each use and follow the current locale.
     */
    @StringRes val labels_title_1 = R.string.labels_title_1
    @StringRes val labels_subtitle_1 = R.string.labels_subtitle_1
    @StringRes val labels_button_1 = R.string.labels_button_1
}

/**
 * It has the same name as Compose's stringResource. Inside this package, a call resolves to this
 * function unless the Compose one is imported by name. It reads the text through LocalContext.
 */
@Composable
@ReadOnlyComposable
fun stringResource(@StringRes resource: Int): String = LocalContext.current.getString(resource)

/**
 * Fixed at appBarHeight, the height that the body and the shade use as their top offset. The title
 * is centred in the bar.
 */
@Composable
fun AppbarInit(text: String, onUiEvent: (MainEntryUiEvent) -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(appBarHeight)
            .background(appBarBackgroundColor),
        contentAlignment = Alignment.Center
    ) {
        HeadlineText(text = text)
    }
}

/**
 * The body under the app bar: the subtitle, any entries, the load error, a progress while signing
 * in, and the start button that signs in.
 */
@Composable
fun BootInit(
    text: String,
    listMainEntry: ImmutableList<String>,
    loadTypeState: MainEntryLoadUiState,
    buttonEnable: Boolean,
    isDownloadingConfiguration: Boolean,
    configAvailable: Boolean,
    onUiEvent: (MainEntryUiEvent) -> Unit,
) {
    // The cast throws a ClassCastException if the composition's context is not an Activity. The
    // activity is needed because the sign-in starts from it.
    val activity = LocalContext.current as Activity
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = appBarHeight + largePadding, start = mediumPadding, end = mediumPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BodyText(text = text)
        listMainEntry.forEach { BodyText(modifier = Modifier.padding(top = mediumPadding), text = it) }
        // Only the Error state adds a line. The Success state draws nothing extra here.
        if (loadTypeState is MainEntryLoadUiState.Error) {
            CaptureTextRed(modifier = Modifier.padding(top = mediumPadding), text = loadTypeState.message)
        }
        // While signing in, the progress indicator takes the button's place, so the button cannot
        // be pressed again. If configAvailable is false and nothing is loading, the page shows no
        // button at all.
        if (isDownloadingConfiguration) {
            CircularProgressIndicator(modifier = Modifier.padding(top = largePadding))
        } else if (configAvailable) {
            MainButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = largePadding),
                text = stringResource(resource = FerrariStrings.labels_button_1),
                enabled = buttonEnable,
                onClick = { onUiEvent(MainEntryUiEvent.OnStartClick(activity)) }
            )
        }
    }
}

/** A thin shade under the app bar, over the scrolling content. */
@Composable
fun InitPageContentShadow() {
    // Begins at appBarHeight and is smallPadding tall. It fades from the bar's colour to
    // transparent.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = appBarHeight)
            .height(smallPadding)
            .background(Brush.verticalGradient(listOf(appBarBackgroundColor, transparent)))
    )
}
