package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import it.renrodex.myferrari.adapter.raceBlocks.BlockItem
import it.renrodex.myferrari.adapter.raceBlocks.RBImageCarouselHolder
import it.renrodex.myferrari.adapter.raceBlocks.RBMediaHolder
import it.renrodex.myferrari.adapter.raceBlocks.RaceBlocksCallbacks
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.model.race_blocks.SquareCtaBlock
import it.renrodex.myferrari.model.race_blocks.StagesBlock
import it.renrodex.myferrari.model.race_blocks.ThronPlaylist
import it.renrodex.myferrari.model.race_blocks.ThronToken
import it.renrodex.myferrari.model.race_blocks.data.CircuitItemData
import it.renrodex.myferrari.model.race_blocks.data.EditorialTextData
import it.renrodex.myferrari.model.race_blocks.data.ImageCarouselData
import it.renrodex.myferrari.model.race_blocks.data.LinkData
import it.renrodex.myferrari.model.race_blocks.data.MediaItemData
import it.renrodex.myferrari.model.race_blocks.data.RadioData
import it.renrodex.myferrari.model.race_blocks.data.SquareCTABoxData
import it.renrodex.myferrari.model.race_blocks.data.TextCopyData
import it.renrodex.myferrari.model.race_blocks.module.RaceBlock
import it.renrodex.myferrari.model.race_blocks.module.RaceModule
import it.renrodex.myferrari.model.requests.ThronPlaylistRequest
import it.renrodex.myferrari.model.view_models.RaceBlocksData

// The race blocks' taps and loads (RaceBlocksAdapter's holders and RaceBlocksData), each handing
// on to RaceBlocksCallbacks or to the data of the page.

/** 8: a link block's tap; 9: the download bar of a media block (the selected media, then selection ends). */
class BlockClickListener private constructor(
    private val kind: Int,
    private val callbacks: RaceBlocksCallbacks,
    private val items: List<BlockItem>,
    private val holder: RecyclerView.ViewHolder,
    private val link: LinkData?,
    private val medias: List<MediaItemData>
) : (View) -> Unit {
    constructor(kind: Int, callbacks: RaceBlocksCallbacks, items: List<BlockItem>, holder: RecyclerView.ViewHolder, link: LinkData) :
        this(kind, callbacks, items, holder, link, emptyList())

    constructor(kind: Int, holder: RBMediaHolder, callbacks: RaceBlocksCallbacks, items: List<BlockItem>, medias: List<MediaItemData>) :
        this(kind, callbacks, items, holder, null, medias)

    override fun invoke(view: View) {
        val position = holder.bindingAdapterPosition
        when (kind) {
            8 -> link?.let { callbacks.onLinkClick(items, position, it) }
            9 -> {
                val mediaHolder = holder as RBMediaHolder
                val selected = medias.filter { mediaHolder.selectedIds.contains(it.id) }
                if (selected.isNotEmpty()) callbacks.onThronFolderDownloadClick(items, position, selected)
                mediaHolder.closeSelection()
            }
        }
    }
}

/** A text-copy block's button: its value goes to the clipboard. */
class BirthdayClickListener(
    private val kind: Int,
    private val activity: AppCompatActivity,
    private val data: TextCopyData
) : (View) -> Unit {
    override fun invoke(view: View) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(data.block.label ?: "", data.block.value))
    }
}

/** The three CTAs of an editorial text block: each hands its own URL on (none: nothing happens). */
open class EditorialCtaClick(
    private val viewModel: EditorialTextData,
    private val callbacks: RaceBlocksCallbacks,
    private val items: List<BlockItem>,
    private val holder: RecyclerView.ViewHolder,
    private val url: String?
) : (View) -> Unit {
    override fun invoke(view: View) {
        val target = url ?: return
        callbacks.onEditorialTextCtaClick(items, holder.bindingAdapterPosition, viewModel, target)
    }
}

class EditorialCtaOneClick(viewModel: EditorialTextData, callbacks: RaceBlocksCallbacks, items: List<BlockItem>, holder: RecyclerView.ViewHolder) :
    EditorialCtaClick(viewModel, callbacks, items, holder, viewModel.block.cta?.url)

class EditorialCtaTwoClick(viewModel: EditorialTextData, callbacks: RaceBlocksCallbacks, items: List<BlockItem>, holder: RecyclerView.ViewHolder) :
    EditorialCtaClick(viewModel, callbacks, items, holder, viewModel.block.cta2?.url)

class EditorialCtaThreeClick(viewModel: EditorialTextData, callbacks: RaceBlocksCallbacks, items: List<BlockItem>, holder: RecyclerView.ViewHolder) :
    EditorialCtaClick(viewModel, callbacks, items, holder, viewModel.block.cta3?.url)

/** The loaded playlist of an image carousel: one page per image, with its indicator. */
class ImageCarouselLoadCallback(
    private val holder: RBImageCarouselHolder,
    private val activity: FragmentActivity
) : (Result<ThronPlaylist>) -> Unit {
    override fun invoke(result: Result<ThronPlaylist>) {
        val urls = result.getOrNull()?.contents?.map { it.getImageUrl() } ?: return
        activity.runOnUiThread {
            holder.viewBinding.pager.adapter = object : PagerAdapter() {
                override fun getCount(): Int = urls.size
                override fun isViewFromObject(view: View, item: Any): Boolean = view === item
                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    val image = AppCompatImageView(container.context)
                    image.scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
                    container.addView(image)
                    image.setImage(urls[position])
                    return image
                }
                override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                    container.removeView(item as View)
                }
            }
            holder.viewBinding.indicator.setViewPager(holder.viewBinding.pager)
        }
    }
}

