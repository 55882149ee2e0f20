/*
 * Fills a media card binding with text, an optional drawable or URL image and a click target.
 * Whether the subtitle is empty decides both its visibility and the text container's weightSum.
 */
@file:JvmName("MediaCardViewKt")

package it.renrodex.myferrari.view.connected

import android.graphics.drawable.Drawable
import android.view.View
import it.renrodex.myferrari.databinding.CcViewMediaCardBinding
import it.renrodex.myferrari.extension.setImage

fun CcViewMediaCardBinding.setup(
    title: String,
    subtitle: String?,
    image: Drawable? = null,
    urlImage: String? = null,
    callback: OnConnectedMediaCardViewCallBack
) {
    this.title.text = title
    this.subtitle.text = subtitle

    image?.let {
        this.img.setImageDrawable(it)
    }

    // An empty URL is skipped; a non-empty one is applied after any drawable.
    urlImage?.takeIf { it.isNotEmpty() }?.let {
        img.setImage(root, it)
    }

    (!subtitle.isNullOrEmpty()).let {
        // For example, a null or empty subtitle gives GONE here and weightSum 1 below, while
        // "Rome" gives VISIBLE and 2.
        this.subtitle.visibility = when (it) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    (!subtitle.isNullOrEmpty()).let {
        this.textContainer.weightSum = when (it) {
            true -> 2F
            else -> 1F
        }
    }

    root.setOnClickListener {
        callback.onMediaCardClick()
    }
}
