/*
 * Lists a car's documents and, when a manual entry exists, shows a manual link below them; the
 * same screen is reused for the nested manuals list. onCreate finds nine required child views and
 * throws for the first one missing. It then takes both view models from the SharedViewModels
 * slots, which the launching code must fill before starting the activity. setupDocumentList either
 * shows the empty state or fills the RecyclerView with a DocumentsAdapter whose taps download a
 * file behind a progress HUD. A CarDocumentListUpdate is registered in ListenerRegistry after
 * setup and removed again in onDestroy.
 */
package it.renrodex.myferrari.activity

import adapters.DocumentsAdapter
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ServiceListBinding
import app.profile.ui.ActionClickListener
import app.profile.ui.EmptyStateType
import app.ui.BaseActivity
import app.ui.DispatchingClickListener
import app.ui.DocumentUploadHandler
import app.ui.SharedViewModels
import app.viewmodel.CarViewModel
import app.viewmodel.DocumentFile
import app.viewmodel.DocumentListViewModel
import app.network2.AnalyticsEvent
import app.network2.AnalyticsTracker
import app.network2.InteractionType
import app.ui.CarDocumentListUpdate
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.view.EmptyStateView
import it.renrodex.myferrari.view.ItemLargeLinkView
import app.resources.StringResources
import services.ListenerRegistry
import androidx.viewbinding.ViewBindings

/**
 * Open so that CarManualListActivity can reuse it for the nested manuals list. Both view models
 * are handed over through SharedViewModels, not through the intent.
 */
open class CarDocumentListActivity : BaseActivity() {
    /**
     * Assigned only after all nine lookups succeed.
     */
    lateinit var viewBinding: ServiceListBinding
    lateinit var viewModel: DocumentListViewModel
    /**
     * Comes from SharedViewModels.repository and is passed on as the repository when the nested
     * manuals list is opened.
     */
    lateinit var carViewModel: CarViewModel
    /**
     * Kept so onDestroy removes the same instance that onCreate added to
     * ListenerRegistry.callbacks.
     */
    private var documentListUpdate: CarDocumentListUpdate? = null

