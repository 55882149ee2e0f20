/*
 * Turns a list of block items into RecyclerView rows, one row per item, with each item's view type
 * sent to the adapter as the ordinal of its BlockItemViewType. onCreateViewHolder maps that
 * ordinal to a holder class and inflates its binding. onBindViewHolder then picks the bind call
 * from the item's BlockItem subclass and passes the item's data along with shared context: the
 * item list, callbacks, activity, fragment manager or race data. Several block kinds share a
 * holder class, and any type without its own branch falls back to a development placeholder row.
 * Cover holders also start their video when they are attached to the window.
 */
package it.renrodex.myferrari.adapter.raceBlocks

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.activity.BaseActivity
import it.renrodex.myferrari.databinding.ItemRaceBlocksAgendaBinding
import it.renrodex.myferrari.databinding.ItemRaceBlocksButtonBinding
import it.renrodex.myferrari.databinding.ItemRaceBlocksButtonImageBinding
import it.renrodex.myferrari.databinding.ItemRaceBlocksCampaignCoverBinding
import it.renrodex.myferrari.databinding.ItemRaceBlocksCoverBinding
import it.renrodex.myferrari.databinding.ItemRaceBlocksDateAndLocationBinding
import it.renrodex.myferrari.databinding.ItemRaceBlocksDevPlaceholderBinding
import it.renrodex.myferrari.databinding.ItemRaceBlocksEditorialDataBinding
import it.renrodex.myferrari.databinding.ItemRaceBlocksEditorialMediaBinding
import it.renrodex.myferrari.databinding.ItemRaceBlocksEditorialTextBinding
import it.renrodex.myferrari.databinding.ItemRaceBlocksImageCarouselBinding
import it.renrodex.myferrari.databinding.ItemRaceBlocksLinkBinding
import it.renrodex.myferrari.databinding.ItemRaceBlocksMediaBinding
import it.renrodex.myferrari.databinding.ItemRaceBlocksMultichoiceBinding
import it.renrodex.myferrari.databinding.ItemRaceBlocksMultipleImage2Binding
import it.renrodex.myferrari.databinding.ItemRaceBlocksPickerBinding
import it.renrodex.myferrari.databinding.ItemRaceBlocksRadioBinding
import it.renrodex.myferrari.databinding.ItemRaceBlocksSliderCircuitBinding
import it.renrodex.myferrari.databinding.ItemRaceBlocksSpacerBinding
import it.renrodex.myferrari.databinding.ItemRaceBlocksSquareCtaBinding
import it.renrodex.myferrari.databinding.ItemRaceBlocksTextBinding
import it.renrodex.myferrari.databinding.ItemRaceBlocksTextCopyBinding
import it.renrodex.myferrari.databinding.ItemRaceBlocksTitleBinding
import it.renrodex.myferrari.extension.inflater
import it.renrodex.myferrari.model.view_models.RaceBlocksData

/**
 * The adapter only reads blockItems and never changes it, so any change to the list must be
 * followed by a notify call on this adapter. The default empty list gives an adapter with zero
 * rows.
 */
