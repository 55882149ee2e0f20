/*
 * Shows a placeholder row whose only content is the title wrapped in brackets with two spaces on
 * each side, so "Podium" becomes "[  Podium  ]".
 */
package it.renrodex.myferrari.adapter.raceBlocks

import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemRaceBlocksDevPlaceholderBinding

class RBDevPlaceholderHolder(var viewBinding: ItemRaceBlocksDevPlaceholderBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
    fun bind(title: String) {
        viewBinding.title.text = "[  $title  ]"
    }
}
