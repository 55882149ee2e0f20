/*
 * A RecyclerView adapter for campaign cards that keeps only the snapped card's video playing.
 * attachToRecycler must run before any scrolling or any call to the video helpers, because it sets
 * the lateinit recyclerView and snapHelper that they read. The scroll listener keeps
 * currentPosition equal to the snapped position, and pauseVideo, resumeVideo and destroyAllVideo
 * act on cards through that position or the laid-out views.
 */
package it.renrodex.myferrari.adapter.pager

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import it.renrodex.myferrari.databinding.ItemCampaignBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.model.campaign.Campaign
import it.renrodex.myferrari.view.CampaignView
import it.renrodex.myferrari.view.setOnClick

class ExclusiveCampaignPagerAdapter(
    private val campaigns: List<Campaign>,
    private val onClick: (Campaign) -> Unit
) : RecyclerView.Adapter<ExclusiveCampaignPagerAdapter.Holder>() {

    lateinit var recyclerView: RecyclerView
    lateinit var snapHelper: SnapHelper
    /**
     * This is -1 until the first snap is seen, so the first switch finds no view to pause.
     */
    private var currentPosition = -1

    inner class Holder(var viewBinding: ItemCampaignBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(campaign: Campaign) {
            viewBinding.root.bind(campaign)
            viewBinding.root.setOnClick(onClick)
        }
    }

    // Pauses the video of the page left and resumes the one of the page snapped to
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val position = recyclerView.layoutManager?.let {
                snapHelper.findSnapView(it)?.let { snapView ->
                    it.getPosition(snapView)
                } ?: RecyclerView.NO_POSITION
            } ?: RecyclerView.NO_POSITION
            // Scroll frames with no snapped view are skipped, so currentPosition keeps the last
            // real page.
            if (position == RecyclerView.NO_POSITION)
                return
            val lastIndex = currentPosition
            currentPosition = position
            // Snapping from 0 to 1 pauses card 0 and resumes card 1; later scroll events that stay
            // on 1 do nothing.
            if (lastIndex != position) {
                findCampaignView(lastIndex)?.pauseVideo()
                findCampaignView(position)?.resumeVideo()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return getInflater(parent.context).let {
            Holder(ItemCampaignBinding.inflate(it, parent, false))
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(campaigns[position])
    }

    override fun getItemCount(): Int = campaigns.count()

    /**
     * Only laid-out views are found; positions off screen, or views that are not CampaignView,
     * give null and are skipped.
     */
    private fun findCampaignView(position: Int): CampaignView? =
        recyclerView.layoutManager?.findViewByPosition(position) as? CampaignView

    fun attachToRecycler(recyclerView: RecyclerView, snapHelper: SnapHelper) {
        this.recyclerView = recyclerView
        this.snapHelper = snapHelper
        // Removing the listener first means repeated attach calls leave it registered just once.
        recyclerView.removeOnScrollListener(this.onScrollListener)
        recyclerView.addOnScrollListener(this.onScrollListener)
    }

    fun destroyAllVideo() {
        // Cards whose views are not laid out are not reached here, because findCampaignView
        // returns null for them.
        for (i in 0 until (campaigns.count())) {
            findCampaignView(i)?.destroyVideo()
        }
    }

    fun pauseVideo() {
        findCampaignView(currentPosition)?.pauseVideo()
    }

    fun resumeVideo() {
        findCampaignView(currentPosition)?.resumeVideo()
    }


}
