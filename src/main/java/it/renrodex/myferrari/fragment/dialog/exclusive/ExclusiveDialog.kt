/*
 * Shows a dialog with a three-column grid of images that loads page by page; tapping an image
 * downloads it as a bitmap, passes it to the caller and closes the dialog. show() stores the car
 * model in the arguments and keeps two callbacks on the instance. onViewCreated copies the model
 * into the view model, sets up the grid, adapter, spacing and infinite-scroll listener, then
 * observes UI state. Each loadMore asks the view model for more data, and handleUI maps Loading,
 * Success, Error and NoNetwork to the visibility of the loader, the empty state and the grid.
 */
package it.renrodex.myferrari.fragment.dialog.exclusive

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.adapter.infinite_loader.InfiniteAdapter
import it.renrodex.myferrari.adapter.infinite_loader.InfiniteScrollListener
import it.renrodex.myferrari.core.car.CarModel
import it.renrodex.myferrari.databinding.DialogExclusiveBinding
import it.renrodex.myferrari.databinding.ItemLoaderBinding
import it.renrodex.myferrari.databinding.ItemThronImageBinding
import it.renrodex.myferrari.extension.dp2pxi
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.gridLayoutManager
import it.renrodex.myferrari.extension.fixedSize
import it.renrodex.myferrari.extension.spacer
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.model.race_blocks.ThronPlaylistImage
import it.renrodex.myferrari.view.recycler.ItemSpacer
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class ExclusiveDialog : Hilt_ExclusiveDialog() {

    companion object {
        /**
         * The callbacks live only in fields, not in the arguments bundle, so a dialog recreated by
         * the fragment manager has them null and every ?.invoke on them does nothing.
         */
        fun show(
            activity: AppCompatActivity,
            model: CarModel,
            onImageClick: (Bitmap?) -> Unit,
            onDismiss: () -> Unit,
        ): ExclusiveDialog {
            return ExclusiveDialog().also {
                it.arguments = Bundle().apply {
                    putParcelable(
                        ARG_MODEL,
                        model,
                    )
                }
                it.onImageClick = onImageClick
                it.onDismiss = onDismiss
            }.apply {
                // Arguments and callbacks are set before show() is called, so onViewCreated can
                // read them.
                show(activity.supportFragmentManager, "exclusive")
            }
        }
        private const val ARG_MODEL: String = "args.model_item"
    }

    val _viewModel: ExclusiveViewModel by viewModels()
    override val __viewModel: ExclusiveViewModel get() = _viewModel
    private var onImageClick: ((Bitmap?) -> Unit)? = null
    private var onDismiss:(() -> Unit)? = null
    /**
     * Set only when a download succeeds; onDestroyView reads it so a successful pick reports
     * through onImageClick and not through onDismiss.
     */
    private var imageDownloaded: Boolean = false
    /**
     * 6f / 10 is 0.6, converted by dp2pxi and applied the same on all four sides of each grid
     * item.
     */
    private val spacer = ItemSpacer.Space(
        leftPx = (6f / 10).dp2pxi,
        topPx = (6f / 10).dp2pxi,
        rightPx = (6f / 10).dp2pxi,
        bottomPx = (6f / 10).dp2pxi,
    )

    private lateinit var loadMoreListener: InfiniteScrollListener
    private lateinit var exclusiveAdapter: ExclusiveAdapter

    /**
     * Calls onDismiss unless an image was delivered, then drops both callbacks so later Glide
     * callbacks have nothing to invoke.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (!imageDownloaded)onDismiss?.invoke()
        onDismiss = null
        onImageClick = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments must hold a CarModel under ARG_MODEL, otherwise the cast below fails.
        // TIRAMISU and later use the typed overload, and older versions use the deprecated untyped
        // one.
        arguments?.let { bundle ->
            val model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(ARG_MODEL, CarModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(ARG_MODEL)
            }
            _viewModel.model = model as CarModel
        }

        with(viewBinding.exclusive) {
            // Three columns, with span sizes taken from GridSpanLookup.
            gridLayoutManager(3, GridSpanLookup(this@ExclusiveDialog))
            fixedSize()
            // The adapter shares the view model's thronImages list, and a tap on an image starts
            // the download of that image's URL.
            exclusiveAdapter = ExclusiveAdapter(_viewModel.thronImages) { downloadImage(it.imageUrl) }
            adapter = exclusiveAdapter
            spacer { this@ExclusiveDialog.spacer }
            // This must run after the layout manager is set, because of the cast. Starting from
            // the view model's loadCompleted stops a restored dialog from asking for more pages.
            loadMoreListener = InfiniteScrollListener(layoutManager as GridLayoutManager, ::loadMore)
            loadMoreListener.loadCompleted = _viewModel.loadCompleted
            addOnScrollListener(loadMoreListener)
        }

        with(viewBinding.emptyState) {
            setHasReload(true)
            // The reload button retries through the same path as scrolling.
            onReloadClick = ::loadMore
        }

        // The view model's state is turned into a UIState by toUIState before handleUI sees it,
        // and it is observed with the dialog as lifecycle owner.
        _viewModel.getUiState().map { it.toUIState(_viewModel) }.observe(this, ::handleUI)

        // If the view model already holds every page, the grid is shown at once; otherwise the
        // first load starts.
        if (_viewModel.loadCompleted) {
            viewBinding.loader.invisible()
            viewBinding.emptyState.invisible()
            viewBinding.exclusive.visible()
        }else loadMore()
    }

    /**
     * Loads the URL as a Bitmap with an Accept header asking for AVIF. Each outcome (ready,
     * failed, cleared) closes the dialog and calls onImageClick, and only success passes a
     * non-null bitmap.
     */
    private fun downloadImage(url: String) {
        val glideUrl = GlideUrl(
            url,
            LazyHeaders.Builder()
                .addHeader("Accept", "image/avif")
                .build(),
        )

        Glide.with(requireContext())
            .asBitmap()
            .load(glideUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?,
                ) {
                    dismiss()
                    imageDownloaded = true
                    onImageClick?.invoke(resource)
                }

                // A failed download closes the dialog as well; the caller gets null instead of a
                // bitmap.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    dismiss()
                    onImageClick?.invoke(null)
                }

                // Glide calls this when the request is cleared; it also closes the dialog and
                // reports null.
                override fun onLoadCleared(placeholder: Drawable?) {
                    dismiss()
                    onImageClick?.invoke(null)
                }
            })
    }

    /**
     * Error and NoNetwork produce the same layout: the grid is gone and the empty state shows the
     * state's message. Loading hides the empty state and shows only the loader.
     */
    private fun handleUI(state: UIState) {
        when (state) {
            is UIState.Error -> {
                viewBinding.loader.invisible()
                viewBinding.emptyState.visible()
                viewBinding.emptyState.message = state.message
                viewBinding.exclusive.gone()
            }
            UIState.Loading -> {
                viewBinding.loader.visible()
                viewBinding.emptyState.invisible()
                viewBinding.exclusive.gone()
            }
            is UIState.Success -> {
                viewBinding.loader.invisible()
                viewBinding.emptyState.invisible()
                viewBinding.exclusive.visible()
                // Every Success wraps each image again with isSelected false, so any previous
                // selection is lost.
                exclusiveAdapter.updateElements(state.thronPlaylistImages.map { ThronImage(image = it) })
                // When the view model reports the last page, the scroll listener stops asking for
                // more.
                loadMoreListener.loadCompleted = _viewModel.isLastPage()
            }
            is UIState.NoNetwork -> {
                viewBinding.loader.invisible()
                viewBinding.emptyState.visible()
                viewBinding.emptyState.message = state.message
                viewBinding.exclusive.gone()
            }
        }
    }

    /**
     * Results come back through getUiState and reach handleUI.
     */
    private fun loadMore() {
        _viewModel.thronToken()
    }

    /**
     * Parcelable wrapper whose mutable isSelected flag is flipped in place by the adapter.
     */
    @Parcelize
    data class ThronImage(
        val image: ThronPlaylistImage,
        var isSelected: Boolean = false,
    ) : Parcelable

    class ExclusiveAdapter(
        images:List<ThronImage>,
        private val onImageClick: (ThronPlaylistImage) -> Unit,
    ): InfiniteAdapter<ThronImage, RecyclerView.ViewHolder>(data = images){

        /**
         * fromInt maps 1 to Image and any other value to Loader.
         */
        sealed class ViewType(val viewType:Int) {
            object Image:ViewType(1)
            object Loader:ViewType(2)
            companion object {
                fun fromInt(viewType: Int): ViewType {
                    return if (viewType == 1) Image else Loader
                }
            }
        }

        inner class ExclusiveHolder(private val binding: ItemThronImageBinding) : RecyclerView.ViewHolder(binding.root){

            init {
                // The position is read when the tap happens; getItem may return null for it, and
                // then the tap is ignored. Tapping an already selected item does nothing, so the
                // same image is not downloaded twice.
                binding.root.setOnSafeClickListener {
                    val position = bindingAdapterPosition
                    getItem(position)?.let { item ->
                        if (!item.isSelected) {
                            item.isSelected = true
                            // The tapped view is updated directly, while other rows are refreshed
                            // through notifyItemChanged in unselectAllExcept.
                            binding.image.isSelected = true
                            unselectAllExcept(position)
                            onImageClick(item.image)
                        }
                    }
                }
            }

            // Keeps a single selection: clears every other selected item and refreshes it
            private fun unselectAllExcept(position: Int) {
                getItems().forEachIndexed { index, image ->
                    if (index != position && image.isSelected) {
                        image.isSelected = false
                        notifyItemChanged(index)
                    }
                }
            }

            /**
             * The selection state is always set from the item, so a recycled view does not keep
             * another item's highlight.
             */
            fun bind(image: ThronImage) {
                binding.apply {
                    this.image.setImage(binding.root.context, image.image.imageUrl)
                    this.image.isSelected = image.isSelected
                }
            }
        }

        inner class LoaderHolder(binding: ItemLoaderBinding):RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            /**
             * Type 2 inflates the loader row; every other type inflates an image row.
             */
            return if (ViewType.fromInt(viewType) == ViewType.Loader){
                val binding = ItemLoaderBinding.inflate(parent.context.getInflater(), parent, false)
                LoaderHolder(binding)
            }else {
                val binding = ItemThronImageBinding.inflate(parent.context.getInflater(), parent, false)
                ExclusiveHolder(binding)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Loader rows have nothing to bind; only image positions get data.
            if (this.getItemViewType(position) == ViewType.Image.viewType) {
                getItem(position)?.let {
                    (holder as? ExclusiveHolder)?.bind(it)
                }
            }
        }

        /**
         * InfiniteAdapter decides whether a position is its loader row; that maps to 2, and every
         * other position maps to 1.
         */
        override fun getItemViewType(position: Int): Int {
            return if (getItemViewTypeFor(position) == InfiniteAdapter.ViewType.Loader){
                ViewType.Loader.viewType
            }else {
                ViewType.Image.viewType
            }
        }
    }

}
