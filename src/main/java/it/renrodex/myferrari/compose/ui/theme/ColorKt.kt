/*
 * Defines top-level Compose Color constants in four groups. The light and dark sets use the same
 * thirty role suffixes in the same order, followed by app colors and design colors. Each value is
 * an ARGB literal whose top byte is alpha, so 0xFF means fully opaque. The constants hold no state
 * and need no call order. Each one is its own literal, so a value that repeats under several names
 * has to be edited at every name that holds it.
 */
package it.renrodex.myferrari.compose.ui.theme

import androidx.compose.ui.graphics.Color

// Light Mode
val md_theme_light_primary = Color(0xFF006493)
val md_theme_light_onPrimary = Color(0xFFffffff)
val md_theme_light_primaryContainer = Color(0xFFcae6ff)
val md_theme_light_onPrimaryContainer = Color(0xFF001e30)
/**
 * Secondary repeats primary's value, and secondaryContainer repeats primaryContainer, so the two
 * roles render the same in the light set.
 */
val md_theme_light_secondary = Color(0xFF006493)
val md_theme_light_onSecondary = Color(0xFFffffff)
val md_theme_light_secondaryContainer = Color(0xFFcae6ff)
val md_theme_light_onSecondaryContainer = Color(0xFF001e30)
val md_theme_light_tertiary = Color(0xFF793bc5)
val md_theme_light_onTertiary = Color(0xFFffffff)
val md_theme_light_tertiaryContainer = Color(0xFFeedcff)
val md_theme_light_onTertiaryContainer = Color(0xFF290054)
val md_theme_light_error = Color(0xFFba1a1a)
val md_theme_light_errorContainer = Color(0xFFffdad6)
val md_theme_light_onError = Color(0xFFffffff)
val md_theme_light_onErrorContainer = Color(0xFF410002)
val md_theme_light_background = Color(0xFFfafcff)
val md_theme_light_onBackground = Color(0xFF001f2a)
/**
 * Surface holds the same value as background in this set.
 */
val md_theme_light_surface = Color(0xFFfafcff)
val md_theme_light_onSurface = Color(0xFF001f2a)
val md_theme_light_surfaceVariant = Color(0xFFdde3ea)
val md_theme_light_onSurfaceVariant = Color(0xFF41474d)
val md_theme_light_outline = Color(0xFF72787e)
val md_theme_light_inverseOnSurface = Color(0xFFe1f4ff)
val md_theme_light_inverseSurface = Color(0xFF003547)
/**
 * Equal to md_theme_dark_primary; md_theme_dark_inversePrimary likewise equals the light primary,
 * so the two sets mirror each other here.
 */
val md_theme_light_inversePrimary = Color(0xFF8dcdff)
val md_theme_light_shadow = Color(0xFF000000)
/**
 * SurfaceTint repeats primary, and the dark set does the same.
 */
val md_theme_light_surfaceTint = Color(0xFF006493)
val md_theme_light_outlineVariant = Color(0xFFc1c7ce)
val md_theme_light_scrim = Color(0xFF000000)

// Dark Mode
val md_theme_dark_primary = Color(0xFF8dcdff)
val md_theme_dark_onPrimary = Color(0xFF00344f)
val md_theme_dark_primaryContainer = Color(0xFF004b70)
val md_theme_dark_onPrimaryContainer = Color(0xFFcae6ff)
/**
 * As in the light set, secondary and secondaryContainer repeat the primary and primaryContainer
 * values.
 */
val md_theme_dark_secondary = Color(0xFF8dcdff)
val md_theme_dark_onSecondary = Color(0xFF00344f)
val md_theme_dark_secondaryContainer = Color(0xFF004b70)
val md_theme_dark_onSecondaryContainer = Color(0xFFcae6ff)
val md_theme_dark_tertiary = Color(0xFFd9b9ff)
val md_theme_dark_onTertiary = Color(0xFF450086)
val md_theme_dark_tertiaryContainer = Color(0xFF601bab)
val md_theme_dark_onTertiaryContainer = Color(0xFFeedcff)
val md_theme_dark_error = Color(0xFFffb4ab)
val md_theme_dark_errorContainer = Color(0xFF93000a)
val md_theme_dark_onError = Color(0xFF690005)
val md_theme_dark_onErrorContainer = Color(0xFFffdad6)
val md_theme_dark_background = Color(0xFF001f2a)
val md_theme_dark_onBackground = Color(0xFFbfe9ff)
val md_theme_dark_surface = Color(0xFF001f2a)
val md_theme_dark_onSurface = Color(0xFFbfe9ff)
val md_theme_dark_surfaceVariant = Color(0xFF41474d)
val md_theme_dark_onSurfaceVariant = Color(0xFFc1c7ce)
val md_theme_dark_outline = Color(0xFF8b9198)
/**
 * Same value as the dark background and surface.
 */
val md_theme_dark_inverseOnSurface = Color(0xFF001f2a)
val md_theme_dark_inverseSurface = Color(0xFFbfe9ff)
val md_theme_dark_inversePrimary = Color(0xFF006493)
val md_theme_dark_shadow = Color(0xFF000000)
val md_theme_dark_surfaceTint = Color(0xFF8dcdff)
val md_theme_dark_outlineVariant = Color(0xFF41474d)
val md_theme_dark_scrim = Color(0xFF000000)

/**
 * App theme colors.
 */
val seed = Color(0xFF92b7d6)

/**
 * Holds the same value as seed above.
 */
val primaryColor = Color(0xFF92b7d6)
val secondaryColor = Color(0xFFd8d8d8)
val backgroundColor = Color(0xFF131313)
val textColor = Color(0xFFffffff)
/**
 * Shares its value with contentSecondary.
 */
val subtitleColor = Color(0xFFbdbec0)
/**
 * An alpha byte of 0x00 makes this fully transparent, whatever the white channels hold.
 */
val transparent = Color(0x00ffffff)
val bottomSheetBackgroundColor = Color(0xFF1e2124)
val placeholderColor = Color(0xFF979797)
val disabledTextfieldColor = Color(0xFF2f2f2f)
val appBarBackgroundColor = Color(0xFF1c1c1c)
/**
 * Same value as disabledTextfieldColor.
 */
val separatorColor = Color(0xFF2f2f2f)


/**
 * Design colors.
 */
val contentPrimary = Color(0xFFeaeaeb)
val contentSecondary = Color(0xFFbdbec0)
val buttonSurfaceAccentDefault = Color(0xFFda291c)
val interactiveInputsContentDefault = Color(0xFF9d9fa1)
val interactiveButtonsSecondaryContentDefault = Color(0xFFeaeaeb)
val interactiveButtonsGhostContentDefault = Color(0xFFeaeaeb)
val greyScaleWhite = Color(0xFFffffff)
val contentContentPrimary = Color(0xFFeaeaeb)
/**
 * contentPrimary, contentContentPrimary, both button content defaults and neutral050 all hold
 * 0xFFeaeaeb as separate literals.
 */
val neutral050 = Color(0xFFeaeaeb)
/**
 * Alpha 0x4d is 77 of 255, about 30% opacity over the same RGB as neutral050.
 */
val interactiveButtonsSecondaryContentDisabled = Color(0x4deaeaeb)
val red600 = Color(0xFFc62519)
/**
 * Alpha 0x99 is 153 of 255, which gives 60% opacity.
 */
val interfacePrimarySurface = Color(0x99121315)
/**
 * Same value as interactiveInputsContentDefault.
 */
val interactiveInputsBorderDefault = Color(0xFF9d9fa1)
