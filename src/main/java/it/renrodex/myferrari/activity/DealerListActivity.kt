/*
 * Shows a searchable dealer list in one of two modes chosen by the boolean "From" extra: browsing,
 * where a tapped dealer opens DealerDetailActivity, and selection, where the tapped dealer is
 * returned to the caller. The DealerViewModel is read from the static DealerViewModelHolder, so
 * whoever launches the screen must fill it first. onCreate then inflates and binds the views,
 * styles them for the mode, and hands the activity itself to the adapter, search watcher, focus
 * listener and close-button listener. Opening a detail screen puts the model back in the holder,
 * and a RESULT_OK from that screen ends this one with RESULT_OK too.
 */
package it.renrodex.myferrari.activity

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import adapters.DealerListAdapter
import app.network2.AnalyticsEvent
import app.network2.AnalyticsTracker
import app.network2.InteractionType
import app.ui.BaseActivity
import app.ui.DealerListCloser
import app.ui.DealerListFocusListener
import app.ui.DealerListLoadedAction
import app.ui.DealerSearchWatcher
import app.ui.DispatchingClickListener
import app.viewmodel.DealerViewModel
import app.viewmodel.DealerViewModelHolder
import app.binding.SevenViewBinding
import ferrari.ccp.mobile.R
import androidx.viewbinding.ViewBindings
import it.renrodex.myferrari.view.ActivityToolbar
import app.resources.StringResources
import views.fadeIn
import views.fadeOut
import views.tintDrawable

class DealerListActivity : BaseActivity() {

    var pendingNavigation = false
    lateinit var viewBinding: SevenViewBinding
    lateinit var viewModel: DealerViewModel
    /**
     * Set only from the "From" extra in onCreate; it decides the layout state, colours, toolbar
     * icon, adapter behaviour and what a missing view model leads to.
     */
    var fromDealerSelection = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromDealerSelection = intent.getBooleanExtra("From", false)

        // The view model arrives through DealerViewModelHolder, not the intent. A missing model is
        // reported only in browsing mode; selection mode closes without a result.
        DealerViewModelHolder.viewModel?.let { model ->
            viewModel = model
        } ?: run {
            if (!fromDealerSelection) {
                showMissingViewModelError()
            } else {
                finish()
            }
            return
        }

        AnalyticsTracker.track(AnalyticsEvent.MyferrariDealerList, InteractionType.View)

        // Selection mode applies the default transitions here, while browsing mode shows the
        // loading state instead.
        if (fromDealerSelection) {
            applyDefaultTransitions()
        } else {
            showLoading()
        }

