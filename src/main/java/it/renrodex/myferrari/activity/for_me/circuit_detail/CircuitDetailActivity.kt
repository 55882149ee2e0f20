/*
 * Displays one circuit's details from a CircuitDetailData passed in the launching intent.
 * sendIntent stores the object under "circuit_detail", and onCreate reads it back into the view
 * model. onCreate then fills the views, hides each section whose source value is null, and finally
 * swaps the loader for the main container.
 */
package it.renrodex.myferrari.activity.for_me.circuit_detail

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.MediaController
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.databinding.ActivityCircuitDetailBinding
import it.renrodex.myferrari.extension.fadeIn
import it.renrodex.myferrari.extension.fadeOut
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.model.view_models.CircuitDetailData
import unnamed.StaffClickListener
import unnamed.WebViewClickListener

@AndroidEntryPoint
class CircuitDetailActivity : Hilt_CircuitDetailActivity() {

    private val viewModel: CircuitDetailViewModel by viewModels()

    /**
     * Hands the same lazily created view model instance to the base class.
     */
    override val _viewModel: CircuitDetailViewModel
        get() = viewModel

    lateinit var binding: ActivityCircuitDetailBinding

    companion object {
        /**
         * The extra key must match the one onCreate reads, or circuitDetail ends up null.
         */
        fun sendIntent(activity: Activity, circuitDetail: CircuitDetailData) {
            val intent = Intent(activity, CircuitDetailActivity::class.java)
            intent.putExtra("circuit_detail", circuitDetail)
            activity.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        binding = ActivityCircuitDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On API 33 and up the class-typed overload is used; older devices use the untyped one.
        // Either returns null when the extra is missing, so every later read goes through safe
        // calls.
        viewModel.circuitDetail = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra<CircuitDetailData>("circuit_detail")
        } else {
            intent.getParcelableExtra("circuit_detail", CircuitDetailData::class.java)
        }
        binding.img.setImage(viewModel.circuitDetail?.coverURL)
        binding.date.text = viewModel.circuitDetail?.date
        // If the circuit name is null, the title shows only the four leading spaces.
        binding.title.text = "    ${viewModel.circuitDetail?.stage?.circuit?.name?.uppercase() ?: ""}"
        viewModel.circuitDetail?.circuitImageURL?.let {
            binding.circuitImage.setImage(
                this,
                it
            )
        } ?: run { binding.circuitContainer.gone() }

        // The section is hidden only when both fields are null; if just one is null, its view
        // shows "-".
        if (viewModel.circuitDetail?.stage?.circuit?.record == null && viewModel.circuitDetail?.stage?.circuit?.driver == null) {
            binding.infoContainer.gone()
            binding.separator.gone()
        } else {
            binding.recordData.text = viewModel.circuitDetail?.stage?.circuit?.length ?: "-"
            binding.driverData.text = viewModel.circuitDetail?.stage?.circuit?.driver ?: "-"
        }
        // The MediaController is anchored to the video view so its playback controls appear over
        // it.
        viewModel.circuitDetail?.videoURL?.let {
            binding.video.setVideoPath(it)
            val videoController = MediaController(this)
            videoController.setAnchorView(binding.video)
            binding.video.setMediaController(videoController)
        } ?: run { binding.videoContainer.gone() }
        viewModel.circuitDetail?.rankingURL?.let {
            binding.rankingContainer.setOnSafeClickListener(
                WebViewClickListener(3, this, it)
            )
        } ?: run { binding.rankingContainer.gone() }
        binding.staffContainer.setOnSafeClickListener(StaffClickListener(this))
        // This runs last, so the content fades in only after every view has been filled or hidden.
        binding.loader.fadeOut()
        binding.mainContainer.fadeIn()

    }
}
