/*
 * Shifts the rectangle in place by tx and ty, keeping its size.
 */
package it.renrodex.myferrari.extension

import android.graphics.RectF

fun RectF.translate(tx: Float, ty : Float){
    left += tx
    top += ty
    right += tx
    bottom += ty
}
