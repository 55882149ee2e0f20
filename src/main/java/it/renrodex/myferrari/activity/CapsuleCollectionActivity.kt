/*
 * Shows a modal screen listing capsule items for driver, codriver and vehicle, with up to two
 * titles and sizes each, and opens a selection screen for one of them. onCreate inflates the
 * layout, finds every view into a CapsuleCollectionBinding, takes its view model from
 * SizeChoicesStateHolder, wires the click listeners and then draws the screen once with refreshUi.
 * requestSelection can first load sizes behind a progress HUD. openSelection then hands a
 * SelectionViewModel to CapsuleSelectionActivity through SelectionViewModelHolder and launches it,
 * and the launcher's callback redraws the screen when that activity returns. viewModel must be
 * assigned in onCreate before any refresh or selection runs.
 */
package it.renrodex.myferrari.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.viewbinding.ViewBindings
import app.binding.CapsuleCollectionBinding
import app.model.CapsuleItem
import app.model.SelectionType
import app.ui.BaseActivity
import app.ui.CapsuleClickListener
import app.ui.CapsuleCollectionCloseHandler
import app.ui.SelectionViewModelHolder
import app.ui.SizeChoicesStateHolder
import app.viewmodel.CapsuleCollectionViewModel
import app.viewmodel.SelectionViewModel
import it.renrodex.myferrari.view.ActivityToolbar
import app.resources.StringResources
import ferrari.ccp.mobile.R

/**
 * Both lateinit fields are set only in onCreate, and viewModel is set only when the state holder
 * has a value.
 */
