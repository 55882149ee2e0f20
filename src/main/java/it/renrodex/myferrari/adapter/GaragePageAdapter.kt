package it.renrodex.myferrari.adapter

import it.renrodex.myferrari.databinding.ItemGaragePlaceholderBinding

/**
 * Fills a garage placeholder card from the type's cover, add icon and title.
 */
fun ItemGaragePlaceholderBinding.bind(type: GaragePageAdapter.PlaceholderType) {
    cover.setImageDrawable(type.image)
    icon.setImageDrawable(type.addImage)
    label.text = type.title
}
