package it.renrodex.myferrari.compose.ui.component

import androidx.compose.ui.tooling.preview.Preview

/** Preview of a component on the app's dark background. */
@Preview(showBackground = true, backgroundColor = 0xFF131313)
annotation class PreviewComponent
