/*
 * Shows a circuit detail screen built from a shared stage view model. onCreate inflates the
 * layout, looks up each required child view by id into a DealerHomeBinding, and sets the root as
 * the content view. It then reads the model from StageViewModelHolder; when none is present it
 * calls handleMissingData and stops. Otherwise it fills the texts and images, hides the optional
 * sections whose data is null, wires the click listeners, and finally fades the loader out and the
 * main container in.
 */
package it.renrodex.myferrari.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import anim.fadeIn
import anim.fadeOut
import app.binding.DealerHomeBinding
import ferrari.ccp.mobile.R
import image.ImageLoader
import it.renrodex.myferrari.view.ActivityToolbar
import it.renrodex.myferrari.view.RoundedImageView
import app.resources.StringResources
import app.ui.ActionClickListener
import app.ui.BaseActivity
import app.ui.CircuitCloseAction
import app.ui.DispatchingClickListener
import app.ui.StageViewModelHolder
import app.viewmodel.StageViewModel
import androidx.viewbinding.ViewBindings

class CircuitDetailActivity : BaseActivity() {

    /**
     * Assigned in onCreate before the model check, so it is set even on the missing-data path.
     */
    lateinit var viewBinding: DealerHomeBinding
    /**
     * Assigned only when the holder has a model; any read after the early return would throw
     * Kotlin's uninitialized-property exception.
     */
    lateinit var viewModel: StageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyWindowStyle()
        // Inflated with no parent and not attached, so the root becomes the activity content only
        // through the setContentView call below.
        val view = layoutInflater.inflate(R.layout.activity_circuit_detail, null, false)

