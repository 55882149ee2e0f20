/*
 * Lists the block kinds a news item can hold, each keyed by its JSON "type" string.
 */
package it.renrodex.myferrari.model.news

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class NewsBlockType(
    val type:String
) : Parcelable {

    BodyText("BodyText")
}
