package it.renrodex.myferrari.activity.configurations.detail

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivityConfigurationDetailBinding
import app.network2.AnalyticsEvent
import app.network2.AnalyticsTracker
import app.network2.InteractionType
import app.resources.StringResources
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.activity.getFile
import it.renrodex.myferrari.activity.onErrorGenericApi
import it.renrodex.myferrari.activity.openBrowser
import it.renrodex.myferrari.activity.openFile
import it.renrodex.myferrari.adapter.pager.PhotoFullPageAdapter
import it.renrodex.myferrari.extension.collapse
import it.renrodex.myferrari.extension.expand
import it.renrodex.myferrari.fragment.dialog.ConfirmDeleteFragment
import it.renrodex.myferrari.model.configurations.Configuration
import it.renrodex.myferrari.model.dealer.Dealer
import it.renrodex.myferrari.model.enquiry.EnquiriesFactory
import it.renrodex.myferrari.model.view_models.EnquiryData
import it.renrodex.myferrari.model.view_models.EnquiryRequestType
import it.renrodex.myferrari.util.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Configuration detail activity
 *
 */
@AndroidEntryPoint
class ConfigurationDetailActivity : Hilt_ConfigurationDetailActivity() {
    override val _viewModel: ConfigurationDetailViewModel by viewModels()

    lateinit var viewBinding: ActivityConfigurationDetailBinding

    /** The configuration shown, kept by the view model; the list hands it over as the "ExtraViewModel" extra. */
    val viewModel: Configuration get() = _viewModel.configuration!!

    @JvmField
    var isRefreshPending = false

    @JvmField
    var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding =
                ActivityConfigurationDetailBinding.inflate(
                        layoutInflater
                )
        setContentView(viewBinding.root)
        val extras = intent.extras
        if (extras == null) {
            missingViewModel()
            return
        } else {
            // A missing extra and an extra of another type both end in the same error screen.
            val configuration = extras.getParcelable<Parcelable>("ExtraViewModel")

            if (configuration !is Configuration) {
                missingViewModel()
                return
            } else {
                // The configuration is handed to the view model only on this branch, and every
                // line from the pager setup down reads it.
                _viewModel.configuration = configuration
            }
        }

        viewBinding.mainTitle.text =
                (StringResources.getString(R.string.myFerrari_configuration_detail_navBarTitle))
        viewBinding.btnRequest.text =
                (StringResources.getString(R.string.myFerrari_configuration_detail_infoCTA))
        viewBinding.btnSend.text =
                (StringResources.getString(R.string.myFerrari_configuration_detail_sendDealerCTA))
        viewBinding.btnToggleMenu.setOnClickListener { toggleMenu() }
        viewBinding.btnEditConfiguration.text = (StringResources.getString(R.string.myFerrari_configuration_detail_menu_edit))
        viewBinding.btnEditConfiguration.setOnClickListener { editConfiguration() }
        viewBinding.btnDeleteConfiguration.text = (StringResources.getString(R.string.myFerrari_configuration_detail_menu_delete))
        viewBinding.btnDeleteConfiguration.setOnClickListener { confirmDelete() }
        viewBinding.downloadContainer.setOnClickListener { download() }

        // Both the pager and the cover visibility check read allImageURLs, so they work from
        // the same list.
        viewBinding.pager.adapter = PhotoFullPageAdapter(viewModel.allImageURLs, this)
        viewBinding.indicator.setViewPager(viewBinding.pager)
        viewBinding.txtTitle.setText(viewModel.name)
        viewBinding.txtDate.setText(viewModel.footerTitle)
        // The download row appears only when the configuration has a PDF. When it is hidden, the
        // download listener set above never fires.
        viewBinding.downloadContainer.visibility = if (viewModel.hasPDF) View.VISIBLE else View.GONE
        // The cover container needs at least two images: one image gives GONE, three give VISIBLE.
        viewBinding.coverContainer.visibility =
                if (viewModel.allImageURLs.size > 1) View.VISIBLE else View.GONE
        viewBinding.btnRequest.setOnClickListener { requestInfo() }
        viewBinding.btnSend.setOnClickListener { sendToDealer() }

        AnalyticsTracker.INSTANCE.track(
            AnalyticsEvent.MyferrariConfiguration,
            InteractionType.View,
            hashMapOf(Pair("item_id", viewModel.configurationId)))

