/*
 * Lists garage cars as cards and narrows them by name through the Filterable contract. The adapter
 * keeps two lists: elements, the full source, and filteredCars, the rows actually shown. Item
 * count, binding and click lookup all read filteredCars. The Filter computes matches from
 * elements, then publishResults swaps filteredCars and refreshes the rows, so filtering never
 * alters elements. Clicks go to adapterOnClick with the CarCell under the tapped row.
 */
package it.renrodex.myferrari.adapter

import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemGarageCardBinding
import it.renrodex.myferrari.extension.inflater
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.model.garage.CarCell
import it.renrodex.myferrari.view.binding.bind

class CarsAdapter(
        private val elements: List<CarCell>,
        private val cars : List<CarCell>,
        val activity : FragmentActivity,
        val fromEnquiry: Boolean = false,
        val adapterOnClick: (CarCell) -> Unit
) : RecyclerView.Adapter<CarsAdapter.CarHolder>(), Filterable {
    override fun onBindViewHolder(holder: CarHolder, position: Int) =
            holder.bind(filteredCars[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarHolder =
            CarHolder(
                    ItemGarageCardBinding.inflate(
                            parent.context.inflater,
                            parent,
                            false
                    )
            )

    var selectedCarPosition: Int = -1

    /**
     * Starts as the full list, so every car is shown until a filter runs.
     */
    private var filteredCars : List<CarCell> = elements

    override fun getFilter(): Filter {
        return object : Filter() {

            /**
             * Android runs this on a worker thread. It therefore only reads elements and builds a
             * new list, leaving filteredCars for publishResults to change on the UI thread.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {

                // A null constraint is treated as empty text, which brings back every car.
                val filterValue = constraint?.toString() ?: ""

                val matches = if (filterValue.isEmpty()) elements
                else {
                    elements
                            .filter { it.car.name.contains(filterValue, ignoreCase = true) }
                }

                val results = FilterResults()
                results.values = matches
                return results
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // The shown list is swapped here, on the UI thread. Refreshes every row, since any
                // number of rows may appear or vanish.
                filteredCars = (results?.values as? List<CarCell>) ?: filteredCars
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount() = filteredCars.size

    inner class CarHolder(
            var binding : ItemGarageCardBinding
    ) : RecyclerView.ViewHolder(
            binding.root
    ) {
        /**
         * The click listener is set once per holder, not on each bind, so it looks up the car when
         * the click happens instead of capturing one.
         */
        init {
            binding.root.setOnSafeClickListener {
                // bindingAdapterPosition gives the row's current filtered index, so the click
                // reports the car shown; a row without a position (being replaced) reports none.
                filteredCars.getOrNull(bindingAdapterPosition)?.let { adapterOnClick(it) }
            }
        }

        fun bind(car: CarCell) = binding.bind(car)

    }
}
