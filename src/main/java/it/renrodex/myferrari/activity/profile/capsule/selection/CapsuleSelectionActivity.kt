/*
 * Shows one row per item of a capsule selection passed in the launch intent, and lets the user
 * pick a size per row, open a size chart or open item details. onCreate copies the parcelable into
 * the view model, which is the shared state read by both the size-picker result and the continue
 * button. Picking a size launches a generic list screen with the row index, and its result writes
 * the size back into the selection and onto the matching row. The continue button either closes,
 * shows an alert, or returns the selection's choices with RESULT_OK.
 */
package it.renrodex.myferrari.activity.profile.capsule.selection

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.BaseActivity
import it.renrodex.myferrari.activity.generic_list.GenericListActivity
import it.renrodex.myferrari.activity.onError
import it.renrodex.myferrari.activity.profile.capsule.gadget.CapsuleGadgetActivity
import it.renrodex.myferrari.activity.profile.capsule.size_chart.CapsuleSizeChartActivity
import it.renrodex.myferrari.databinding.ActivityCapsuleSelectionBinding
import it.renrodex.myferrari.extension.color
import it.renrodex.myferrari.extension.drawable
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.capsule_collection.CapsuleItem
import it.renrodex.myferrari.model.capsule_collection.RecipientType
import it.renrodex.myferrari.model.view_models.CapsuleSelectionData
import it.renrodex.myferrari.util.getStringValue
import it.renrodex.myferrari.view.CapsuleItemView

@AndroidEntryPoint
class CapsuleSelectionActivity : Hilt_CapsuleSelectionActivity() {

    companion object {

        /**
         * The selection is stored under the same key that onCreate reads back, so the two keys
         * must change together.
         */
        fun createIntent(activity: Activity, capsuleSelection: CapsuleSelectionData): Intent {
            val intent = Intent(activity, CapsuleSelectionActivity::class.java)
            intent.putExtra("capsule_selection", capsuleSelection)
            return intent
        }
    }

    /**
     * Holds the selection for this screen; onCreate sets it before any row or button handler can
     * read it.
     */
    override val _viewModel: CapsuleSelectionViewModel by viewModels()
    private lateinit var viewBinding: ActivityCapsuleSelectionBinding
    /**
     * The only launch through it is the size picker: a RESULT_OK stores the picked size for the
     * row whose index comes back with it and shows it on that row.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing index becomes -1, which getOrNull turns into null, so neither the data
                // nor any row is touched.
                val index = result.data?.getIntExtra("index", -1) ?: -1
                val size = result.data?.getStringExtra("value").orEmpty()
                // The selection stores the uppercased size, while the row below is updated with
                // the size exactly as returned.
                _viewModel.capsuleSelection?.items?.getOrNull(index)?.let { _viewModel.capsuleSelection?.setSize(it.id, size.uppercase()) }
                itemViews.getOrNull(index)?.update(size)
            }
        }
    /**
     * Row views in the same order as the selection's items, so one index finds both the item and
     * its view.
     */
    private val itemViews = ArrayList<CapsuleItemView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityCapsuleSelectionBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // The typed getParcelableExtra exists only from API 33, so older versions use the untyped
        // call. A missing extra leaves the selection null, and then no rows are built.
        _viewModel.capsuleSelection = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("capsule_selection")
        } else {
            intent.getParcelableExtra("capsule_selection", CapsuleSelectionData::class.java)
        }

        viewBinding.toolbar.setup(_viewModel.capsuleSelection?.title ?: "")
        viewBinding.toolbar.setTitleColor(color(R.color.white))
        viewBinding.toolbar.setBgColor(color(R.color.background_color_dark))
        viewBinding.toolbar.setSeparatorDrawable(drawable(R.drawable.separator_header_dark))

        // gone() removes the button from the layout for VEHICLE, while other types show it.
        if (_viewModel.capsuleSelection?.type == RecipientType.VEHICLE) {
            viewBinding.continueButton.gone()
        } else {
            viewBinding.continueButton.visible()
        }

        // In edit mode the button reads as continue, otherwise as back.
        viewBinding.continueButton.text =
            getStringValue(if (_viewModel.capsuleSelection?.editMode == true) R.string.capsuleCollection_selection_continue_button else R.string.capsuleCollection_selection_back_button)
        viewBinding.continueButton.setOnSafeClickListener {
            continueAction()
        }

        // Each row's size callback captures its index, which travels through the picker and back
        // to the result launcher.
        _viewModel.capsuleSelection?.items?.forEachIndexed { index, recipientModel ->
            val itemView = CapsuleItemView(this)
            itemView.setup(
                recipientModel.gadget.title,
                recipientModel.gadget.subtitle,
                recipientModel.gadget.imageName,
                recipientModel.size,
                _viewModel.capsuleSelection?.editMode == true,
                { selectSize(recipientModel, index) },
                { selectMore(recipientModel) },
                { selectChart(recipientModel) }
            )
            itemViews.add(itemView)
            viewBinding.mainContainer.addView(itemView)
        }
    }

    /**
     * Outside edit mode it only closes. In edit mode with shouldContinue false it shows an alert
     * and stays open. Otherwise it returns the choices. A null selection fails both == false
     * checks, so it also takes the result branch.
     */
    private fun continueAction() {
        if (_viewModel.capsuleSelection?.editMode == false) {
            finish()
        } else if (_viewModel.capsuleSelection?.shouldContinue == false) {
            onError(getStringValue(R.string.capsuleCollection_selection_alert_message))
        } else {
            val intent = Intent()
            intent.putExtra("extra.key.view_data", _viewModel.capsuleSelection?.choices)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun selectChart(item: CapsuleItem) {
        CapsuleSizeChartActivity.sendIntent(this, item.gadget.sizeImageName)
    }

    private fun selectMore(item: CapsuleItem) {
        CapsuleGadgetActivity.sendIntent(this, item.gadget)
    }

    private fun selectSize(item: CapsuleItem, index: Int) {
        val title = getStringValue(R.string.capsuleCollection_sizeChart_title)
        // Null when there is no selection, which leaves the options empty.
        val sizes = _viewModel.capsuleSelection?.availableSizes(item.id)?.map { it.displayLabel }
        val selectedSize = _viewModel.capsuleSelection?.getSize(item.id)?.displayLabel ?: ""
        // The currently selected size is listed first, followed by the other available sizes
        val options = sizes?.filter { it.lowercase() != selectedSize.lowercase() }?.toMutableList()
            ?: mutableListOf()
        // Example: sizes [S, M, L] with "m" selected give [M, S, L]. Matching ignores case, and
        // the label keeps its listed case.
        if (sizes != null) {
            val current = sizes.firstOrNull { it.lowercase() == selectedSize.lowercase() }
            if (current != null) {
                options.add(0, current)
            }
        }
        // The row index goes with the request so the result can name the row it belongs to.
        val intent = GenericListActivity.createIntent(this, title, options, selectedSize, true, index)
        resultLauncher.launch(intent)
    }
}
