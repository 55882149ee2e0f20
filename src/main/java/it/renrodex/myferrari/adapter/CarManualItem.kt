/*
 * Holds one manual link row: its label, optional icon and click action.
 */
package it.renrodex.myferrari.adapter

import android.graphics.drawable.Drawable

data class CarManualItem(
        val title : String,
        val icon : Drawable? = null,
        val onClick : () -> Unit)
