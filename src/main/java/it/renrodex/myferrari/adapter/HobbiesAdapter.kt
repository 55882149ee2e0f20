package it.renrodex.myferrari.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemHobbiesAdapterBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.model.profile.lovva.HobbyItem

/**
 * The options of a hobbies section, each with its box checked when the profile holds its code; a
 * tap on a box hands the option and its new state to onToggle.
 */
class HobbiesAdapter(
    val items: List<HobbyItem>,
    val selected: List<String>,
    val onToggle: (item: HobbyItem, isChecked: Boolean) -> Unit,
) : RecyclerView.Adapter<HobbiesAdapter.HobbyHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HobbyHolder =
        HobbyHolder(ItemHobbiesAdapterBinding.inflate(parent.context.getInflater(), parent, false))

    override fun onBindViewHolder(holder: HobbyHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class HobbyHolder(val binding: ItemHobbiesAdapterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: HobbyItem) {
            binding.title.text = item.title
            // The listener is dropped while the state is set, so binding a row sends nothing.
            binding.checked.setOnCheckedChangeListener(null)
            binding.checked.isChecked = selected.contains(item.code)
            binding.checked.setOnCheckedChangeListener { _, isChecked -> onToggle(item, isChecked) }
        }
    }
}