class CapsuleCollectionActivity :
    BaseActivity() {

    /**
     * Assigned before setContentView; refreshUi and fillItems reach views only through it.
     */
    lateinit var viewBinding: CapsuleCollectionBinding

    /**
     * Registered while the activity is being constructed, because the Activity Result API needs
     * registration before the activity starts. The callback ignores the result code and data and
     * always redraws from viewModel, so changes the selection screen made to the shared view model
     * appear.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        refreshUi()
    }
    /**
     * Stays unset when SizeChoicesStateHolder.currentState is null; onCreate then returns before
     * refreshUi, which would throw UninitializedPropertyAccessException reading it.
     */
    lateinit var viewModel: CapsuleCollectionViewModel
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyDefaultTransitions()
        // Inflated without a parent and not attached; it becomes the content view only after every
        // required child has been found.
        val root = layoutInflater.inflate(R.layout.activity_capsule_collection, null, false)

        // Every view of the layout is required; the first missing one aborts with its resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val body: AppCompatTextView = requireChild(R.id.body)
        val btnSave: AppCompatButton = requireChild(R.id.btn_save)
        val codriverContainer: ConstraintLayout = requireChild(R.id.codriver_container)
        val codriverData: LinearLayout = requireChild(R.id.codriver_data)
        val codriverEdit: AppCompatButton = requireChild(R.id.codriver_edit)
        val codriverHeader: AppCompatTextView = requireChild(R.id.codriver_header)
        val codriverItemSize1: AppCompatTextView = requireChild(R.id.codriver_item_size1)
        val codriverItemSize2: AppCompatTextView = requireChild(R.id.codriver_item_size2)
        val codriverItemTitle1: AppCompatTextView = requireChild(R.id.codriver_item_title1)
        val codriverItemTitle2: AppCompatTextView = requireChild(R.id.codriver_item_title2)
        val codriverPlaceholder: LinearLayout = requireChild(R.id.codriver_placeholder)
        val driverContainer: ConstraintLayout = requireChild(R.id.driver_container)
        val driverData: LinearLayout = requireChild(R.id.driver_data)
        val driverEdit: AppCompatButton = requireChild(R.id.driver_edit)
        val driverHeader: AppCompatTextView = requireChild(R.id.driver_header)
        val driverItemSize1: AppCompatTextView = requireChild(R.id.driver_item_size1)
        val driverItemSize2: AppCompatTextView = requireChild(R.id.driver_item_size2)
        val driverItemTitle1: AppCompatTextView = requireChild(R.id.driver_item_title1)
        val driverItemTitle2: AppCompatTextView = requireChild(R.id.driver_item_title2)
        val driverPlaceholder: LinearLayout = requireChild(R.id.driver_placeholder)
        val labelSuccess: AppCompatTextView = requireChild(R.id.label_success)
        val logoImage: AppCompatImageView = requireChild(R.id.logo_image)
        val mainContainer: LinearLayout = requireChild(R.id.main_container)
        val scrollview: ScrollView = requireChild(R.id.scrollview)
        val sentContainer: LinearLayout = requireChild(R.id.sent_container)
        // This id comes from the com.lokalise.sdk R class, not the app's own R.
        val titleView: AppCompatTextView = requireChild(com.lokalise.sdk.R.id.title)
        val toolbar: ActivityToolbar = requireChild(R.id.toolbar)
        val vehicleContainer: ConstraintLayout = requireChild(R.id.vehicle_container)
        val vehicleData: LinearLayout = requireChild(R.id.vehicle_data)
        val vehicleHeader: AppCompatTextView = requireChild(R.id.vehicle_header)
        val vehicleItemSize1: AppCompatTextView = requireChild(R.id.vehicle_item_size1)
        val vehicleItemSize2: AppCompatTextView = requireChild(R.id.vehicle_item_size2)
        val vehicleItemTitle1: AppCompatTextView = requireChild(R.id.vehicle_item_title1)
        val vehicleItemTitle2: AppCompatTextView = requireChild(R.id.vehicle_item_title2)
        val vehicleView: AppCompatButton = requireChild(R.id.vehicle_view)

        // The cast requires the layout's root element to be a ConstraintLayout; any other root
        // throws ClassCastException here.
        val rootLayout = root as ConstraintLayout
        // Arguments are positional and many share a type, so swapping two text views would still
        // compile but bind the wrong view.
        viewBinding = CapsuleCollectionBinding(
            rootLayout, body, btnSave,
            codriverContainer, codriverData, codriverEdit, codriverHeader, codriverItemSize1,
            codriverItemSize2, codriverItemTitle1, codriverItemTitle2, codriverPlaceholder, driverContainer,
            driverData, driverEdit, driverHeader, driverItemSize1, driverItemSize2,
            driverItemTitle1, driverItemTitle2, driverPlaceholder, labelSuccess, logoImage,
            mainContainer, scrollview, sentContainer, titleView,
            toolbar, vehicleContainer, vehicleData, vehicleHeader,
            vehicleItemSize1, vehicleItemSize2, vehicleItemTitle1, vehicleItemTitle2, vehicleView
        )
        setContentView(rootLayout)

        // The view model comes from SizeChoicesStateHolder, not from intent extras or saved state.
        val controller = SizeChoicesStateHolder.currentState
        // With no state held, an error is shown and setup stops, leaving the toolbar, the
        // listeners and the item texts unset.
        if (controller == null) {
            showMissingViewModelError()
            return
        } else {
            viewModel = controller
        }

        // No back action is given; closing goes through CapsuleCollectionCloseHandler, which holds
        // this activity, and the toolbar is set up as modal.
        ActivityToolbar.configure(
            viewBinding.toolbar,
            StringResources.getString(R.string.capsuleCollection_title),
            onBack = null,
            onClose = CapsuleCollectionCloseHandler(this),
            isModal = true
        )
        viewBinding.logoImage.setImageResource(R.drawable.new_icona)

        // Each clickable view gets a CapsuleClickListener with this activity and its own number
        // from 0 to 5; the number is the only thing that tells these listeners apart.
        viewBinding.driverEdit.setOnClickListener(CapsuleClickListener(this, 0))
        viewBinding.driverPlaceholder.setOnClickListener(CapsuleClickListener(this, 1))
        viewBinding.codriverEdit.setOnClickListener(CapsuleClickListener(this, 2))
        viewBinding.codriverPlaceholder.setOnClickListener(CapsuleClickListener(this, 3))
        viewBinding.vehicleView.setOnClickListener(CapsuleClickListener(this, 4))
        viewBinding.btnSave.setOnClickListener(CapsuleClickListener(this, 5))

        refreshUi()
    }

    /**
     * Sets only texts and visibilities from viewModel, so it can run again after each return from
     * the selection screen. With editMode true both driverEdit and codriverEdit show the edit
     * label, otherwise the view label; btnSave's own text is not touched.
     */
    fun refreshUi() {
        val saveTitle = if (viewModel.editMode) {
            StringResources.getString(R.string.capsuleCollection_edit_button)
        } else {
            StringResources.getString(R.string.capsuleCollection_view_button)
        }
        viewBinding.driverEdit.setText(saveTitle)
        viewBinding.codriverEdit.setText(saveTitle)
        viewBinding.sentContainer.visibility = if (viewModel.shouldShowSentView) View.VISIBLE else View.GONE
        viewBinding.btnSave.visibility = if (viewModel.shouldShowSaveButton) View.VISIBLE else View.GONE

        // In edit mode, an item still missing its size shows the placeholder instead of the section
        val driverVisible = viewModel.driverItems.any { it.size == null } && viewModel.editMode
        // Example: with editMode true and driver sizes M and null, driverVisible is true, so the
        // placeholder shows and the edit button and container are gone. With editMode false the
        // container always shows, even when sizes are missing.
        viewBinding.driverPlaceholder.visibility = if (driverVisible) View.VISIBLE else View.GONE
        viewBinding.driverEdit.visibility = if (driverVisible) View.GONE else View.VISIBLE
        viewBinding.driverContainer.visibility = if (driverVisible) View.GONE else View.VISIBLE
        // Titles and sizes are filled even while the container is hidden, so they are current when
        // it is shown again.
        fillItems(
            listOf<AppCompatTextView>(viewBinding.driverItemTitle1, viewBinding.driverItemTitle2),
            listOf<AppCompatTextView>(viewBinding.driverItemSize1, viewBinding.driverItemSize2),
            viewModel.driverItems
        )

        val codriverVisible = viewModel.codriverItems.any { it.size == null } && viewModel.editMode
        viewBinding.codriverPlaceholder.visibility = if (codriverVisible) View.VISIBLE else View.GONE
        viewBinding.codriverEdit.visibility = if (codriverVisible) View.GONE else View.VISIBLE
        viewBinding.codriverContainer.visibility = if (codriverVisible) View.GONE else View.VISIBLE
        fillItems(
            listOf<AppCompatTextView>(viewBinding.codriverItemTitle1, viewBinding.codriverItemTitle2),
            listOf<AppCompatTextView>(viewBinding.codriverItemSize1, viewBinding.codriverItemSize2),
            viewModel.codriverItems
        )

        // The vehicle section has no placeholder or edit toggle here; its visibility is left as
        // the layout set it.
        fillItems(
            listOf<AppCompatTextView>(viewBinding.vehicleItemTitle1, viewBinding.vehicleItemTitle2),
            listOf<AppCompatTextView>(viewBinding.vehicleItemSize1, viewBinding.vehicleItemSize2),
            viewModel.vehicleItems
        )
    }

    /**
     * Pairs items with views by index. getOrNull drops items past the number of views, and views
     * past the number of items keep their earlier text. For example, three items fill slots 1 and
     * 2 with items 0 and 1 and ignore item 2, while a single item leaves title2 and size2
     * unchanged. Null views in the lists are skipped by the safe calls.
     */
    private fun fillItems(
        titles: List<AppCompatTextView?>,
        sizes: List<AppCompatTextView?>,
        items: List<CapsuleItem>
    ) {
        items.forEachIndexed { index, item ->
            titles.getOrNull(index)?.text = item.gadget.title
            sizes.getOrNull(index)?.text = item.sizeText
        }
    }

    /**
     * The selection view model is stored in SelectionViewModelHolder rather than in the intent,
     * which carries no extras, and it is stored before the launch. The screen opens with a scene
     * transition, and its return triggers the resultLauncher callback.
     */
    fun openSelection(type: SelectionType) {
        val selectionViewModel: SelectionViewModel = viewModel.makeSelectionViewModel(type)
        val intent = Intent(this, CapsuleSelectionActivity::class.java)
        SelectionViewModelHolder.value = selectionViewModel
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this)
        resultLauncher.launch(intent, options)
    }

    fun requestSelection(type: SelectionType) {
        // Sizes are fetched first only when viewModel.shouldGetSizes is true and the type is not
        // VEHICLE; a vehicle selection always opens straight away.
        if (viewModel.shouldGetSizes && type != SelectionType.VEHICLE) {
            showProgressHud()
            // The HUD shown above stays up until this callback runs, and it is dismissed before
            // the selection screen opens.
            viewModel.loadSizes {
                dismissProgressHud()
                openSelection(type)
            }
        } else {
            openSelection(type)
        }
    }
}
