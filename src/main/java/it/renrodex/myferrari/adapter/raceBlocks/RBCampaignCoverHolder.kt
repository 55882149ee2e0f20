/*
 * Renders a cover block from either CampaignCoverData or plain CoverData through the shared
 * renderCover. renderCover picks a video or an image, sets the title alignment, shows or hides the
 * header group and writes the title in upper case. The two bind overloads differ only in how they
 * fill renderCover's arguments.
 */
package it.renrodex.myferrari.adapter.raceBlocks

import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ItemRaceBlocksCampaignCoverBinding
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.race_blocks.TitleAlignment
import it.renrodex.myferrari.model.race_blocks.data.CampaignCoverData
import it.renrodex.myferrari.model.race_blocks.data.CoverData
import it.renrodex.myferrari.util.getStringValue

class RBCampaignCoverHolder(var viewBinding: ItemRaceBlocksCampaignCoverBinding) : RecyclerView.ViewHolder(viewBinding.root) {
    fun bind(viewModel: CampaignCoverData){
        renderCover(
            videoURL = viewModel.block.videoURL,
            imageURL = viewModel.block.imageURL,
            title = viewModel.block.title,
            hideHeader = viewModel.block.hideHeader,
            titleAlignment = viewModel.block.titleAlignment
        )
    }

    /**
     * Plain covers never play video, always hide the header and left-align the title, so only
     * imageURL and title vary.
     */
    fun bind(viewModel: CoverData){
        renderCover(
            videoURL = null,
            imageURL = viewModel.imageURL,
            title = viewModel.title,
            hideHeader = true,
            titleAlignment = TitleAlignment.Left
        )
    }

    fun renderCover(videoURL: String?, imageURL: String?, title: String?, hideHeader: Boolean, titleAlignment: TitleAlignment) {
        // A video takes precedence over an image. The one shown is made visible again, since a
        // recycled holder may have hidden it. When both are null, neither the player nor the cover
        // changes visibility on this bind.
        when {
            videoURL != null -> {
                viewBinding.player.setPathOrUrl(videoURL)
                viewBinding.player.visible()
                viewBinding.cover.invisible()
            }
            imageURL != null -> {
                viewBinding.player.invisible()
                viewBinding.cover.visible()
                viewBinding.cover.setImage(viewBinding.root, imageURL)
            }
        }
        viewBinding.title.gravity = titleAlignment.value
        // The header, its divider and gradient2 are always shown or hidden together. The header
        // text is set only when they are shown, and it comes from a string resource.
        if (hideHeader) {
            viewBinding.header.invisible()
            viewBinding.headerDivider.invisible()
            viewBinding.gradient2.invisible()
        } else {
            viewBinding.header.visible()
            viewBinding.headerDivider.visible()
            viewBinding.gradient2.visible()
            viewBinding.header.text = getStringValue(R.string.forMe_exclusiveSection_title)
        }
        // uppercase() is locale-independent, so "Monza" becomes "MONZA". A null title clears the
        // text to an empty string rather than keeping the old one.
        viewBinding.title.text = title?.uppercase() ?: ""
    }

}
