/*
 * Parcelable model of one restoration stage: media items with thumb, url and download links, plus
 * a count.
 */
package it.renrodex.myferrari.model.garage

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * type stays mutable so toList can stamp the stage name onto it.
 */
@Parcelize
data class ClassicheRestoration(
  val items: List<Item>,
  val count: Int,
  var type: String =""
) : Parcelable {
  @Parcelize
  data class Content(
    val thumb: String,
    val url: String,
    val download: String
  ) : Parcelable

  @Parcelize
  data class Item(
    val id: String,
    val type: String,
    val content: Content
  ) : Parcelable
}
