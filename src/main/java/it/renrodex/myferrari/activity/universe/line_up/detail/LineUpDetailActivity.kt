/*
 * Shows the detail of a line-up car that arrives in the launching intent under the "line_up" key.
 * onCreate stores that item in the view model, wires the close, request-info and test-drive
 * buttons, logs a view event and launches a coroutine that fetches the detail by slug. Only a
 * successful fetch reaches setupDetails, which hides the loader, builds the pager pages and shows
 * or hides the share, configurator and contact buttons. The request-info and test-drive buttons
 * pass their action to shortcutViewModel before going back.
 */
package it.renrodex.myferrari.activity.universe.line_up.detail

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.adapter.pager.LineUpDetailPage
import it.renrodex.myferrari.adapter.pager.LineUpDetailPageAdapter
import it.renrodex.myferrari.core.manager.ISessionManager
import it.renrodex.myferrari.databinding.ActivityLineUpDetailBinding
import it.renrodex.myferrari.extension.fadeIn
import it.renrodex.myferrari.extension.fadeOut
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.line_up.BlockType
import it.renrodex.myferrari.model.line_up.LineUpDetail
import it.renrodex.myferrari.model.line_up.LineUpItem
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.util.getStringValue
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LineUpDetailActivity: Hilt_LineUpDetailActivity() {

    @Inject
    lateinit var sessionManager: ISessionManager
    override val _viewModel: LineUpDetailViewModel by viewModels()
    private lateinit var _viewBinding: ActivityLineUpDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityLineUpDetailBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        // On API 33 and above the typed overload is used, and below it the deprecated untyped one.
        // A missing extra leaves lineUpItem null, so no fetch starts and the loader stays on
        // screen.
        _viewModel.lineUpItem = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("line_up")
        } else {
            intent.getParcelableExtra("line_up", LineUpItem::class.java)
        }

        _viewBinding.close.contentDescription = getStringValue(R.string.generic_close)
        _viewBinding.close.setOnSafeClickListener { finish() }

        _viewBinding.requestInfo.setOnSafeClickListener {
            // The value is set before the back presses, so it is in place before this activity
            // finishes.
            shortcutViewModel.requestInfoSideMenu.value = _viewModel.lineUpItem?.friendlyName

            // Back is dispatched twice, which goes one step past this activity.
            onBackPressedDispatcher.onBackPressed()
            onBackPressedDispatcher.onBackPressed()
        }

        _viewBinding.testDrive.setOnSafeClickListener {
            shortcutViewModel.openTestDriveSection.call()

            onBackPressedDispatcher.onBackPressed()
            onBackPressedDispatcher.onBackPressed()
        }

        _viewModel.lineUpItem?.slug?.let { slug ->
            lifecycleScope.launch {
                // A failed result becomes null, so setupDetails is skipped and the pager stays
                // hidden behind the loader.
                _viewModel.getLineUpDetail(slug).getOrNull()?.let { detail -> setupDetails(detail) }
            }
        }

        // The event is logged as soon as the screen is created, without waiting for the fetch.
        // Missing item fields are sent as empty strings.
        AnalyticsLogger.log(
            AnalyticsEvent.UniverseLineupCar,
            AnalyticsEventType.View,
            hashMapOf(
                "modelName" to (_viewModel.lineUpItem?.modelName ?: ""),
                "modelCode" to (_viewModel.lineUpItem?.slug ?: ""),
            ),
        )
    }

    private fun setupDetails(detail: LineUpDetail) {
        _viewBinding.loader.gone()
        _viewBinding.pager.visible()

        // One page per block that the detail provides
        val pages = ArrayList<LineUpDetailPage>()
        // Pages follow a fixed order of cover, intro, data and emission, and absent blocks are
        // skipped. For example, a detail with only intro and data yields two pages, in that order.
        detail.coverPlayer?.let { pages.add(LineUpDetailPage(BlockType.CoverPlayer, it)) }
        detail.intro?.let { pages.add(LineUpDetailPage(BlockType.Intro, it)) }
        detail.data?.let { pages.add(LineUpDetailPage(BlockType.EditorialData, it)) }
        detail.emission?.let { pages.add(LineUpDetailPage(BlockType.EditorialGroups, it)) }

        _viewBinding.pager.adapter = LineUpDetailPageAdapter(pages, supportFragmentManager)
        _viewBinding.indicator.setViewPager(_viewBinding.pager)
        _viewBinding.indicator.fadeIn()

        _viewBinding.share.contentDescription = getStringValue(R.string.generic_share)
        _viewBinding.share.setOnSafeClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, detail.title)
            }
            startActivity(Intent.createChooser(shareIntent, null))
        }

        if (detail.configuratorUrl == null) {
            _viewBinding.configurator.gone()
            // The row's weightSum drops by one for each hidden button, so the remaining buttons
            // fill the row.
            _viewBinding.buttonContainer.weightSum = _viewBinding.buttonContainer.weightSum - 1f
        }

        // Without a modelCode, both contact buttons are hidden, which takes 2 off the weightSum.
        if (_viewModel.lineUpItem?.modelCode == null) {
            _viewBinding.requestInfo.gone()
            _viewBinding.testDrive.gone()
            _viewBinding.buttonContainer.weightSum = _viewBinding.buttonContainer.weightSum - 2f
        }

        // If both conditions hold, all three buttons are gone (weightSum lowered by 3), so the
        // whole container fades out.
        if (detail.configuratorUrl == null && _viewModel.lineUpItem?.modelCode == null) {
            _viewBinding.buttonContainer.fadeOut()
        } else {
            _viewBinding.buttonContainer.fadeIn()
        }

        _viewBinding.configurator.setOnSafeClickListener {
            // The URL is checked again on click. When it is null, the button is already hidden.
            detail.configuratorUrl?.let { url ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }

        _viewModel.lineUpItem?.logoUrl?.let { logoUrl ->
            _viewBinding.header.setImage(this, logoUrl)
        }
        _viewBinding.header.contentDescription = detail.title
    }

    override fun onResume() {
        super.onResume()

        _viewBinding.pager.adapter is LineUpDetailPageAdapter
    }

    override fun onPause() {
        super.onPause()

        _viewBinding.pager.adapter is LineUpDetailPageAdapter
    }

    override fun onDestroy() {
        _viewBinding.pager.adapter is LineUpDetailPageAdapter
        super.onDestroy()
    }

    companion object
}
