/*
 * Shows restoration photos of a classic car as fixed-height cards, one per
 * ClassicheRestoration.Item. Each row is inflated from the event catalog category layout and
 * forced to a set height. Binding loads the item's thumbnail into the cover image, picks a
 * localized title from the item's type string and routes taps to adapterOnClick with that item.
 */
package it.renrodex.myferrari.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ItemEventCatalogCategoryBinding
import it.renrodex.myferrari.extension.dp2pxi
import it.renrodex.myferrari.extension.inflater
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.model.garage.ClassicheRestoration
import it.renrodex.myferrari.util.getStringValue

class ClassicheRestorationAdapter(
        private val elements: List<ClassicheRestoration.Item>,
        val adapterOnClick: (ClassicheRestoration.Item) -> Unit
) : RecyclerView.Adapter<ClassicheRestorationAdapter.ClassicheRestorationHolder>() {

    override fun onBindViewHolder(holder: ClassicheRestorationHolder, position: Int) =
            holder.bind(elements[position])


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassicheRestorationHolder =
            ClassicheRestorationHolder(ItemEventCatalogCategoryBinding.inflate(parent.context.inflater, parent, false).apply {
                // The inflated root's layout params are read, given a height of 190.dp2pxi and
                // written back. Assigning them again is what makes the view lay out with the new
                // height. This runs once per created holder, so recycled rows keep that height.
                val layoutParams = root.layoutParams
                layoutParams.height = 190.dp2pxi
                root.layoutParams = layoutParams
            })


    override fun getItemCount() = elements.size

    inner class ClassicheRestorationHolder(viewBinding: ItemEventCatalogCategoryBinding) :
            RecyclerView.ViewHolder(viewBinding.root) {

        var viewBinding = viewBinding

        fun bind(photo: ClassicheRestoration.Item) {
            viewBinding.apply {
                // The card cover uses the item's thumbnail, not a full-size image.
                imgCover.setImage(itemView, photo.content.thumb)
                // Only the four known stage types set a title; any other type clears the text
                // the view already holds.
                when (photo.type) {
                    "arriving" -> title.text = R.string.myFerrari_photos_classicheRestoration_arriving.getStringValue()
                    "assembly" -> title.text = R.string.myFerrari_photos_classicheRestoration_assembly.getStringValue()
                    "delivery" -> title.text = R.string.myFerrari_photos_classicheRestoration_delivery.getStringValue()
                    "painting" -> title.text = R.string.myFerrari_photos_classicheRestoration_painting.getStringValue()
                    else -> title.text = ""
                }

                // The listener is replaced on every bind, so a recycled card reports the item it
                // now shows.
                root.setOnClickListener { adapterOnClick(photo) }
            }
        }
    }
}
