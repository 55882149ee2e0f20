/*
 * Lists garage cars as selectable cards and passes the tapped car to adapterOnClick. The list is
 * fixed at construction. For each row, Holder.bind picks a logo or a text title, then lays out the
 * photo views by the car's image type, and wires the click.
 */
package it.renrodex.myferrari.adapter.charger

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ItemSelectCarCardBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.garage.CarCell
import it.renrodex.myferrari.model.garage.CarCellImageType
import it.renrodex.myferrari.model.race_blocks.data.getDrawableFromName
import it.renrodex.myferrari.util.getColorValue
import java.util.Locale

class SelectCarAdapter(
    val cars: List<CarCell> = emptyList(),
    val adapterOnClick: (CarCell) -> Unit
) : RecyclerView.Adapter<SelectCarAdapter.Holder>() {

    override fun getItemCount(): Int = cars.size

    /**
     * Ids equal row positions. The cars property is a val, so this adapter keeps the same rows for
     * its whole life.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(cars[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layoutInflater: LayoutInflater = parent.context.getInflater()
        return Holder(
            ItemSelectCarCardBinding.inflate(layoutInflater, parent, false)
        )
    }

    init {
        setHasStableIds(true)
    }

    fun isEmpty() = cars.isEmpty()

    inner class Holder(val binding: ItemSelectCarCardBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(car: CarCell) {
            val title = car.configuration.title
            val logo = car.configuration.logoName
            val root = binding.root

            // setup title
            getDrawableFromName(binding.root.context, (logo ?: "").lowercase(Locale.ROOT))
                ?.also {
                    // A drawable was found for the logo name, lowercased with Locale.ROOT so the
                    // lookup does not depend on the device locale. The logo stands in for the
                    // title, so the text is cleared and the name view takes no space.
                    binding.logoImage.setImageDrawable(it)
                    binding.name.text = null
                    binding.name.gone()
                } ?: run {
                    // No logo drawable was found, so clear any image left from the car this holder
                    // showed before and show the configuration title instead.
                    binding.logoImage.setImageDrawable(null)
                    binding.name.text = title
                    binding.name.visible()
                }

            // setup image
            when (car.imageType) {
                // Cropped and Standard share one layout: the car photo alone on the plain card,
                // with the normal text color.
                CarCellImageType.Cropped,
                CarCellImageType.Standard -> {
                    binding.gradientView.invisible()
                    binding.wallpaperImage.invisible()
                    binding.carImage.apply {
                        visible()
                        setImage(root, car.imageUrl)
                    }
                    binding.name.setTextColor(getColorValue(R.color.text_color))
                }
                // Wallpaper fills the card with the photo behind a gradient, so the name switches
                // to white.
                CarCellImageType.Wallpaper -> {
                    binding.carImage.invisible()
                    binding.gradientView.visible()
                    binding.wallpaperImage.apply {
                        visible()
                        setImage(root, car.imageUrl)
                    }
                    binding.name.setTextColor(getColorValue(R.color.white))
                }
                // Every branch sets all three views and the name color, because a recycled holder
                // keeps whatever the previous car left. NoPhoto hides all of them and keeps the
                // plain text color.
                CarCellImageType.NoPhoto -> {
                    binding.gradientView.invisible()
                    binding.wallpaperImage.invisible()
                    binding.carImage.invisible()
                    binding.name.setTextColor(getColorValue(R.color.text_color))
                }
            }

            // setup interactions
            root.setOnSafeClickListener { adapterOnClick(car) }

        }
    }

}
