/*
 * Parcelable supertype that Content.element returns for each decoded line-up block.
 */
package it.renrodex.myferrari.model.line_up

import android.os.Parcelable

abstract class Block : Parcelable
