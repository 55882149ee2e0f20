package it.renrodex.myferrari.model.news

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a whole response can be carried in a Bundle or Intent.
 */
@Parcelize
data class NewsResponse(
    var items: List<News>,
    var featuredItems: List<News>,
    val total: Int,
    val locale: String
) : Parcelable
