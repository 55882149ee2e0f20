package it.renrodex.myferrari.activity.configurations.detail

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivityConfigurationDetailBinding
import app.network2.AnalyticsEvent
import app.network2.AnalyticsTracker
import app.network2.InteractionType
import app.pager.ImagePagerAdapter
import app.resources.StringResources
import app.ui.BaseActivity
import app.ui.ConfigurationMenuListener
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.model.viewModels.ConfigurationCellViewModel

/**
 * Configuration detail activity
 *
 */
@AndroidEntryPoint
class ConfigurationDetailActivity : Hilt_ConfigurationDetailActivity() {
    override val _viewModel: ConfigurationDetailViewModel by viewModels()

    lateinit var viewBinding: ActivityConfigurationDetailBinding

    lateinit var viewModel: ConfigurationCellViewModel

    @JvmField
    var isRefreshPending = false

    @JvmField
    var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupScreen()

        viewBinding =
                ActivityConfigurationDetailBinding.inflate(
                        layoutInflater
                )
        setContentView(viewBinding.root)
        val extras = intent.extras
        if (extras == null) {
            showMissingViewModelError()
        } else {
            // A missing extra and an extra of another type both end in the same error screen.
            val obj = extras.getSerializable("ExtraViewModel")

            if (obj !is ConfigurationCellViewModel) {
                showMissingViewModelError()
            } else {
                // viewModel is assigned only on this branch, and every line from the pager setup
                // down reads it.
                viewModel = obj
            }
        }

        viewBinding.mainTitle.text =
                (StringResources.getString(R.string.myFerrari_configuration_detail_navBarTitle))
        viewBinding.btnRequest.text =
                (StringResources.getString(R.string.myFerrari_configuration_detail_infoCTA))
        viewBinding.btnSend.text =
                (StringResources.getString(R.string.myFerrari_configuration_detail_sendDealerCTA))
        // the second argument selects the action run on click
        viewBinding.btnToggleMenu.setOnClickListener(ConfigurationMenuListener(this, 3))
        viewBinding.btnEditConfiguration.text = (StringResources.getString(R.string.myFerrari_configuration_detail_menu_edit))
        viewBinding.btnEditConfiguration.setOnClickListener(ConfigurationMenuListener(this, 4))
        viewBinding.btnDeleteConfiguration.text = (StringResources.getString(R.string.myFerrari_configuration_detail_menu_delete))
        viewBinding.btnDeleteConfiguration.setOnClickListener(ConfigurationMenuListener(this, 5))
        viewBinding.downloadContainer.setOnClickListener(ConfigurationMenuListener(this, 0))

        // Both the pager and the cover visibility check call getAllImageURLs(), so they work from
        // the same list.
        viewBinding.pager.adapter = ImagePagerAdapter(viewModel.getAllImageURLs(), supportFragmentManager)
        viewBinding.indicator.setViewPager(viewBinding.pager)
        viewBinding.txtTitle.setText(viewModel.name)
        viewBinding.txtDate.setText(viewModel.footerTitle)
        // The download row appears only when the configuration has a PDF. When it is hidden, the
        // download listener set above never fires.
        viewBinding.downloadContainer.visibility = if (viewModel.hasPDF) View.VISIBLE else View.GONE
        // The cover container needs at least two images: one image gives GONE, three give VISIBLE.
        viewBinding.coverContainer.visibility =
                if (viewModel.getAllImageURLs().size > 1) View.VISIBLE else View.GONE
        viewBinding.btnRequest.setOnClickListener(ConfigurationMenuListener(this, 1))
        viewBinding.btnSend.setOnClickListener(ConfigurationMenuListener(this, 2))

        // When configuration or its id is null, item_id is sent as an empty string, so the key is
        // always present.
        AnalyticsTracker.track(
            AnalyticsEvent.MyferrariConfiguration,
            InteractionType.View,
            hashMapOf(Pair("item_id", viewModel.configuration?.configurationId ?: "")))
    }

    override fun onResume() {
        super.onResume()
        setupScreen()

        if (storageFlag) {
            // The flag is cleared first, so RESULT_OK is set once per raise and not again on later
            // resumes.
            storageFlag = false
            setResult(RESULT_OK)
        }
    }

    fun setLoading(b: Boolean) {
        isLoading = b
        // INVISIBLE keeps the space of the icon and loader, so the download row keeps its size
        // while they swap.
        if (isLoading) {
            viewBinding.icIconStartDownload.visibility = View.INVISIBLE
            viewBinding.loader.visibility = View.VISIBLE
            viewBinding.loader.animate()
        } else {
            viewBinding.icIconStartDownload.visibility = View.VISIBLE
            viewBinding.loader.visibility = View.INVISIBLE
        }
    }
}
