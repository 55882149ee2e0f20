/*
 * Binds a link row: title text, cover drawable, and a tap on the whole row that runs onClick,
 * which does nothing by default.
 */
package it.renrodex.myferrari.view.binding

import android.graphics.drawable.Drawable
import it.renrodex.myferrari.databinding.ItemUniverseLinkBinding

fun ItemUniverseLinkBinding.bind(
    titleText: String,
    image: Drawable?,
    onClick: () -> Unit = {}
) {
    this.title.text = titleText
    this.cover.setImageDrawable(image)
    this.root.setOnClickListener { _ -> onClick()  }
}
