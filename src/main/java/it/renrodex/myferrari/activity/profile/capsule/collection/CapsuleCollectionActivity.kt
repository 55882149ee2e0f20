/*
 * Shows a capsule collection screen with three recipient sections (driver, co-driver, vehicle),
 * each with up to two items shown as a title and a size, and lets the user pick a replacement on a
 * selection screen. The data arrives as a parcelable extra and is stored on the view model.
 * refreshViews derives every text and visibility from that view-model state and runs after each
 * change. Opening a driver or co-driver selection first asks the view model to load sizes, and the
 * getSizeLovvaData observer then launches the selection for the remembered selectedType. The
 * returned item replaces the matching list.
 */
package it.renrodex.myferrari.activity.profile.capsule.collection

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.profile.capsule.selection.CapsuleSelectionActivity
import it.renrodex.myferrari.databinding.ActivityCapsuleCollectionBinding
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.model.capsule_collection.RecipientType
import it.renrodex.myferrari.model.view_models.CapsuleCollectionData
import it.renrodex.myferrari.util.getStringValue

@AndroidEntryPoint
class CapsuleCollectionActivity : Hilt_CapsuleCollectionActivity() {
    private lateinit var _viewBinding: ActivityCapsuleCollectionBinding
    override val _viewModel: CapsuleCollectionViewModel by viewModels()

