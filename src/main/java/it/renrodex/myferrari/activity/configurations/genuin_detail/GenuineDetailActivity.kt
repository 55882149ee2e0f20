/*
 * Shows a genuine car configuration: images in a pager, title, footer date, an optional PDF
 * download, and actions that request a price or send the configuration to an after-sales dealer.
 * The data arrives through the companion's static configurationData, which sendIntent sets before
 * starting the activity for a result; onCreate then copies it into the view model. Dealers load
 * from the chassis, and when they arrive bindDetails fills the views and wires the request and
 * send buttons to the dealer chosen by dealerToSendDetails. Enquiries emitted by the view model
 * open the enquiry screen.
 */
package it.renrodex.myferrari.activity.configurations.genuin_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.onErrorGenericApi
import it.renrodex.myferrari.adapter.pager.PhotoFullPageAdapter
import it.renrodex.myferrari.core.manager.ISessionManager
import it.renrodex.myferrari.databinding.ActivityGenuineDetailBinding
import it.renrodex.myferrari.extension.collapse
import it.renrodex.myferrari.extension.expand
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.model.dealer.AfterSalesDealers
import it.renrodex.myferrari.model.enquiry.EnquiriesFactory
import it.renrodex.myferrari.model.view_models.CarGenuineConfigData
import it.renrodex.myferrari.util.getStringValue
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GenuineDetailActivity : Hilt_GenuineDetailActivity() {
    private lateinit var binding: ActivityGenuineDetailBinding

    override val _viewModel: GenuineDetailViewModel by viewModels()

    /**
     * The setter keeps the toggle icon and action container in step with the flag: true shows the
     * close icon and expands, false shows the dots and collapses. binding must be inflated before
     * any assignment.
     */
    private var menuOpen = false
        set(value) {
            field = value
            if (value) {
                binding.toggleMenu.setImageDrawable(it.renrodex.myferrari.util.getDrawable(R.drawable.ic_close_empty))
                binding.actionContainer.expand()
            } else {
                binding.toggleMenu.setImageDrawable(it.renrodex.myferrari.util.getDrawable(R.drawable.ic_dots))
                binding.actionContainer.collapse()
            }
        }

    @Inject
    lateinit var sessionManager: ISessionManager

    companion object {

        /**
         * Shared by all instances; it stays set until the next sendIntent call replaces it.
         */
        var configurationData: CarGenuineConfigData? = null

        fun sendIntent(activity: Activity, carGenuineConfig: CarGenuineConfigData) {
            val intent = Intent(
                activity,
                GenuineDetailActivity::class.java
            )
            configurationData = carGenuineConfig
            // Request code 1; RESULT_OK for it is set in onResume below.
            activity.startActivityForResult(intent, 1)
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on each resume; the flag is cleared so the result is set once each time
        // openBrowser is raised.
        if (openBrowser) {
            openBrowser = false
            setResult(Activity.RESULT_OK)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGenuineDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before loadDealers and the visibility check below, which both read
        // carGenuineConfig.
        _viewModel.carGenuineConfig = configurationData

        // Without a chassis this method requests no dealers, so afterSalesDealersData may not emit
        // and bindDetails, which fills the pager, title and buttons, would not run from here.
        _viewModel.carGenuineConfig?.chassis?.let {
            _viewModel.loadDealers(it)
        }

        // Already-sent configurations hide the menu toggle; INVISIBLE keeps its layout space.
        binding.toggleMenu.visibility = if (_viewModel.carGenuineConfig?.sent == true) View.INVISIBLE else View.VISIBLE

        binding.toggleMenu.setOnSafeClickListener { menuOpen = !menuOpen }

        binding.editConfiguration.text = getStringValue(R.string.myFerrari_configuration_detail_menu_edit)
        // Edit and delete only close the menu here; neither starts another action in this code.
        binding.editConfiguration.setOnSafeClickListener { menuOpen = false }

        binding.btnDeleteConfiguration.text = getStringValue(R.string.myFerrari_configuration_detail_menu_delete)
        binding.btnDeleteConfiguration.setOnClickListener { menuOpen = false }

        binding.download.setOnSafeClickListener {
            // Nothing happens while no configuration is set; a missing URL or title is passed as
            // an empty string.
            val config = _viewModel.carGenuineConfig ?: return@setOnSafeClickListener
            downloadConfiguration(config.pdfURL.orEmpty(), config.title.orEmpty())
        }

        // Each emission rebinds the whole screen and replaces the click listeners, so they use the
        // latest dealers.
        _viewModel.afterSalesDealersData.observe(this) { dealers ->
            bindDetails(dealers.data)
        }
        lifecycleScope.launch {
            // Each emitted enquiry opens the enquiry flow; collection stops when lifecycleScope is
            // cancelled on destroy.
            _viewModel.enquiry.collect { EnquiriesFactory.sendIntent(this@GenuineDetailActivity, it) }
        }
    }

    // Prefers the preferred after-sales dealer and falls back to the after-sales reference dealer.
    private fun dealerToSendDetails(dealers: AfterSalesDealers?): Pair<String, String>? {
        val preferredDealer = dealers?.preferredAfterSalesReferenceDealer
        val preferredCode = preferredDealer?.companyNumber
        val preferredName = preferredDealer?.organizationName
        // A dealer with a null code or name is skipped; for example, a preferred dealer without
        // organizationName falls through to the reference dealer, and null means neither
        // qualifies.
        if (preferredDealer != null && preferredCode != null && preferredName != null) {
            return Pair(preferredCode, preferredName)
        }
        val referenceDealer = dealers?.afterSalesReferenceDealer
        val referenceCode = referenceDealer?.companyNumber
        val referenceName = referenceDealer?.organizationName
        if (referenceDealer != null && referenceCode != null && referenceName != null) {
            return Pair(referenceCode, referenceName)
        }
        return null
    }

    private fun downloadConfiguration(url: String, fileName: String) {
        lifecycleScope.launch {
            // A false result from the view model shows the generic API error.
            if (!_viewModel.downloadConfiguration(fileName, url)) onErrorGenericApi()
        }
    }

    private fun bindDetails(dealers: AfterSalesDealers?) {
        // A new adapter is built on every dealer emission; a missing image list yields an empty
        // pager.
        binding.pager.adapter = PhotoFullPageAdapter(_viewModel.carGenuineConfig?.allImageURLs ?: emptyList(), this)
        binding.indicator.setViewPager(binding.pager)
        // The indicator shows only with two or more images; for example, size 1 or a null list
        // hides it.
        binding.indicator.visibility = if ((_viewModel.carGenuineConfig?.allImageURLs?.size ?: 0) > 1) View.VISIBLE else View.GONE
        binding.title.text = _viewModel.carGenuineConfig?.title
        binding.date.text = _viewModel.carGenuineConfig?.footerTitle

        binding.download.visibility =
            if (_viewModel.carGenuineConfig?.hasPDF != true) View.GONE else View.VISIBLE

        binding.request.setOnSafeClickListener {
            // With no usable dealer the tap does nothing.
            dealerToSendDetails(dealers)?.let { (dealerCode, dealerName) ->
                _viewModel.requestPrice(dealerCode, dealerName)
            }
        }
        binding.send.setOnSafeClickListener {
            dealerToSendDetails(dealers)?.let { (dealerCode, dealerName) ->
                _viewModel.sendToDealer(dealerCode, dealerName)
            }
        }
    }
}
