/*
 * Lists a car's documents of one kind, named by the "type" extra, and lets the user open or delete
 * each one. onCreate stores the type in the view model before loading, because loadDocuments
 * filters by it. It then observes documents to fill the list, and vehicleDocumentData to answer
 * deletes and uploads with a saved message and a forced reload. Tapping a row downloads the PDF
 * into the cache if it is absent and then opens it; a long press offers deletion. sendIntent
 * writes both the chassis and the kind name the list filters on.
 */
package it.renrodex.myferrari.activity.car.document

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.displayMessage as showMessage
import it.renrodex.myferrari.activity.getFile
import it.renrodex.myferrari.activity.onErrorGenericApi
import it.renrodex.myferrari.activity.openFile
import it.renrodex.myferrari.adapter.CarDocumentAdapter
import it.renrodex.myferrari.databinding.ActivityDocumentListBinding
import it.renrodex.myferrari.extension.createTempPdfFileForUploadDocument
import it.renrodex.myferrari.extension.logd
import it.renrodex.myferrari.extension.readString
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.verticalLayoutManager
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
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class CarDocumentListActivity : Hilt_CarDocumentListActivity() {

    private lateinit var _viewBinding: ActivityDocumentListBinding

    override val __viewModel: CarDocumentListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityDocumentListBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)
        // This must be set before loadDocuments, since the loaded list is filtered against it. A
        // missing extra leaves it empty.
        __viewModel.type = intent.readString("type").orEmpty()
        // The title shows the raw kind name exactly as sendIntent wrote it.
        _viewBinding.mainTitle.setText(__viewModel.type)
        _viewBinding.documents.verticalLayoutManager()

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
                        // Deletes and uploads both end up here, so either one shows the saved
                        // message and forces a refresh of the filtered list.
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

        // Starting the spinner first keeps the screen busy until documents delivers Success or
        // Error.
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
        result.data?.data?.let { pdfUri ->
            logd("onLaunchResultOk ok uri: $pdfUri")
            val tmpUri = createTempPdfFileForUploadDocument(pdfUri)
            __viewModel.updateVehicleDocument(__viewModel.chassis, tmpUri)
        }
    }

    /** The empty state the list shows while the car has no documents of this kind. */
    private fun ActivityDocumentListBinding.setup() {
        emptyState.setState(EmptyStateType.NoDocuments)
    }

    /** One row a document: a tap opens it, a long press offers to delete it. */
    private fun ActivityDocumentListBinding.bindToData(documents: List<Document>) {
        emptyState.setVisibility(documents.isEmpty())
        // Every emission builds a new adapter that replaces the old one, with openDocument and
        // showDocumentMenu as the row callbacks.
        this.documents.adapter = CarDocumentAdapter(documents, ::openDocument, ::showDocumentMenu)
    }

    private fun showDocumentMenu(document: Document, view: View) {
        // The themed wrapper gives the popup the Theme_PopupMenu style, and the popup is anchored
        // to the row's view.
        val popup = PopupMenu(ContextThemeWrapper(this, R.style.Theme_PopupMenu), view)
        popup.menu.add(R.string.myFerrari_configuration_detail_menu_delete).setOnMenuItemClickListener {
            // The outcome arrives through vehicleDocumentData, which shows the saved message and
            // forces a reload. Returning true marks the click as handled.
            __viewModel.deleteVehicleDocument(document)
            true
        }
        popup.show()
    }

    /** Opens the document's PDF, downloading it into the cache first when it is not there yet. */
    private fun openDocument(document: Document) {
        lifecycleScope.launch {
            // The cached file is keyed by the document's fileName, so a document opened once is
            // reopened from the cache without downloading it again.
            val file = getFile(document.fileName)
            if (!file.exists()) {
                // With no url there is nothing to fetch, so the generic error shows before any
                // spinner starts.
                val url = document.fileUrl ?: return@launch onErrorGenericApi()
                startLoading()
                // mapCatching turns an exception thrown while writing into a failure, and use
                // closes the response body in both cases. The disk write runs on the IO
                // dispatcher.
                val saved = __viewModel.coreRepository.downloadFile(url).mapCatching { body ->
                    withContext(Dispatchers.IO) { body.use { file.writeBytes(it.bytes()) } }
                }
                // The spinner stops before the outcome is checked, so it ends on both success and
                // failure.
                stopLoading()
                if (saved.isFailure) return@launch onErrorGenericApi()
            }
            // This is reached only when the file already existed or was just written.
            openFile(document.fileName, "pdf")
        }
    }

    companion object {
        fun sendIntent(activity: Activity, chassis: String, type: Document.Kind) {
            val intent = Intent(activity, CarDocumentListActivity::class.java)
                .apply {
                    writeString("chassis", chassis)
                    // The enum name written here is what loadDocuments later compares with each
                    // document's kind name.
                    writeString("type", type.name)
                }
            activity.startActivity(intent)
        }
    }
}