        _viewModel.downloadFileData.observe(this) { onDownload(it) }
        _viewModel.deleteConfigurationData.observe(this) { deleted ->
            // Deleted: the screen closes with RESULT_OK; refused: the API error shows.
            if (deleted is Resource.Success) {
                stopLoading()
                setResult(RESULT_OK)
                finish()
            } else if (deleted is Resource.Error) {
                onErrorGenericApi()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if (openBrowser) {
            // The flag is cleared first, so RESULT_OK is set once per raise and not again on later
            // resumes.
            openBrowser = false
            setResult(RESULT_OK)
        }
    }

    fun setLoading(loading: Boolean) {
        isLoading = loading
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

    /** Shows or hides the actions (edit, delete); shown, the screen scrolls back to the top. */
    private fun toggleMenu() {
        isRefreshPending = !isRefreshPending
        if (isRefreshPending) {
            viewBinding.menuButton.setImageDrawable(StringResources.getDrawable(R.drawable.ic_close_empty))
            viewBinding.scrollView.smoothScrollTo(0, 0)
            viewBinding.actionContainer.expand()
        } else {
            viewBinding.menuButton.setImageDrawable(StringResources.getDrawable(R.drawable.ic_dots))
            viewBinding.actionContainer.collapse()
        }
    }

    /** Opens the configuration in the online configurator; back from it, the screen answers RESULT_OK. */
    private fun editConfiguration() {
        openBrowser = true
        openBrowser(viewModel.configurationUrl, true)
    }

    private fun confirmDelete() {
        ConfirmDeleteFragment.newInstance(StringResources.getString(R.string.myFerrari_configuration_detail_menu_delete)) {
            startLoading()
            _viewModel.deleteConfiguration(viewModel.id.toString())
        }.show(supportFragmentManager, "confirm_delete")
    }

    /**
     * The PDF: opened at once when it is already on disk, downloaded first otherwise. With no PDF,
     * or while a download runs, the tap does nothing.
     */
    private fun download() {
        if (!viewModel.hasPDF || isLoading) return
        if (getFile(viewModel.fileName).exists()) {
            openFile(viewModel.fileName, "pdf")
            return
        }
        AnalyticsTracker.INSTANCE.track(
            AnalyticsEvent.MyferrariConfigurationDownload,
            InteractionType.Tap,
            hashMapOf(Pair("item_id", viewModel.configurationId)))
        setLoading(true)
        _viewModel.downloadFile(viewModel.pdfURL.orEmpty())
    }

    /** A finished download is written to the file cache under the configuration's file name, then opened. */
    private fun onDownload(file: Resource<okhttp3.ResponseBody>) {
        if (file is Resource.Loading) return
        lifecycleScope.launch {
            val saved = file is Resource.Success && withContext(Dispatchers.IO) {
                runCatching { file.data!!.use { getFile(viewModel.fileName).writeBytes(it.bytes()) } }.isSuccess
            }
            setLoading(false)
            if (saved) openFile(viewModel.fileName, "pdf") else onErrorGenericApi()
        }
    }

    /** Asks the configuration's dealer for information about it, through the enquiry screen. */
    private fun requestInfo() {
        // Dealer code and name must both be present; otherwise the tap ends before any event.
        if (_viewModel.salesDealerCode.isEmpty() || _viewModel.salesDealerName.isEmpty()) return
        AnalyticsTracker.INSTANCE.track(
            AnalyticsEvent.MyferrariConfigurationSendtodealer,
            InteractionType.Tap,
            hashMapOf(Pair("item_id", viewModel.configurationId), Pair("content_type", "info")))
        AnalyticsTracker.INSTANCE.track(
            AnalyticsEvent.MyferrariConfigurationDealer,
            InteractionType.View,
            hashMapOf(Pair("item_id", viewModel.configurationId)))
        val dealer = Dealer.makeDealer(_viewModel.salesDealerCode, _viewModel.salesDealerName)
        EnquiriesFactory.sendIntent(this, EnquiryData(dealer, requestType = EnquiryRequestType.Configuration(viewModel)))
    }

    /** Sends the configuration to its dealer, through the enquiry screen. */
    private fun sendToDealer() {
        if (_viewModel.salesDealerCode.isEmpty() || _viewModel.salesDealerName.isEmpty()) return
        AnalyticsTracker.INSTANCE.track(
            AnalyticsEvent.MyferrariConfigurationSendtodealer,
            InteractionType.Tap,
            hashMapOf(Pair("item_id", viewModel.configurationId), Pair("content_type", "send_to_dealer")))
        val dealer = Dealer.makeDealer(_viewModel.salesDealerCode, _viewModel.salesDealerName)
        EnquiriesFactory.sendIntent(this, EnquiryData(dealer, requestType = EnquiryRequestType.ConfigurationToDealer(viewModel)))
    }
}