    /**
     * The empty state shows only when loadData returns an empty collection and there is also no
     * footer manual entry. With documents but no footer, or a footer but no documents, the list
     * path runs. loadData is called on every call of this method.
     */
    fun setupDocumentList() {
        if (viewModel.loadData().isEmpty() && viewModel.footerCellViewModels == null) {
            (viewBinding.emptyState as EmptyStateView).setVisibility(true)
            (viewBinding.rclDocuments as RecyclerView).visibility = View.GONE
            (viewBinding.manualView as ItemLargeLinkView).visibility = View.GONE
            return
        }
        (viewBinding.rclDocuments as RecyclerView).layoutManager = createLayoutManager()
        (viewBinding.rclDocuments as RecyclerView).adapter = DocumentsAdapter(
                viewModel.documentViewModels,
                {
                    // Each tap shows the progress HUD before the download starts;
                    // DocumentDownloadCallback receives this activity and the tapped document.
                    documentViewModel: DocumentFile ->
                    showProgressHud()
                    documentViewModel.downloadFile(
                            DocumentDownloadCallback(
                                    this,
                                    documentViewModel
                            )
                    )
                    Unit
                })
        // Whether the manual link appears depends only on footerCellViewModels being non-null;
        // when it is null, the link is set GONE.
        viewModel.footerCellViewModels?.let { footerCell ->
            (viewBinding.manualView as ItemLargeLinkView).visibility = View.VISIBLE
            val manualView = viewBinding.manualView as ItemLargeLinkView
            val manualTitle = StringResources.getString(R.string.myFerrari_car_documents_vehicleManual)
            val manualIcon = StringResources.getDrawable(R.drawable.smart_manual)
            // With several manuals a nested list opens, otherwise the single manual is downloaded
            val onClick: () -> Unit = {
                if (viewModel.manuals.size > 1) {
                    // Example: with three manuals, a Manual-kind DocumentListViewModel is built
                    // over the same car availability, chassis and manuals, and the nested screen
                    // opens. With one manual, or none, the footer cell's own file is downloaded
                    // directly.
                    val manualsViewModel = DocumentListViewModel(
                            viewModel.carAvailable,
                            viewModel.chassis,
                            viewModel.manuals,
                            DocumentListViewModel.DocumentKind.Manual
                    )
                    val currentCarViewModel = carViewModel
                    val intent = Intent(this, CarManualListActivity::class.java)
                    // Both slots are filled before startActivity because CarManualListActivity
                    // runs this class's onCreate and reads them there; the repository slot gets
                    // the same car view model this screen uses.
                    SharedViewModels.viewModel = manualsViewModel
                    SharedViewModels.repository = currentCarViewModel
                    this.startActivity(
                            intent,
                            ActivityOptions.makeSceneTransitionAnimation(this).toBundle()
                    )
                } else {
                    showProgressHud()
                    footerCell.downloadFile(
                            ManualDownloadCallback(
                                    this,
                                    footerCell
                            )
                    )
                }
            }
            manualView.viewBinding.title.text = manualTitle
            manualView.viewBinding.icon.setImageDrawable(manualIcon)
            // The click goes to the view's inner container rather than to the ItemLargeLinkView
            // itself.
            manualView.viewBinding.container.setOnClickListener(ActionClickListener(onClick, 13))
        } ?: run { (viewBinding.manualView as ItemLargeLinkView).visibility = View.GONE }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Reassigned before every lookup, so when a lookup returns null, i holds that view's ID
        // and the shared message at the throws names it.
        var i = 0
        super.onCreate(savedInstanceState)
        setupTransitions()
        val view2 = layoutInflater.inflate(R.layout.activity_document_list, null as ViewGroup?, false)
        i = R.id.btn_toggle_menu
        val appCompatImageView = ViewBindings.findChildViewById(view2, R.id.btn_toggle_menu) as AppCompatImageView?
        if (appCompatImageView != null) {
            i = R.id.empty_state
            val emptyStateView = ViewBindings.findChildViewById(view2, R.id.empty_state) as EmptyStateView?
            if (emptyStateView != null) {
                i = R.id.header_separator
                val appCompatImageView2 = ViewBindings.findChildViewById(view2, R.id.header_separator) as AppCompatImageView?
                if (appCompatImageView2 != null) {
                    i = R.id.main_container
                    val linearLayout = ViewBindings.findChildViewById(view2, R.id.main_container) as LinearLayout?
                    if (linearLayout != null) {
                        i = R.id.main_title
                        val appCompatTextView = ViewBindings.findChildViewById(view2, R.id.main_title) as AppCompatTextView?
                        if (appCompatTextView != null) {
                            i = R.id.manual_view
                            val itemLargeLinkView = ViewBindings.findChildViewById(view2, R.id.manual_view) as ItemLargeLinkView?
                            if (itemLargeLinkView != null) {
                                i = R.id.rcl_documents
                                val recyclerView = ViewBindings.findChildViewById(view2, R.id.rcl_documents) as RecyclerView?
                                if (recyclerView != null) {
                                    i = R.id.scrollview
                                    val nestedScrollView = ViewBindings.findChildViewById(view2, R.id.scrollview) as NestedScrollView?
                                    if (nestedScrollView != null) {
                                        i = R.id.toolbar
                                        val constraintLayout = ViewBindings.findChildViewById(view2, R.id.toolbar) as ConstraintLayout?
                                        if (constraintLayout != null) {
                                            // Reached only with all nine views found; after the
                                            // root, the arguments follow the lookup order.
                                            this.viewBinding = ServiceListBinding(view2 as ConstraintLayout, appCompatImageView, emptyStateView, appCompatImageView2, linearLayout, appCompatTextView, itemLargeLinkView, recyclerView, nestedScrollView, constraintLayout)
                                            setContentView(this.viewBinding.getRoot())
                                            // Both slots are checked after setContentView; if
                                            // either is null, the screen stops before the storage
                                            // helper, list, listener or analytics are set up.
                                            SharedViewModels.viewModel?.let {
                                                viewModel = it
                                            } ?: run { showMissingViewModelError(); return }

                                            SharedViewModels.repository?.let {
                                                carViewModel = it
                                            } ?: run { showMissingViewModelError(); return }

                                            // Called only once both view models are present, and
                                            // before the list is built.
                                            initStorageHelper(savedInstanceState, DocumentUploadHandler(
                                                    this
                                            ))
                                            this.viewBinding.mainTitle.text = StringResources.getString(R.string.myFerrari_car_documents_title)
                                            (this.viewBinding.btnToggleMenu as AppCompatImageView).visibility = if (this.viewModel.carAvailable) View.VISIBLE else View.GONE
                                            (this.viewBinding.btnToggleMenu as AppCompatImageView).setOnClickListener(DispatchingClickListener(
                                                    this
                                            ))
                                            (this.viewBinding.emptyState as EmptyStateView).setState(EmptyStateType.NoDocuments)
                                            // The empty state's type is set just above, before
                                            // this call may make that view visible.
                                            setupDocumentList()
                                            // Registered after the first list setup, so anything
                                            // it delivers reaches a screen whose views and view
                                            // models are already in place.
                                            documentListUpdate = CarDocumentListUpdate(this).also { ListenerRegistry.callbacks.add(it) }
                                            // The manual subclass runs this same onCreate, so
                                            // opening the nested manuals list also tracks
                                            // MyferrariGarageCarDocuments.
                                            AnalyticsTracker.track(AnalyticsEvent.MyferrariGarageCarDocuments, InteractionType.View)
                                            return
                                        }
                                        throw NullPointerException("Missing required view with ID: ".plus(view2.resources.getResourceName(i)))
                                    }
                                    throw NullPointerException("Missing required view with ID: ".plus(view2.resources.getResourceName(i)))
                                }
                                throw NullPointerException("Missing required view with ID: ".plus(view2.resources.getResourceName(i)))
                            }
                            throw NullPointerException("Missing required view with ID: ".plus(view2.resources.getResourceName(i)))
                        }
                        throw NullPointerException("Missing required view with ID: ".plus(view2.resources.getResourceName(i)))
                    }
                    throw NullPointerException("Missing required view with ID: ".plus(view2.resources.getResourceName(i)))
                }
                throw NullPointerException("Missing required view with ID: ".plus(view2.resources.getResourceName(i)))
            }
            throw NullPointerException("Missing required view with ID: ".plus(view2.resources.getResourceName(i)))
        }
        // When the very first lookup fails, i already holds btn_toggle_menu's ID rather than its
        // initial 0.
        throw NullPointerException("Missing required view with ID: ".plus(view2.resources.getResourceName(i)))
    }

    /**
     * The listener is removed before super.onDestroy so the registry no longer refers to this
     * activity.
     */
    override fun onDestroy() {
        // Only the viewModel slot is cleared, and not on a configuration change; repository keeps its value.
        documentListUpdate?.let { ListenerRegistry.callbacks.remove(it) }
        // On a configuration change, the recreated activity runs onCreate again and reads this
        // slot, so clearing it then would send the new instance down the missing-view-model path.
        // When a nested manuals screen is destroyed, it also clears the slot, while the document
        // list beneath it keeps its own viewModel field.
        if (!isChangingConfigurations) SharedViewModels.viewModel = null
        super.onDestroy()
    }
}
