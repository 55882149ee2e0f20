/*
 * Sealed parcelable supertype whose implementations must sit in this module and package.
 */
package it.renrodex.myferrari.model.news

import android.os.Parcelable

sealed interface NewsBlock : Parcelable