    /**
     * Continues only on RESULT_OK with a capsuleCollectionRecipientData extra. The list for
     * selectedType is cleared and given just the returned item, so a two-item list ends with one.
     * refreshViews then writes only the views whose index still has an item.
     */
    private val selectionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        result.takeIf { it.resultCode == Activity.RESULT_OK }
            ?.data
            ?.extras
            ?.capsuleCollectionRecipientData
            ?.let {
                when (_viewModel.selectedType) {
                    RecipientType.DRIVER -> _viewModel.capsuleCollectionData?.driverItems?.apply {
                        clear()
                        add(it)
                    }

                    RecipientType.CODRIVER -> _viewModel.capsuleCollectionData?.coDriverItems?.apply {
                        clear()
                        add(it)
                    }

                    RecipientType.VEHICLE -> _viewModel.capsuleCollectionData?.vehicleItems?.apply {
                        clear()
                        add(it)
                    }

                    null -> TODO()
                }
                refreshViews()
            }
    }


    /**
     * The suppression covers the untyped getParcelableExtra overload used below API 33, which is
     * deprecated.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityCapsuleCollectionBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        // The key must match the one sendIntent writes. If the extra is absent,
        // capsuleCollectionData is null and every safe call in refreshViews is skipped.
        _viewModel.capsuleCollectionData =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "capsule_collection_data",
                CapsuleCollectionData::class.java
            )
        } else {
            intent.getParcelableExtra("capsule_collection_data")
        }


        // Driver and co-driver each have two tap targets, the edit button and the placeholder,
        // that open the same selection; the vehicle has one.
        _viewBinding.apply {
            logoImage.setImageResource(R.drawable.new_icona)

            driverEdit.setOnSafeClickListener {
                openSelection(RecipientType.DRIVER)
            }

            driverPlaceholder.setOnSafeClickListener {
                openSelection(RecipientType.DRIVER)
            }

            codriverEdit.setOnSafeClickListener {
                openSelection(RecipientType.CODRIVER)
            }

            codriverPlaceholder.setOnSafeClickListener {
                openSelection(RecipientType.CODRIVER)
            }

            vehicleView.setOnSafeClickListener {
                openSelection(RecipientType.VEHICLE)
            }

            // Loading stays on until saveSizeChoicesData emits; its observer stops it and redraws.
            btnSave.setOnSafeClickListener {
                startLoading()
                _viewModel.saveSizeChoices()
            }
        }

        // Draws the initial state from the intent data before any observer fires.
        refreshViews()

        _viewModel.saveSizeChoicesData.observe(this) {
            stopLoading()
            refreshViews()
        }

        // Once the sizes are loaded, continue with the selection
        _viewModel.getSizeLovvaData.observe(this) {
            // Pairs with the startLoading in openSelection; if selectedType is null, nothing
            // opens.
            stopLoading()
            _viewModel.selectedType?.let { type ->
                presentCapsuleSelection(type)
            }
        }
    }

    /**
     * Rebuilds the whole screen from capsuleCollectionData, so it can be called after any change
     * in any order. The edit label depends only on editMode.
     */
    fun refreshViews() {
        with(_viewBinding) {
            val editButtonTitle = getStringValue(
                if (_viewModel.capsuleCollectionData?.editMode == true) {
                    R.string.capsuleCollection_edit_button
                } else {
                    R.string.capsuleCollection_view_button
                }
            )
            driverEdit.text = editButtonTitle
            codriverEdit.text = editButtonTitle

            sentContainer.visibility = if (_viewModel.capsuleCollectionData?.shouldShowSentView == true) {
                View.VISIBLE
            } else {
                View.GONE
            }

            btnSave.visibility = if (_viewModel.capsuleCollectionData?.shouldShowSaveButton == true) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // If any driver item has a null size, edit mode shows the placeholder and hides the
            // edit button and data, while view mode does the opposite. Example: editMode true with
            // items [size M, size null] gives a visible placeholder and hidden edit button and
            // data.
            _viewModel.capsuleCollectionData?.driverItems
                ?.find { it.size == null }
                ?.let {
                    driverPlaceholder.visibility = if (_viewModel.capsuleCollectionData?.editMode == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    driverEdit.visibility = if (_viewModel.capsuleCollectionData?.editMode == true) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                    driverData.visibility = if (_viewModel.capsuleCollectionData?.editMode == true) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                } ?: run {
                    // Also runs when capsuleCollectionData or driverItems is null, or when every
                    // item has a size.
                    driverPlaceholder.visibility = View.GONE
                    driverEdit.visibility = View.VISIBLE
                    driverData.visibility = View.VISIBLE
            }

            // Only the first two items are displayed. An index without an item leaves that view's
            // text as it was.
            listOf(driverItemTitle1, driverItemTitle2).forEachIndexed { index, view ->
                _viewModel.capsuleCollectionData?.driverItems?.getOrNull(index)?.let {
                    view.text = it.gadget.title
                }
            }
            listOf(driverItemSize1, driverItemSize2).forEachIndexed { index, view ->
                _viewModel.capsuleCollectionData?.driverItems?.getOrNull(index)?.let {
                    view.text = it.sizeText
                }
            }

            // The same placeholder rule as the driver section, applied to the co-driver items.
            _viewModel.capsuleCollectionData?.coDriverItems
                ?.find { it.size == null }
                ?.let {
                    codriverPlaceholder.visibility = if (_viewModel.capsuleCollectionData?.editMode == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    codriverEdit.visibility = if (_viewModel.capsuleCollectionData?.editMode == true) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                    codriverData.visibility = if (_viewModel.capsuleCollectionData?.editMode == true) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                } ?: run {
                    // Reached when no co-driver item lacks a size or the list is absent.
                    codriverPlaceholder.visibility = View.GONE
                    codriverEdit.visibility = View.VISIBLE
                    codriverData.visibility = View.VISIBLE
            }

            listOf(codriverItemTitle1, codriverItemTitle2).forEachIndexed { index, view ->
                _viewModel.capsuleCollectionData?.coDriverItems?.getOrNull(index)?.let {
                    view.text = it.gadget.title
                }
            }
            listOf(codriverItemSize1, codriverItemSize2).forEachIndexed { index, view ->
                _viewModel.capsuleCollectionData?.coDriverItems?.getOrNull(index)?.let {
                    view.text = it.sizeText
                }
            }

            // The vehicle section has no placeholder or edit toggling; only titles and sizes are
            // written.
            listOf(vehicleItemTitle1, vehicleItemTitle2).forEachIndexed { index, view ->
                _viewModel.capsuleCollectionData?.vehicleItems?.getOrNull(index)?.let {
                    view.text = it.gadget.title
                }
            }
            listOf(vehicleItemSize1, vehicleItemSize2).forEachIndexed { index, view ->
                _viewModel.capsuleCollectionData?.vehicleItems?.getOrNull(index)?.let {
                    view.text = it.sizeText
                }
            }
        }
    }

    /**
     * shouldGetSizes != false is true for both null and true. Example: with null, DRIVER loads
     * sizes first, while VEHICLE always opens directly.
     */
    private fun openSelection(recipientType: RecipientType) {
        // Sizes must be loaded first, except for the vehicle set
        if (_viewModel.capsuleCollectionData?.shouldGetSizes != false && recipientType != RecipientType.VEHICLE) {
            // Must be set before the asynchronous load, since the getSizeLovvaData observer reads
            // it to know which section to open.
            _viewModel.selectedType = recipientType
            startLoading()
            _viewModel.getSizeLovva()
        } else {
            presentCapsuleSelection(recipientType)
            // Set after launch; the result callback arrives later and reads it to pick the list to
            // replace.
            _viewModel.selectedType = recipientType

        }
    }

    private fun presentCapsuleSelection(recipientType: RecipientType) {
        // If makeSelectionData returns null or the data is absent, no selection screen is
        // launched.
        _viewModel.capsuleCollectionData?.makeSelectionData(recipientType)
            ?.let {
                selectionLauncher.launch(CapsuleSelectionActivity.createIntent(this, it))
            }
    }

    companion object {
        /**
         * Starts the activity itself and also returns the intent it built, carrying the data under
         * the key onCreate reads.
         */
        fun sendIntent(activity: Activity, capsuleCollectionData: CapsuleCollectionData): Intent {
            val intent = Intent(activity, CapsuleCollectionActivity::class.java)
            intent.putExtra("capsule_collection_data", capsuleCollectionData)
            activity.startActivity(intent)

            return intent
        }
    }
}
