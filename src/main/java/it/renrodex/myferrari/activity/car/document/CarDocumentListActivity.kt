package it.renrodex.myferrari.activity.car.document

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ActivityDocumentListBinding
import it.renrodex.myferrari.extension.createTempPdfFileForUploadDocument
import it.renrodex.myferrari.extension.logd
import it.renrodex.myferrari.extension.readString
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.verticalLayoutManager
import it.renrodex.myferrari.extension.writeString
import it.renrodex.myferrari.model.garage.Document
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.util.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CarDocumentListActivity : Hilt_CarDocumentListActivity() {

    private lateinit var _viewBinding: ActivityDocumentListBinding

    override val __viewModel: CarDocumentListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityDocumentListBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)
        // This must be set before loadDocuments, because the view model filters by it. A missing
        // extra becomes an empty string, which no enum name equals, so the list comes out empty.
        __viewModel.type = intent.readString("type").orEmpty()
        // The title shows the raw enum name, not a localized label.
        _viewBinding.mainTitle.setText(__viewModel.type)
        // The layout manager must be set before bindToData fills the list.
        _viewBinding.documents.verticalLayoutManager()

        lifecycleScope.launch {
            _viewBinding.setup()
        }

        _viewBinding.toggleMenu.setOnSafeClickListener {
            onBackPressed()
        }

        __viewModel.vehicleDocumentData.observe(this) { resource ->
            when (resource) {
                is Resource.Success -> {
                    launchVoid(Dispatchers.Main) {
                        showMessage((getString(R.string.data_saved)))
                        // Reload with forceRefresh after a save or delete. hideLoading is left to
                        // the documents observer.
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

        startLoading()
        __viewModel.loadDocuments()
        __viewModel.documents.observe(this) { resource ->
            when(resource) {
                is Resource.Success -> {
                    launchVoid {
                        hideLoading()
                        setupUi(resource.data)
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
        // No Uri means no upload and no loading state.
        result.data?.data?.let { pdfUri ->
            logd("onLaunchResultOk ok uri: $pdfUri")
            val tmpUri = createTempPdfFileForUploadDocument(pdfUri)
            // This uses the view model's chassis together with the temporary file's Uri.
            __viewModel.updateVehicleDocument(__viewModel.chassis, tmpUri)
        }
    }

    companion object {
        fun sendIntent(activity: Activity, chassis: String, type: Document.Kind) {
            val intent = Intent(activity, CarDocumentListActivity::class.java)
                .apply {
                    writeString("chassis", chassis)
                    // This is sent as the enum constant name because the view model compares it
                    // with document.kind.name. Renaming a constant changes what is sent.
                    writeString("type", type.name)
                }
            activity.startActivity(intent)
        }
    }
}
