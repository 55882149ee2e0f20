/*
 * Defines dp constants for padding, corner radius, icon size, fixed heights and horizontal insets.
 * Padding steps through 4, 8, 12, 16, 24 and 32 dp.
 */
package it.renrodex.myferrari.compose.ui.theme

import androidx.compose.ui.unit.dp

val extraSmallPadding = 4.dp
val smallPadding = 8.dp
val regularPadding = 12.dp
val mediumPadding = 16.dp
val largePadding = 24.dp
val extraLargePadding = 32.dp

val extraSmallRadius = 4.dp
val smallRadius = 8.dp
val mediumRadius = 16.dp
val largeRadius = 20.dp

val smallIconSize = 32.dp
val mediumIconSize = 48.dp
val largeIconSize = 64.dp

val headerHeight = 210.dp
val appBarHeight = 60.dp

val titleTyaPaddingStart = 134.dp
val titleTyaPaddingEnd = 74.dp
val tyaPaddingStart = 150.dp
val tyaPaddingEnd = 16.dp
