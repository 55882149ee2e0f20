/*
 * Renders a fixed list of configuration cells in a RecyclerView, each showing a title, a body
 * taken from the cell's subtitle and an icon loaded from the cell's URL; rows have no click
 * handling.
 */
package it.renrodex.myferrari.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemCarConfigurationAdapterBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.model.view_models.CarConfigCellData

class CarConfigurationAdapter(
    private val elements: List<CarConfigCellData>
) : RecyclerView.Adapter<CarConfigurationAdapter.ConfigurationHolder>() {

    inner class ConfigurationHolder(var viewBinding: ItemCarConfigurationAdapterBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(configuration: CarConfigCellData) = viewBinding.run {
            title.text = configuration.title
            body.text = configuration.subtitle
            // The item's own view is passed along with the URL to the setImage extension.
            icon.setImage(itemView, configuration.iconURL)
        }
    }

    override fun onBindViewHolder(holder: ConfigurationHolder, position: Int) {
        holder.bind(elements[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ConfigurationHolder {
        val binding = ItemCarConfigurationAdapterBinding.inflate(parent.context.getInflater(), parent, false)
        return ConfigurationHolder(
            binding
        )
    }

    override fun getItemCount(): Int = elements.size

}
