/*
 * Shows a car's documents screen: an empty state plus a row that picks a PDF and uploads it for
 * the car. onCreate observes two streams from CarDocumentViewModel: documents drives the loading
 * indicator and the empty state, and vehicleDocumentData reports upload outcomes. On a successful
 * upload it shows a saved message and forces a documents reload. The picker result arrives in
 * onLaunchResultOk, which hands a temp copy's uri to updateVehicleDocument, so data flows from
 * picker to upload to result stream to reload.
 */
package it.renrodex.myferrari.activity.car.document

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.displayMessage as showMessage
import it.renrodex.myferrari.view.binding.bind
import it.renrodex.myferrari.databinding.ActivityDocumentBinding
import it.renrodex.myferrari.extension.createTempPdfFileForUploadDocument
import it.renrodex.myferrari.extension.logd
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.writeString
import it.renrodex.myferrari.fragment.busy.hideLoading
import it.renrodex.myferrari.model.garage.Document
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.util.Resource
import app.profile.ui.EmptyStateType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CarDocumentActivity : Hilt_CarDocumentActivity() {

    private lateinit var _viewBinding: ActivityDocumentBinding

    override val __viewModel: CarDocumentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityDocumentBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        // setup runs in a coroutine tied to the activity's lifecycle, which is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch {
            _viewBinding.setup()
        }

        _viewBinding.toggleMenu.setOnSafeClickListener {
            onBackPressed()
        }

        // A result already held before this observer attaches was handled by an earlier instance.
        val deliveredResult = __viewModel.vehicleDocumentData.value
        __viewModel.vehicleDocumentData.observe(this) { resource ->
            if (resource is Resource.Success && resource === deliveredResult) return@observe
            when (resource) {
                is Resource.Success -> {
                    launchVoid(Dispatchers.Main) {
                        showMessage((getString(R.string.data_saved)))
                        // Reloads with forceRefresh set so the new document is fetched. The
                        // spinner is not hidden here; the documents observer hides it when the
                        // reload ends.
                        __viewModel.loadDocuments(true)
                    }
                }
                is Resource.Error -> {
                    launchVoid(Dispatchers.Main) {
                        hideLoading()
                        showMessage(resource.errorString(this))
                    }
                }
                is Resource.Loading -> {
                    startLoading()
                }
            }
        }

        // Starting the spinner before the first load keeps the screen busy until documents emits
        // Success or Error.
        startLoading()
        __viewModel.loadDocuments()
        __viewModel.documents.observe(this) { resource ->
            when(resource) {
                is Resource.Success -> {
                    launchVoid {
                        hideLoading()
                        setupUi(resource.data.orEmpty())
                    }
                }
                is Resource.Error -> {
                    launchVoid {
                        hideLoading()
                        showMessage(resource.errorString(this))
                    }
                }
                is Resource.Loading -> {
                    startLoading()
                }
            }
        }

        AnalyticsLogger.log(AnalyticsEvent.MyferrariGarageCarDocuments, AnalyticsEventType.View)
    }

    private fun setupUi(documents: List<Document>) {
        lifecycleScope.launch {
            _viewBinding.bindToData(documents)
        }
    }

    override fun onLaunchResultOk(result: ActivityResult) {
        // A result without a data uri is ignored and nothing is uploaded.
        result.data?.data?.let { pdfUri ->
            logd("onLaunchResultOk ok uri: $pdfUri")
            // The upload gets the uri returned by createTempPdfFileForUploadDocument, not the
            // picker's uri, together with the chassis the view model holds.
            val tmpUri = createTempPdfFileForUploadDocument(pdfUri)
            __viewModel.updateVehicleDocument(__viewModel.chassis, tmpUri)
        }
    }

    /** The empty state for a car without documents, and the row that adds a document (a PDF). */
    private fun ActivityDocumentBinding.setup() {
        emptyState.setState(EmptyStateType.NoDocuments)
        // The row passes null as its second value. Tapping it opens the PDF picker, whose result
        // comes back through onLaunchResultOk.
        documentView.bind(getString(R.string.myFerrari_car_actions_addDocument), null) { launchPdfPicker() }
    }

    private fun ActivityDocumentBinding.bindToData(documents: List<Document>) {
        // Only the empty state depends on the data here: it shows for an empty list and hides
        // otherwise. The documents themselves are not listed on this screen.
        emptyState.setVisibility(documents.isEmpty())
    }

    companion object {
        /**
         * Starts the screen for one car, passing its chassis as the "chassis" string extra.
         */
        fun sendIntent(activity: Activity, chassis: String) {
            val intent = Intent(activity, CarDocumentActivity::class.java)
                .apply {
                    writeString("chassis", chassis)
                }
            activity.startActivity(intent)
        }
    }
}
