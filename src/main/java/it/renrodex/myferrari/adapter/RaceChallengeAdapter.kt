/*
 * Shows RaceModuleProgram items as rows with a title and a cover image, and passes the tapped item
 * to onClickItem. As a ListAdapter it takes new lists through submitList, and
 * RaceChallengeDiffCallback decides which rows change. onCreateViewHolder inflates one
 * ItemUniverseLinkBinding per holder, and bind fills it for the item at each position.
 */
package it.renrodex.myferrari.adapter

import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ItemUniverseLinkBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.model.race_blocks.module.RaceModuleProgram

import unnamed.RaceChallengeDiffCallback

class RaceChallengeAdapter(val onClickItem: (RaceModuleProgram) -> Unit) : ListAdapter<RaceModuleProgram, RaceChallengeAdapter.RaceChallengeHolder>(RaceChallengeDiffCallback()) {

    override fun onBindViewHolder(holder: RaceChallengeHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RaceChallengeHolder = RaceChallengeHolder(ItemUniverseLinkBinding.inflate(parent.context.getInflater(), parent, false))

    inner class RaceChallengeHolder(private val binding: ItemUniverseLinkBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RaceModuleProgram) {
            binding.title.text = item.title
            // A loaded image takes priority. Without one, any earlier load is cleared, only these two
            // program values get a bundled cover, and any other program leaves the cover empty.
            item.image?.let {
                Glide.with(binding.root)
                    .load(it)
                    .into(binding.cover)
            } ?: run {
                // Clearing cancels any pending Glide load on this recycled view, so a late image
                // from an earlier item cannot replace the fallback cover set below.
                Glide.with(binding.root).clear(binding.cover)
                if (item.program == "ferrari-hyperclub") {
                    binding.cover.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.cover_ferrari_hyperclub))
                } else if (item.program == "le-club") {
                    binding.cover.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.cover_le_club))
                } else {
                    binding.cover.setImageDrawable(null)
                }
            }
            // The listener is replaced on every bind, so a recycled holder reports the item it
            // shows now and not the one it was first bound to.
            binding.root.setOnClickListener { onClickItem(item) }
        }
    }
}
