/*
 * Builds the featured shape, with square corners except a rounded top-left and a bottom-right cut
 * sized to half the height. It applies the shape to a text view as a translucent, outlined, raised
 * background.
 */
@file:JvmName("FeaturedShapeKt")

package it.renrodex.myferrari.view.util

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import it.renrodex.myferrari.extension.dp2px
import it.renrodex.myferrari.extension.withAlpha

fun featuredShapePathModel(): ShapeAppearanceModel =
    ShapeAppearanceModel.Builder()
        .setAllCornerSizes(0.dp2px)
        .setTopLeftCorner(CornerFamily.ROUNDED, 12.dp2px) // Top-left corner is rounded
        .setBottomRightCorner(CornerFamily.CUT, CornerSize { bounds -> bounds.height() / 2 }) // Bottom-right corner is cut
        .build()

fun AppCompatTextView.setFeaturedBackground() {
    val drawable = FeaturedShape().apply {
        val baseColor = Color.parseColor("#0c0e12")
        // The fill uses the base colour with alpha 150, while the stroke keeps the opaque base
        // colour.
        fillColor = ColorStateList.valueOf(baseColor.withAlpha(150))
        strokeWidth = 1.dp2px
        strokeColor = ColorStateList.valueOf(baseColor)
        elevation = 2.dp2px
    }

    // Each call creates a new drawable and replaces the view's existing background.
    background = drawable
}
