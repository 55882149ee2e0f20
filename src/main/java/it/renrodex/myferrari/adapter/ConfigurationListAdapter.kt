/*
 * Lists configurations in a ListAdapter whose contents are submitted from outside, and
 * ConfigurationDiffCallback compares the old and new lists to decide which rows change. Each row
 * shows the configuration's name, cover image and footer title. A tap on a row passes its
 * configuration to onClickItem. A failure indicator over the cover is hidden or shown by the two
 * callbacks handed to setImage.
 */
package it.renrodex.myferrari.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemConfigurationBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.configurations.Configuration
import unnamed.ConfigurationDiffCallback

class ConfigurationListAdapter(
    val onClickItem: (Configuration) -> Unit
) : ListAdapter<Configuration, ConfigurationListAdapter.ConfigurationViewHolder>(ConfigurationDiffCallback()) {

    inner class ConfigurationViewHolder(
        private val binding: ItemConfigurationBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(configuration: Configuration) = with(binding) {
            // The indicator is hidden before loading because holders are recycled, and a row shown
            // earlier may have left it visible.
            coverFailed.invisible()

            name.text = configuration.name
            // The first callback hides coverFailed and the second shows it.
            cover.setImage(binding.root.context, configuration.imageURL,
                {
                    coverFailed.invisible()
                },
                {
                    coverFailed.visible()
                }
            )

            footer.text = configuration.footerTitle

            root.setOnClickListener {
                onClickItem(configuration)
            }
        }
    }

    override fun onBindViewHolder(holder: ConfigurationViewHolder, position: Int) {
        // getItem reads from the list most recently submitted to this ListAdapter.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfigurationViewHolder {
        val binding = ItemConfigurationBinding.inflate(
            getInflater(parent.context), parent, false
        )

        return ConfigurationViewHolder(binding)
    }
}
