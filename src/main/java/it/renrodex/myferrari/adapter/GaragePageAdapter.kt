/*
 * Fills a paged RecyclerView with garage cards and forwards every tap to a GaragePagerCallback.
 * Real cars get a car card; show-all and placeholder cells get a placeholder card. setCars
 * replaces the whole list and redraws it. updateCar refreshes one car in place, found by its
 * chassis. getItemViewType splits cells into two view types, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder sends the cell to that holder's bind.
 */
package it.renrodex.myferrari.adapter

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.BaseActivity
import it.renrodex.myferrari.core.manager.GarageEvent
import it.renrodex.myferrari.databinding.ItemGarageCardBinding
import it.renrodex.myferrari.databinding.ItemGaragePlaceholderBinding
import it.renrodex.myferrari.extension.inflater
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.model.garage.CarCell
import it.renrodex.myferrari.util.getDrawable
import it.renrodex.myferrari.util.getStringValue
import it.renrodex.myferrari.view.binding.bind

/**
 * Draws a placeholder card from a PlaceholderType: its cover, its add icon and its title, each
 * read from resources when the property is accessed.
 */
fun ItemGaragePlaceholderBinding.bind(type: GaragePageAdapter.PlaceholderType) {
    cover.setImageDrawable(type.image)
    icon.setImageDrawable(type.addImage)
    label.text = type.title
}

/**
 * The cars of the home's garage carousel, one card a page: each car, or the add-a-car card of an
 * empty garage, and a last "show all" card when the garage holds more cars than shown.
 */
class GaragePageAdapter(
    private val activity: FragmentActivity,
    private val callback: GaragePagerCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives every tap from the cards. Car taps pass the car's chassis, which is an empty string
     * when the car has none.
     */
    interface GaragePagerCallback {
        fun onAddCarClick()
        fun onSeeAllClick()
        fun didTapCar(chassis: String, carId: Long)
        fun didTapAddImage(chassis: String)
        fun didTapAlert(chassis: String)
    }

    /** The cards that stand in for a car: their cover, their add icon and their title. */
    enum class PlaceholderType(
        @DrawableRes private val imageRes: Int,
        @DrawableRes private val addImageRes: Int,
        @StringRes private val titleRes: Int
    ) {
        AddCar(R.drawable.empty_image, R.drawable.add_config, R.string.myFerrari_actions_addCar),
        ShowAll(R.drawable.empty_image, R.drawable.add_config, R.string.myFerrari_garage_showAll),
        Genuine(R.drawable.ferrari_genuine_cover, R.drawable.ic_genuine, R.string.myFerrari_genuine_title);

        /**
         * These are getters, so the drawable and the string are fetched again on every read rather
         * than stored.
         */
        val image: Drawable? get() = getDrawable(imageRes)
        val addImage: Drawable? get() = getDrawable(addImageRes)
        val title: String get() = getStringValue(titleRes)
    }

    /**
     * Empty until setCars runs. updateCar changes the car of an entry in place.
     */
    private var cells: List<CarCell> = emptyList()

    fun setCars(cars: List<CarCell>) {
        cells = cars
        // Every card is redrawn, because no comparison is made between the old list and the new
        // one.
        notifyDataSetChanged()
    }

    /** Reloads the changed car from the garage and redraws its card. */
    suspend fun updateCar(event: GarageEvent) {
        // Only real car cells are searched, so show-all and placeholder cells are never matched.
        // With a duplicate chassis, only the first card is updated.
        val position = cells.indexOfFirst { !it.isShowAll && !it.isPlaceholder && it.car.chassis == event.chassis }
        // A chassis that is not in the list leaves the adapter untouched.
        if (position < 0) return
        (activity as? BaseActivity)?.__viewModel?.garageManager?.carBy(event.chassis)?.let {
            cells[position].car = it
        }
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = cells.size

    override fun getItemViewType(position: Int): Int {
        val cell = cells[position]
        // Show-all and add-car cells share one view type; PlaceholderHolder tells them apart when
        // binding.
        return if (cell.isShowAll || cell.isPlaceholder) TYPE_PLACEHOLDER else TYPE_CAR
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_CAR) CarHolder(ItemGarageCardBinding.inflate(parent.context.inflater, parent, false))
        else PlaceholderHolder(ItemGaragePlaceholderBinding.inflate(parent.context.inflater, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cell = cells[position]
        // The holder class follows getItemViewType, so each cell reaches the holder built for its
        // type.
        when (holder) {
            is CarHolder -> holder.bind(cell)
            is PlaceholderHolder -> holder.bind(cell)
        }
    }

    inner class CarHolder(val binding: ItemGarageCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(cell: CarCell) {
            binding.bind(cell)
            // A car without a chassis reports an empty string to every callback.
            val chassis = cell.car.chassis ?: ""
            binding.root.setOnSafeClickListener { callback.didTapCar(chassis, cell.car.id) }
            binding.addPhotoContainer.setOnSafeClickListener { callback.didTapAddImage(chassis) }
            binding.alertContainer.setOnSafeClickListener { callback.didTapAlert(chassis) }
        }
    }

    inner class PlaceholderHolder(val binding: ItemGaragePlaceholderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(cell: CarCell) {
            // isShowAll is checked first, so a cell flagged as both show-all and placeholder shows
            // the show-all card. Any other cell here gets the add-car card.
            if (cell.isShowAll) {
                binding.bind(PlaceholderType.ShowAll)
                binding.root.setOnSafeClickListener { callback.onSeeAllClick() }
            } else {
                binding.bind(PlaceholderType.AddCar)
                binding.root.setOnSafeClickListener { callback.onAddCarClick() }
            }
        }
    }

    /**
     * These view-type codes are returned by getItemViewType and compared in onCreateViewHolder.
     * Anything other than TYPE_CAR inflates a placeholder.
     */
    private companion object {
        const val TYPE_CAR = 0
        const val TYPE_PLACEHOLDER = 1
    }
}