/** A media grid's span: with more than one media a video takes the whole row (4: the media block). */
class GridSpanSizeLookup(private val items: List<MediaItemData>, private val kind: Int) : (Int) -> Int {
    override fun invoke(position: Int): Int = if (items[position].isVideo && items.size != 1) 2 else 1
}

/** A square CTA grid's span: a banner takes the whole row. */
class SquareCTASpanLookup(private val items: List<SquareCTABoxData>) : (Int) -> Int {
    override fun invoke(position: Int): Int = if (items[position].style == SquareCtaBlock.CtaStyle.Banner) 2 else 1
}

/** 0: "select" opens the selection of a media block; 1: "cancel" closes it. */
class MediaSelectClickListener(private val holder: RBMediaHolder, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        if (kind == 0) holder.openSelect = true else holder.closeSelection()
    }
}

/** Selects every media of the block. */
class SelectAllClickListener(private val holder: RBMediaHolder, private val items: List<MediaItemData>) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.selectedIds = items.map { it.id }.toMutableList()
        holder.viewBinding.recycler.adapter?.notifyDataSetChanged()
    }
}

/**
 * The tap on one element inside a block (its index there): 8 a media of a Thron folder, 9 a circuit
 * of the slider, 10 a square CTA box.
 */
class SliderCircuitClickListener<T>(
    private val callbacks: RaceBlocksCallbacks,
    private val items: List<BlockItem>,
    private val kind: Int,
    private val holder: RecyclerView.ViewHolder
) : (Int, T) -> Unit {
    override fun invoke(elementPosition: Int, data: T) {
        val position = holder.bindingAdapterPosition
        when (kind) {
            8 -> callbacks.onThronFolderItemClick(items, position, elementPosition, data as MediaItemData)
            9 -> callbacks.onSliderCircuitClick(items, position, elementPosition, data as CircuitItemData)
            10 -> callbacks.onSquareCTAClick(items, position, elementPosition, data as SquareCTABoxData)
        }
    }
}

/** A radio block's checked option (the button id is the option's index). */
class RadioChangeListener(
    private val viewModel: RadioData,
    private val callbacks: RaceBlocksCallbacks,
    private val items: List<BlockItem>,
    private val holder: RecyclerView.ViewHolder
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val option = viewModel.block.options.getOrNull(checkedId) ?: return
        callbacks.onRadioUpdate(items, holder.bindingAdapterPosition, viewModel, option)
    }
}

/** A loaded page (event, race, campaign): it becomes the data's module and is mapped to blocks. */
open class RaceModulePageCallback(
    private val completion: (Result<List<BlockItem>>) -> Unit,
    private val data: RaceBlocksData
) : (Result<RaceModule>) -> Unit {
    override fun invoke(result: Result<RaceModule>) {
        val module = result.getOrElse { return completion(Result.failure(it)) }
        data.module = module
        data.mapBlocks(module, completion)
    }
}

class EventPageCallback(completion: (Result<List<BlockItem>>) -> Unit, data: RaceBlocksData) :
    RaceModulePageCallback(completion, data)

class RacePageCallback(completion: (Result<List<BlockItem>>) -> Unit, data: RaceBlocksData) :
    RaceModulePageCallback(completion, data)

class CampaignPageCallback(completion: (Result<List<BlockItem>>) -> Unit, data: RaceBlocksData) :
    RaceModulePageCallback(completion, data)

/**
 * The stages of a race: when there are any they go first, as the circuits slider; a failed or empty
 * answer still shows the page, without circuits.
 */
class StagesCallback(
    private val module: RaceModule,
    private val data: RaceBlocksData,
    private val completion: (Result<List<BlockItem>>) -> Unit
) : (Result<StagesBlock>) -> Unit {
    override fun invoke(result: Result<StagesBlock>) {
        val stages = result.getOrNull()
        if (stages == null || stages.items.isEmpty()) return data.mapBlocks(module, completion)
        val content = module.content.copy()
        content.blocks = (listOf<RaceBlock>(RaceBlock.SliderCircuit(stages)) + module.content.blocks).toMutableList()
        data.mapBlocks(RaceModule(module.title, content), completion)
    }
}

/** The text and picker blocks a multi-choice block stands for (RaceBlocksData adds them back). */
object ChoiceDuplicateFilter : (BlockItem) -> Boolean {
    override fun invoke(item: BlockItem): Boolean = item is BlockItem.Text || item is BlockItem.Picker
}

/** The Thron token of an image carousel: with it the playlist of the carousel's media is read and kept. */
class ThronPlaylistCallback(
    private val completion: (Result<ThronPlaylist>) -> Unit,
    private val contentId: String,
    private val data: ImageCarouselData
) : (Result<ThronToken>) -> Unit {
    override fun invoke(result: Result<ThronToken>) {
        val token = result.getOrElse { return completion(Result.failure(it)) }
        ThronPlaylistRequest(contentId, token.appUserTokenId).execute { playlist ->
            playlist.onSuccess { data.playlist = it }
            completion(playlist)
        }
    }
}