        // Bind the views by hand; the first missing one aborts with its resource name
        val rootView = layoutInflater.inflate(R.layout.activity_dealer_list, null, false)
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        val btnCloseSearch = ViewBindings.findChildViewById(rootView, R.id.btn_close_search) as AppCompatButton?
            ?: throw missingView(R.id.btn_close_search)
        val loader = ViewBindings.findChildViewById(rootView, R.id.loader) as ProgressBar?
            ?: throw missingView(R.id.loader)
        val rclDealers = ViewBindings.findChildViewById(rootView, R.id.rcl_dealers) as RecyclerView?
            ?: throw missingView(R.id.rcl_dealers)
        val searchContainer = ViewBindings.findChildViewById(rootView, R.id.search_container) as ConstraintLayout?
            ?: throw missingView(R.id.search_container)
        val titleSearch = ViewBindings.findChildViewById(rootView, R.id.title_search) as AppCompatTextView?
            ?: throw missingView(R.id.title_search)
        val toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar) as ActivityToolbar?
            ?: throw missingView(R.id.toolbar)
        val txtSearch = ViewBindings.findChildViewById(rootView, R.id.txt_search) as AppCompatEditText?
            ?: throw missingView(R.id.txt_search)

        // The views are passed by position, so their order must match the SevenViewBinding
        // constructor; they are later read back and cast to fixed view types, so a swapped
        // argument fails with ClassCastException.
        viewBinding = SevenViewBinding(
            rootView as ConstraintLayout,
            btnCloseSearch,
            loader,
            rclDealers,
            searchContainer,
            titleSearch,
            toolbar,
            txtSearch
        )
        setContentView(viewBinding.root)

        // In selection mode, two views are hidden and the progress bar is shown before the load
        // starts. DealerListLoadedAction is given the activity for the callback when loading ends.
        if (fromDealerSelection) {
            (viewBinding.f as ConstraintLayout).visibility = View.GONE
            (viewBinding.e as RecyclerView).visibility = View.GONE
            (viewBinding.d as ProgressBar).visibility = View.VISIBLE
            viewModel.loadData(DealerListLoadedAction(this))
        }

        val title = StringResources.string(R.string.myFerrari_dealerLocator_navBarTitle)
        // Only selection mode gets a close icon on the left; browsing mode passes null.
        val leftIcon = if (fromDealerSelection) {
            StringResources.drawable(R.drawable.ic_close)
        } else null

        // The closer is built once and called from the toolbar's close lambda.
        val toolbarListener = DealerListCloser(this)
        (viewBinding.h as ActivityToolbar).configure(title, leftIcon, onCloseClick = { toolbarListener.invoke() })

        // Browsing mode makes no load call here, so it fades the progress bar out and the content
        // in straight away.
        if (!fromDealerSelection) {
            (viewBinding.d as ProgressBar).fadeOut()
            (viewBinding.f as ConstraintLayout).fadeIn()
            (viewBinding.e as RecyclerView).fadeIn()
        }

        (viewBinding.g as AppCompatTextView).text = StringResources.string(R.string.myFerrari_dealerLocator_title)
        (viewBinding.i as AppCompatEditText).hint = StringResources.string(R.string.myFerrari_dealerLocator_placeholder)

        // The dark selection background needs light text. mutate() gives the edit text's
        // background its own drawable state, so tinting it white does not change other views that
        // share the same drawable.
        if (fromDealerSelection) {
            viewBinding.root.setBackgroundColor(StringResources.color(R.color.bgColorDark))
            (viewBinding.g as AppCompatTextView).setTextColor(StringResources.color(R.color.white))
            val background = (viewBinding.i as AppCompatEditText).background.mutate()
            tintDrawable(background, StringResources.color(R.color.white))
            (viewBinding.i as AppCompatEditText).setTextColor(StringResources.color(R.color.white))
            (viewBinding.i as AppCompatEditText).setHintTextColor(StringResources.color(R.color.placeholderLogin))
        }

        (viewBinding.e as RecyclerView).layoutManager = createLayoutManager()
        // This must run after viewModel is assigned, because the adapter receives the model.
        setupAdapter()

        (viewBinding.i as AppCompatEditText).addTextChangedListener(DealerSearchWatcher(this))
        (viewBinding.i as AppCompatEditText).onFocusChangeListener = DealerListFocusListener(this)
        (viewBinding.c as AppCompatButton).setOnClickListener(DispatchingClickListener(this))
    }

    /**
     * Gives DealerListAdapter the model, the mode flag and two lambdas that each receive a dealer:
     * the first handles a tap, the second a request to make that dealer preferred.
     */
    fun setupAdapter() {
        (viewBinding.e as RecyclerView).adapter = DealerListAdapter(
            viewModel,
            fromDealerSelection,
            {
                // Selection mode ends here, returning the tapped dealer as the "Dealer" extra with
                // RESULT_OK.
                if (fromDealerSelection) {
                    val returnIntent = Intent().apply { putExtra("Dealer", it) }
                    setResult(RESULT_OK, returnIntent)
                    finish()
                } else {
                    val model = viewModel
                    val intent = Intent(this, DealerDetailActivity::class.java).apply {
                        putExtra("ExtraViewModel", it)
                    }
                    // The detail screen is reached through the holder, so the model is stored
                    // again before starting it. Request code 1 is the value onActivityResult
                    // checks.
                    DealerViewModelHolder.viewModel = model
                    startActivityForResult(
                        intent,
                        1,
                        ActivityOptions.makeSceneTransitionAnimation(this).toBundle()
                    )
                }
            },
            {
                // Changing the preferred dealer happens only in browsing mode. When the model's
                // canChangePreferred is false, it is refused with an error message.
                if (!fromDealerSelection) {
                    if (!viewModel.canChangePreferred) {
                        showError(StringResources.string(R.string.myFerrari_dealerLocator_doNotupdateDealer))
                    } else {
                        // A dealer with a null identifier is ignored. Otherwise the progress HUD
                        // is shown before the request, and PreferredDealerCallback receives the
                        // activity.
                        val id = it.identifier?.toLong()
                        if (id != null) {
                            showProgressHud()
                            val callback = PreferredDealerCallback(this)
                            viewModel.changePreferred(it, callback)
                        }
                    }
                }
            }
        )
    }

    /**
     * Clears the shared holder so a later launch cannot reuse this model and takes the
     * missing-model path instead. A configuration change keeps it for the recreated screen.
     */
    override fun onDestroy() {
        if (!isChangingConfigurations) DealerViewModelHolder.viewModel = null
        super.onDestroy()
    }

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Only a RESULT_OK for request 1 closes the list, passing RESULT_OK on to this screen's own
     * caller; any other result leaves the list open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

}
