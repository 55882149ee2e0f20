/*
 * Defines the app's text styles on one bundled font family. Each style asks for a weight, and
 * Compose draws it with one of the four registered faces. Seven styles feed a Material 3
 * Typography, which screens read through the theme. The other public styles are used directly and,
 * unlike the Typography ones, also set a text color.
 */
package it.renrodex.myferrari.compose.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import it.renrodex.myferrari.R

/**
 * Only Bold, Light, Medium and Normal have a face here. A style asking for SemiBold or
 * FontWeight(100) gets one of these four, chosen by Compose's font matching, so adding a face
 * changes how those styles render.
 */
val ferrariSansFamily = FontFamily(
    Font(R.font.ferrari_sans_bold, FontWeight.Bold),
    Font(R.font.ferrari_sans_light, FontWeight.Light),
    Font(R.font.ferrari_sans_medium, FontWeight.Medium),
    Font(R.font.ferrari_sans_regular, FontWeight.Normal),
)

private val headlineSmallStyle = TextStyle(
    fontSize = 24.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = ferrariSansFamily,
    letterSpacing = 0.sp,
    lineHeight = 32.sp,
)

private val titleLargeStyle = TextStyle(
    fontSize = 26.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = ferrariSansFamily,
    letterSpacing = 0.sp,
    lineHeight = 28.sp
)

private val titleSmallStyle = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = ferrariSansFamily,
    letterSpacing = 0.sp,
    lineHeight = 28.sp
)

/**
 * Letter spacing grows as the size shrinks across the body and label styles: 0.15sp at 18sp,
 * 0.25sp at 14sp and 0.5sp at 12sp.
 */
private val bodyLargeStyle = TextStyle(
    fontSize = 18.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = ferrariSansFamily,
    letterSpacing = 0.15.sp,
    lineHeight = 24.sp,
)

private val bodyMediumStyle = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = ferrariSansFamily,
    letterSpacing = 0.25.sp,
    lineHeight = 20.sp,
)

private val labelMediumStyle = TextStyle(
    fontSize = 12.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = ferrariSansFamily,
    letterSpacing = 0.5.sp,
    lineHeight = 16.sp,
)

private val bodySmallStyle = TextStyle(
    fontSize = 12.sp,
    fontWeight = FontWeight.Light,
    fontFamily = ferrariSansFamily,
    letterSpacing = 0.5.sp,
    lineHeight = 16.sp
)

/**
 * Slots not named here, such as displayLarge or labelSmall, keep Material 3's default styles and
 * so do not use ferrariSansFamily.
 */
val typography = Typography(
    headlineSmall = headlineSmallStyle,
    titleLarge = titleLargeStyle,
    titleSmall = titleSmallStyle,
    bodyLarge = bodyLargeStyle,
    bodyMedium = bodyMediumStyle,
    bodySmall = bodySmallStyle,
    labelMedium = labelMediumStyle,
)

/**
 * lineHeight equals fontSize at 12sp, so wrapped lines get no extra gap; action3MediumUC does the
 * same at 10sp.
 */
val action2MediumUC = TextStyle(
    color = contentSecondary,
    fontSize = 12.sp,
    fontWeight = FontWeight(500),
    fontStyle = FontStyle.Normal,
    fontFamily = ferrariSansFamily,
    letterSpacing = 0.408.sp,
    lineHeight = 12.sp
)

/**
 * 32.5sp is 1.25 times the 26sp size. The body and desktop pretitle styles below use 1.4 instead,
 * for example 14sp × 1.4 = 19.6sp and 11sp × 1.4 = 15.4sp.
 */
val mobileHeadlineLargeUC = TextStyle(
    color = contentPrimary,
    fontSize = 26.sp,
    fontWeight = FontWeight(500),
    fontStyle = FontStyle.Normal,
    fontFamily = ferrariSansFamily,
    lineHeight = 32.5.sp
)

/**
 * No lineHeight is set, so it stays unspecified and comes from whatever style this is merged with.
 * The 0.18sp letter spacing is 1% of the 18sp size.
 */
val mobileSubtitleUC = TextStyle(
    color = contentPrimary,
    fontSize = 18.sp,
    fontWeight = FontWeight(500),
    fontStyle = FontStyle.Normal,
    fontFamily = ferrariSansFamily,
    letterSpacing = 0.18.sp
)

val body1Medium = TextStyle(
    color = contentPrimary,
    fontSize = 14.sp,
    fontWeight = FontWeight(500),
    fontStyle = FontStyle.Normal,
    fontFamily = ferrariSansFamily,
    lineHeight = 19.6.sp
)

/**
 * FontWeight(100) matches none of the registered faces, so the face drawn is whichever one font
 * matching picks from ferrariSansFamily.
 */
val body1Light = TextStyle(
    color = greyScaleWhite,
    fontSize = 14.sp,
    fontWeight = FontWeight(100),
    fontStyle = FontStyle.Normal,
    fontFamily = ferrariSansFamily,
    lineHeight = 19.6.sp
)

val body2Light = TextStyle(
    color = greyScaleWhite,
    fontSize = 11.sp,
    fontWeight = FontWeight(100),
    fontStyle = FontStyle.Normal,
    fontFamily = ferrariSansFamily,
    lineHeight = 15.4.sp
)

val action3MediumUC = TextStyle(
    color = interactiveInputsContentDefault,
    fontSize = 10.sp,
    fontWeight = FontWeight(500),
    fontStyle = FontStyle.Normal,
    fontFamily = ferrariSansFamily,
    letterSpacing = 0.6.sp,
    lineHeight = 10.sp
)

val mobilePretitleUC = TextStyle(
    color = greyScaleWhite,
    fontSize = 16.sp,
    fontWeight = FontWeight(500),
    fontStyle = FontStyle.Normal,
    fontFamily = ferrariSansFamily,
    lineHeight = 24.sp
)

val desktopPretitleUC = TextStyle(
    color = contentPrimary,
    fontSize = 16.sp,
    fontWeight = FontWeight(500),
    fontStyle = FontStyle.Normal,
    fontFamily = ferrariSansFamily,
    letterSpacing = 0.08.sp,
    lineHeight = 22.4.sp
)

val body2Medium = TextStyle(
    color = greyScaleWhite,
    fontSize = 11.sp,
    fontWeight = FontWeight(500),
    fontStyle = FontStyle.Normal,
    fontFamily = ferrariSansFamily,
    lineHeight = 15.4.sp
)

/**
 * Same metrics as body2Medium; only the color and the underline differ.
 */
val body2MediumRed = TextStyle(
    color = buttonSurfaceAccentDefault,
    fontSize = 11.sp,
    fontWeight = FontWeight(500),
    fontStyle = FontStyle.Normal,
    fontFamily = ferrariSansFamily,
    lineHeight = 15.4.sp,
    textDecoration = TextDecoration.Underline
)
