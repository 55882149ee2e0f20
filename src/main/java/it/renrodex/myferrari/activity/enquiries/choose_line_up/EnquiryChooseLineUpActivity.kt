/*
 * Shows a list of line-up items and closes as soon as one is picked. The picked item either goes
 * to the pick listeners or starts an enquiry about it. A caller starts this screen through the
 * companion sendIntent, which writes the extras that onCreate reads back into the view model.
 * Items load through the view model's getLineUp on the main dispatcher and are filtered by the
 * given model codes. They then go to the adapter, the loader fades out and the content fades in.
 */
package it.renrodex.myferrari.activity.enquiries.choose_line_up

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.adapter.LineUpAdapter
import it.renrodex.myferrari.databinding.ActivityEnquiryChooseLineupBinding
import it.renrodex.myferrari.extension.readBool
import it.renrodex.myferrari.extension.readStringList
import it.renrodex.myferrari.extension.spacer
import it.renrodex.myferrari.extension.verticalLayoutManager
import it.renrodex.myferrari.extension.writeBool
import it.renrodex.myferrari.extension.writeStringList
import it.renrodex.myferrari.extension.fadeIn
import it.renrodex.myferrari.extension.fadeOut
import it.renrodex.myferrari.model.enquiry.EnquiriesFactory
import it.renrodex.myferrari.model.line_up.LineUpItem
import it.renrodex.myferrari.model.view_models.EnquiryData
import it.renrodex.myferrari.service.CallbackService
import it.renrodex.myferrari.view.recycler.ItemSpacer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EnquiryChooseLineUpActivity : Hilt_EnquiryChooseLineUpActivity() {
    /**
     * Assigned first in onCreate; the click handler and updateLineUps read it later, so nothing
     * may touch it before then.
     */
    lateinit var _viewBinding: ActivityEnquiryChooseLineupBinding
    override val _viewModel: EnquiryChooseLineUpViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityEnquiryChooseLineupBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        // From API 33 (TIRAMISU) the typed overload is used, because older releases only have the
        // deprecated untyped one; either gives null when the extra is absent.
        _viewModel.enquiryData = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("enquiry_data")
        } else {
            intent.getParcelableExtra("enquiry_data", EnquiryData::class.java)
        }
        _viewModel.singleStepMode = intent.readBool("single_step_mode")
        // A null list here means no filtering, as filter shows.
        _viewModel.filterModelCodes = intent.readStringList("filter_model_codes")

        // Selecting any item ends the screen with RESULT_OK and no result data. In a single step
        // the item goes to the pick listeners; otherwise it is the subject of the chosen enquiry,
        // which opens.
        _viewBinding.lineups.adapter = LineUpAdapter(true) { item ->
            if (_viewModel.singleStepMode == true) CallbackService.processDidPickLineUpCallback(item)
            else _viewModel.enquiryData?.let { data ->
                data.selectedChoice?.let { choice ->
                    data.requestType = data.requestSection?.requestType(choice, lineup = item)
                    // The enquiry screen is started from this activity before it finishes.
                    EnquiriesFactory.sendIntent(this, data)
                }
            }
            // Runs after either branch, even when enquiryData or its choice is null and nothing
            // was sent.
            setResult(RESULT_OK)
            finish()
        }
        _viewBinding.lineups.spacer { ItemSpacer.Space(0, 0, 0, 0) }
        lifecycleScope.launch(Dispatchers.Main) {
            // Passes false as gamma. Only success is handled: on failure the loader stays visible
            // and the list stays empty.
            _viewModel.getLineUp(false).onSuccess { lineUpRes ->
                updateLineUps(filter(lineUpRes.items, _viewModel.filterModelCodes))
            }
        }
    }

    // Keeps only the items whose model code is listed; a null or empty list keeps all
    private fun filter(items: List<LineUpItem>, modelCodes: List<String>?): List<LineUpItem> =
        modelCodes?.let { codes ->
            if (codes.isNotEmpty()) items.filter { codes.contains(it.modelCode) } else items
        } ?: items

    private fun updateLineUps(lineUps: List<LineUpItem>) {
        // The layout manager is set only once data has arrived; the cast relies on the adapter
        // assigned in onCreate.
        _viewBinding.lineups.verticalLayoutManager()
        (_viewBinding.lineups.adapter as LineUpAdapter).setLineUpItems(lineUps)
        _viewBinding.loader.fadeOut()
        _viewBinding.mainContainer.fadeIn()
    }

    companion object {
        /**
         * The defaults start a fresh EnquiryData, the full enquiry flow and no model filter.
         */
        fun sendIntent(activity: Activity, enquiryData: EnquiryData? = EnquiryData(), singleStepMode: Boolean = false, filterModelCodes: List<String>? = null) {
            val intent = Intent(activity, EnquiryChooseLineUpActivity::class.java)
            intent.putExtra("enquiry_data", enquiryData)
            intent.writeBool("single_step_mode", singleStepMode)
            intent.writeStringList("filter_model_codes", filterModelCodes)
            // The caller receives request code 1 together with the RESULT_OK that is set on pick.
            activity.startActivityForResult(intent, 1)
        }
    }
}