class RaceBlocksAdapter(
    private val blockItems: List<BlockItem> = mutableListOf(),
    private val callbacks: RaceBlocksCallbacks,
    private val activity: BaseActivity,
    private val fragmentManager: FragmentManager,
    private val raceBlocksData: RaceBlocksData,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * An empty list yields zero rows, so neither onCreateViewHolder nor onBindViewHolder is
     * called.
     */
    override fun getItemCount(): Int = blockItems.size

    /**
     * The id is just the position, so an item that moves in the list gets a new id and the id at
     * an index stays the same whatever item sits there.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * The same ordinal is compared in onCreateViewHolder. For example, an item whose viewType is
     * Qualtrics returns Qualtrics.ordinal, which creates an RBButtonHolder. Reordering the enum
     * entries changes these ints on both sides together.
     */
    override fun getItemViewType(position: Int): Int = blockItems[position].viewType.ordinal

    /**
     * Each bind call expects the holder that onCreateViewHolder built for the item's viewType, so
     * each BlockItem subclass must report a viewType that maps to the holder cast here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The safe casts mean a mismatched holder is skipped without binding instead of throwing.
        // For example, an EditorialDataContent item only binds if its viewType is EditorialData,
        // the only ordinal that creates an RBEditorialDataHolder. Button, Qualtrics, SaveTheDate
        // and Form all bind the same RBButtonHolder with the same arguments. The Text branch reads
        // the session identifiers from the activity's view model each time the row is bound. The
        // else branch shows the enum name of any unhandled type.
        when (val item = blockItems[position]) {
            is BlockItem.Spacer -> (holder as? RBSpacerHolder)?.bind(item.viewData)
            is BlockItem.Title -> (holder as? RBTitleHolder)?.bind(item.viewData)
            is BlockItem.Button -> (holder as? RBButtonHolder)?.bind(
                blockItems, item.viewData, callbacks
            )

            is BlockItem.Qualtrics -> (holder as? RBButtonHolder)?.bind(
                blockItems, item.viewData, callbacks
            )

            is BlockItem.ButtonImage -> (holder as? RBButtonImageHolder)?.bind(
                blockItems, item.viewData, callbacks
            )

            is BlockItem.SaveTheDate -> (holder as? RBButtonHolder)?.bind(
                blockItems, item.viewData, callbacks
            )

            is BlockItem.SquareCTA -> (holder as? RBSquareCTAHolder)?.bind(
                blockItems, item.viewDatas, activity, callbacks
            )

            is BlockItem.Image -> (holder as? RBMultipleImageHolder2)?.bind(
                item.viewDatas, activity
            )

            is BlockItem.Agenda -> (holder as? RBAgendaHolder)?.bind(item.viewDatas, activity)
            is BlockItem.Media -> (holder as? RBMediaHolder)?.bind(
                blockItems,
                item.viewDatas,
                activity,
                callbacks,
                item.title,
                item.downloadable
            )

            is BlockItem.CoverPlayer -> (holder as? RBCoverHolder)?.bind(item.viewData, activity, position)
            is BlockItem.EditorialMedia -> (holder as? RBEditorialMediaHolder)?.bind(item.viewData)
            is BlockItem.FullImage -> (holder as? RBCoverHolder)?.bind(item.viewData)
            is BlockItem.CampaignCover -> (holder as? RBCampaignCoverHolder)?.bind(item.viewData)
            is BlockItem.Cover -> (holder as? RBCampaignCoverHolder)?.bind(item.viewData)
            is BlockItem.EditorialDataContent -> (holder as? RBEditorialDataHolder)?.bind(
                item.title,
                item.subtitle,
                item.viewDatas,
                activity
            )

            is BlockItem.SliderCircuit -> (holder as? RBSliderCircuitHolder)?.bind(
                blockItems, item.viewDatas, fragmentManager, callbacks
            )

            is BlockItem.Form -> (holder as? RBButtonHolder)?.bind(
                blockItems, item.viewData, callbacks
            )

            is BlockItem.Text -> (holder as? RBTextHolder)?.bind(
                blockItems, item.viewData, activity.__viewModel.sessionManager.sessionState.identifiers, callbacks
            )

            is BlockItem.Link -> (holder as? RBLinkHolder)?.bind(blockItems, item.viewData, callbacks)
            is BlockItem.DateAndLocation -> (holder as? RBDateLocationHolder)?.bind(item.viewData)
            is BlockItem.TextCopy -> (holder as? RBTextCopyHolder)?.bind(item.viewData, activity)
            is BlockItem.Radio -> (holder as? RBRadioHolder)?.bind(
                blockItems, item.viewData, activity, callbacks
            )

            is BlockItem.MultiChoice -> (holder as? RBMultiChoiceHolder)?.bind(
                blockItems, item.viewData, activity, callbacks
            )

            is BlockItem.Picker -> (holder as? RBPickerHolder)?.bind(
                item.viewData, raceBlocksData, activity
            )

            is BlockItem.EditorialText -> (holder as? RBEditorialTextHolder)?.bind(
                blockItems, item.viewData, callbacks
            )
            is BlockItem.ImageCarousel -> (holder as? RBImageCarouselHolder)?.bind(item.viewData, activity)
            else -> (holder as? RBDevPlaceholderHolder)?.bind(item.viewType.name)
        }
    }

    /**
     * The checks run in order and the first match wins. Every layout is inflated with
     * attachToParent false, because RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            // Each branch compares the raw int with one or more enum ordinals, so any new
            // BlockItemViewType entry needs a branch here and one in onBindViewHolder. Otherwise
            // it ends up in the placeholder branch.
            viewType == BlockItemViewType.Spacer.ordinal -> RBSpacerHolder(
                ItemRaceBlocksSpacerBinding.inflate(parent.context.inflater, parent, false)
            )

            viewType == BlockItemViewType.Title.ordinal -> RBTitleHolder(
                ItemRaceBlocksTitleBinding.inflate(parent.context.inflater, parent, false)
            )

            // Four view types share the button layout and holder. This matches the four BlockItem
            // subclasses that onBindViewHolder binds through RBButtonHolder.
            viewType == BlockItemViewType.Button.ordinal || viewType == BlockItemViewType.Qualtrics.ordinal || viewType == BlockItemViewType.Form.ordinal || viewType == BlockItemViewType.SaveTheDate.ordinal -> RBButtonHolder(
                ItemRaceBlocksButtonBinding.inflate(parent.context.inflater, parent, false)
            )

            viewType == BlockItemViewType.ButtonImage.ordinal -> RBButtonImageHolder(
                ItemRaceBlocksButtonImageBinding.inflate(parent.context.inflater, parent, false)
            )

            viewType == BlockItemViewType.SquareCTA.ordinal -> RBSquareCTAHolder(
                ItemRaceBlocksSquareCtaBinding.inflate(parent.context.inflater, parent, false)
            )

            viewType == BlockItemViewType.Image.ordinal -> RBMultipleImageHolder2(
                ItemRaceBlocksMultipleImage2Binding.inflate(parent.context.inflater, parent, false)
            )

            viewType == BlockItemViewType.Agenda.ordinal -> RBAgendaHolder(
                ItemRaceBlocksAgendaBinding.inflate(parent.context.inflater, parent, false)
            )

            viewType == BlockItemViewType.Media.ordinal -> RBMediaHolder(
                ItemRaceBlocksMediaBinding.inflate(parent.context.inflater, parent, false)
            )

            // CoverPlayer and FullImage, in the branch further down, each inflate the same cover
            // layout into an RBCoverHolder. They are still separate view types, so their holders
            // are recycled in separate pools.
            viewType == BlockItemViewType.CoverPlayer.ordinal -> RBCoverHolder(
                ItemRaceBlocksCoverBinding.inflate(parent.context.inflater, parent, false)
            )

            viewType == BlockItemViewType.EditorialMedia.ordinal -> RBEditorialMediaHolder(
                ItemRaceBlocksEditorialMediaBinding.inflate(parent.context.inflater, parent, false)
            )

            viewType == BlockItemViewType.FullImage.ordinal -> RBCoverHolder(
                ItemRaceBlocksCoverBinding.inflate(parent.context.inflater, parent, false)
            )

            // CampaignCover and Cover share one layout and holder, and both bind only their
            // viewData.
            viewType == BlockItemViewType.CampaignCover.ordinal || viewType == BlockItemViewType.Cover.ordinal -> RBCampaignCoverHolder(
                ItemRaceBlocksCampaignCoverBinding.inflate(parent.context.inflater, parent, false)
            )

            // Only this ordinal creates an RBEditorialDataHolder, which the EditorialDataContent
            // branch in onBindViewHolder casts to.
            viewType == BlockItemViewType.EditorialData.ordinal -> RBEditorialDataHolder(
                ItemRaceBlocksEditorialDataBinding.inflate(parent.context.inflater, parent, false)
            )

            // The holder built here is bound with the fragment manager taken by the constructor.
            viewType == BlockItemViewType.SliderCircuit.ordinal -> RBSliderCircuitHolder(
                ItemRaceBlocksSliderCircuitBinding.inflate(parent.context.inflater, parent, false)
            )

            viewType == BlockItemViewType.Text.ordinal -> RBTextHolder(
                ItemRaceBlocksTextBinding.inflate(parent.context.inflater, parent, false)
            )

            viewType == BlockItemViewType.Link.ordinal -> RBLinkHolder(
                ItemRaceBlocksLinkBinding.inflate(parent.context.inflater, parent, false)
            )

            viewType == BlockItemViewType.TextCopy.ordinal -> RBTextCopyHolder(
                ItemRaceBlocksTextCopyBinding.inflate(parent.context.inflater, parent, false)
            )

            viewType == BlockItemViewType.DateAndLocation.ordinal -> RBDateLocationHolder(
                ItemRaceBlocksDateAndLocationBinding.inflate(parent.context.inflater, parent, false)
            )

            viewType == BlockItemViewType.Radio.ordinal -> RBRadioHolder(
                ItemRaceBlocksRadioBinding.inflate(parent.context.inflater, parent, false)
            )

            viewType == BlockItemViewType.MultiChoice.ordinal -> RBMultiChoiceHolder(
                ItemRaceBlocksMultichoiceBinding.inflate(parent.context.inflater, parent, false)
            )

            // The picker holder is the only one whose bind call receives raceBlocksData.
            viewType == BlockItemViewType.Picker.ordinal -> RBPickerHolder(
                ItemRaceBlocksPickerBinding.inflate(parent.context.inflater, parent, false)
            )

            viewType == BlockItemViewType.EditorialText.ordinal -> RBEditorialTextHolder(
                ItemRaceBlocksEditorialTextBinding.inflate(parent.context.inflater, parent, false)
            )
            // The image carousel holder is bound with the item's viewData and the activity.
            viewType == BlockItemViewType.ImageCarousel.ordinal -> RBImageCarouselHolder(
                ItemRaceBlocksImageCarouselBinding.inflate(parent.context.inflater, parent, false)
            )

            else -> RBDevPlaceholderHolder(
                ItemRaceBlocksDevPlaceholderBinding.inflate(
                    parent.context.inflater,
                    parent,
                    false
                )
            )
        }
    }


    // Starts the cover video once a bound cover holder becomes visible
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // The super call runs first, and then the cover-specific work follows.
        super.onViewAttachedToWindow(holder)
        (holder as? RBCoverHolder)?.apply {
            // The video only starts when holderPosition is not -1. Any other RBCoverHolder
            // attached to the window is left untouched.
            if (holderPosition != -1) {
                // The item at holderPosition is read from blockItems as a CoverPlayer, and its
                // viewData is passed to the player.
                startVideoPlayer((blockItems[holderPosition] as BlockItem.CoverPlayer).viewData)
            }
        }
    }
}