        // Every view of the layout is required; the first missing one aborts with its resource name
        fun requireView(id: Int): View {
            val found: View? = ViewBindings.findChildViewById(view, id)
            return found
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        val bgTitle = requireView(R.id.bg_title) as AppCompatImageView
        val circuitContainer = requireView(R.id.circuit_container) as ConstraintLayout
        val circuitImage = requireView(R.id.circuit_image) as AppCompatImageView
        val coverContainer = requireView(R.id.cover_container) as ConstraintLayout
        val date = requireView(R.id.date) as AppCompatTextView
        val driverData = requireView(R.id.driver_data) as AppCompatTextView
        val driverTitle = requireView(R.id.driver_title) as AppCompatTextView
        val icRankingChevron = requireView(R.id.ic_ranking_chevron) as AppCompatImageView
        val icStaffChevron = requireView(R.id.ic_staff_chevron) as AppCompatImageView
        val img = requireView(R.id.img) as RoundedImageView
        val infoContainer = requireView(R.id.info_container) as ConstraintLayout
        val leftContainer = requireView(R.id.left_container) as ConstraintLayout
        val loader = requireView(R.id.loader) as ProgressBar
        val mainContainer = requireView(R.id.main_container) as LinearLayout
        val middle = requireView(R.id.middle) as Guideline
        val rankingContainer = requireView(R.id.ranking_container) as ConstraintLayout
        val rankingTitle = requireView(R.id.ranking_title) as AppCompatTextView
        val recordData = requireView(R.id.record_data) as AppCompatTextView
        val recordTitle = requireView(R.id.record_title) as AppCompatTextView
        val rightContainer = requireView(R.id.right_container) as ConstraintLayout
        val scrollview = requireView(R.id.scrollview) as ScrollView
        val separator = requireView(R.id.separator) as AppCompatImageView
        val staffContainer = requireView(R.id.staff_container) as ConstraintLayout
        val staffTitle = requireView(R.id.staff_title) as AppCompatTextView
        // This id comes from com.lokalise.sdk.R rather than the app's R, so the layout must
        // declare a view with that id or requireView throws.
        val title = requireView(com.lokalise.sdk.R.id.title) as AppCompatTextView
        val titleContainer = requireView(R.id.title_container) as ConstraintLayout
        val toolbar = requireView(R.id.toolbar) as ActivityToolbar
        val video = requireView(R.id.video) as VideoView
        val videoContainer = requireView(R.id.video_container) as ConstraintLayout
        // The layout's root must be a ConstraintLayout; any other root type fails this cast with a
        // ClassCastException.
        val root = view as ConstraintLayout
        // The views are passed by position, so their order must match the DealerHomeBinding
        // constructor's parameter order.
        viewBinding = DealerHomeBinding(
            root, bgTitle, circuitContainer, circuitImage,
            coverContainer, date, driverData, driverTitle, icRankingChevron,
            icStaffChevron, img, infoContainer, leftContainer, loader,
            mainContainer, middle, rankingContainer, rankingTitle,
            recordData, recordTitle, rightContainer, scrollview, separator,
            staffContainer, staffTitle, title, titleContainer,
            toolbar, video, videoContainer
        )
        // The content view is set before the model check, so the layout is on screen even when
        // handleMissingData runs.
        setContentView(root)

        // When the shared model is absent, only handleMissingData runs and onCreate returns
        // without reading viewModel.
        StageViewModelHolder.viewModel?.let { viewModel = it } ?: run {
            handleMissingData()
            return
        }

        (viewBinding.toolbar as ActivityToolbar).configure(
            title = "",
            onBackClick = CircuitCloseAction(this),
            showBackButton = true
        )
        (viewBinding.recordTitle as AppCompatTextView).setText(StringResources.getString(R.string.myFerrari_forMe_race_circuit_length))
        viewBinding.driverTitle.setText(StringResources.getString(R.string.myFerrari_forMe_race_circuit_duration))
        (viewBinding.rankingTitle as AppCompatTextView).setText(StringResources.getString(R.string.myFerrari_forMe_race_circuit_ranking))
        (viewBinding.staffTitle as AppCompatTextView).setText(StringResources.getString(R.string.myFerrari_forMe_race_staff_title))
        // The cover image is loaded into the rounded image view from the model's coverURL.
        ImageLoader.load(viewBinding.img as RoundedImageView, this, viewModel.coverURL)
        viewBinding.date.setText(viewModel.date)
        (viewBinding.title as AppCompatTextView).setText(
            "    " + (viewModel.stage.circuit.name?.uppercase() ?: "")
        )

        // A non-null URL is loaded into circuitImage, while a null URL hides the whole circuit
        // container instead.
        viewModel.circuitImageURL?.also {
            ImageLoader.load(viewBinding.circuitImage, this, it)
        } ?: run {
            viewBinding.circuitContainer.visibility = View.GONE
        }

        // The info block and separator are hidden only when both record and driver are null. If
        // either is set, both text fields are filled and each null value shows "-": a set record
        // with a null driver puts "-" in driverData.
        if (viewModel.stage.circuit.record == null && viewModel.stage.circuit.driver == null) {
            viewBinding.infoContainer.visibility = View.GONE
            (viewBinding.separator as AppCompatImageView).visibility = View.GONE
        } else {
            (viewBinding.recordData as AppCompatTextView).setText(viewModel.stage.circuit.length ?: "-")
            viewBinding.driverData.setText(viewModel.stage.circuit.driver ?: "-")
        }

        // With a URL, the video path is set and a MediaController is anchored to the video view.
        // No start call is made here. Without a URL, the video container is hidden.
        viewModel.videoURL?.also {
            (viewBinding.video as VideoView).setVideoPath(it)
            MediaController(this).also {
                it.setAnchorView(viewBinding.video as VideoView)
                (viewBinding.video as VideoView).setMediaController(it)
            }
        } ?: run {
            (viewBinding.videoContainer as ConstraintLayout).visibility = View.GONE
        }

        // A ranking URL makes the container clickable through ActionClickListener with that URL;
        // without one, the container is hidden.
        viewModel.rankingURL?.also {
            viewBinding.rankingContainer.setOnClickListener(
                ActionClickListener(this, it)
            )
        } ?: run {
            viewBinding.rankingContainer.visibility = View.GONE
        }

        (viewBinding.staffContainer as ConstraintLayout).setOnClickListener(DispatchingClickListener(this))
        // Reached only when a model was found, so on the missing-data path the loader is not faded
        // out here.
        fadeOut(viewBinding.loader)
        fadeIn(viewBinding.mainContainer)
    }

    companion object {
        @JvmField
        val ZERO = 0
    }
}
