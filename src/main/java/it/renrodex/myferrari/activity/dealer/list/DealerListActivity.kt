/*
 * Lists the user's dealers in a RecyclerView rebuilt from the view model's uiState flow: the
 * dealers come from the intent when the caller passes them, otherwise from a backend load. Text
 * typed in the search field goes to the view model, which switches Result states into search mode,
 * and rows() turns each Result into title strings and dealers. Tapping a dealer either returns it
 * to the caller or opens its detail. Tapping the star asks the view model to change the preferred
 * dealer; the loader started then is stopped by the preferredDealerData observer, and the new list
 * arrives through the PreferredDealer event.
 */
package it.renrodex.myferrari.activity.dealer.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.BaseActivity
import it.renrodex.myferrari.activity.dealer.detail.DealerDetailActivity
import it.renrodex.myferrari.activity.dealer.detail.sendIntent
import it.renrodex.myferrari.activity.onError
import it.renrodex.myferrari.activity.onErrorGenericApi
import it.renrodex.myferrari.core.manager.ChangeDataEvent
import it.renrodex.myferrari.databinding.ActivityDealerListBinding
import it.renrodex.myferrari.databinding.ItemDealerAdapterBinding
import it.renrodex.myferrari.databinding.ItemDealerHeaderBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.inflater
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.verticalLayoutManager
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.extension.writeBool
import it.renrodex.myferrari.model.dealer.Dealer
import it.renrodex.myferrari.model.view_models.DealerData
import it.renrodex.myferrari.util.REPLACER
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.getStringValue
import kotlinx.coroutines.launch

fun DealerListActivity.Companion.sendIntent(
    context: Context,
    dealerData: DealerData,
    fromEnquiryOrConfiguration: Boolean = false
) {
    // The flag defaults to false, so callers outside enquiry or configuration flows can leave it
    // out. With it, the list opens for a result: the picked dealer reaches the caller's
    // onLaunchResultOk.
    val act = Intent(context, DealerListActivity::class.java)
    // onCreate reads this extra back under the same key, as a DealerData parcelable.
    act.putExtra("dealer_data", dealerData)
    // onCreate reads this flag with getBooleanExtra under the same key.
    act.writeBool("from_enquiry_or_configuration", fromEnquiryOrConfiguration)
    // A context that is not a BaseActivity starts the list with startActivity even when the flag
    // is set, so no result comes back to it.
    if (fromEnquiryOrConfiguration && context is BaseActivity) context.launch(act) else context.startActivity(act)
}

/**
 * The user's dealers (the preferred one first), searchable by name. Opened from an enquiry or a
 * configuration, a tapped dealer goes back to the caller under "dealer"; otherwise it opens the
 * dealer's detail and its star makes it the preferred dealer.
 */
@AndroidEntryPoint
class DealerListActivity : Hilt_DealerListActivity() {

    /**
     * Scoped to this activity, so it outlives rotations, and its fromEnquiryOrConfiguration is
     * backed by a saved-state key.
     */
    override val _viewModel: DealerListViewModel by viewModels()

    /**
     * Set first thing in onCreate; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _viewBinding: ActivityDealerListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityDealerListBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        // Copied into the view model on every creation; a missing extra counts as false.
        _viewModel.fromEnquiryOrConfiguration = intent.getBooleanExtra("from_enquiry_or_configuration", false)

        // Closing finishes without setResult, so a caller waiting for a pick gets RESULT_CANCELED.
        _viewBinding.toolbar.configure(getStringValue(R.string.myFerrari_dealerLocator_navBarTitle), onCloseClick = { finish() })
        _viewBinding.titleSearch.text = getStringValue(R.string.myFerrari_dealerLocator_title)
        _viewBinding.searchText.hint = getStringValue(R.string.myFerrari_dealerLocator_placeholder)
        // Every change, clearing included, reaches the view model; a null Editable becomes "",
        // which leaves search mode.
        _viewBinding.searchText.doAfterTextChanged { _viewModel.search(it?.toString().orEmpty()) }
        // Reload is offered only in the Error state, where showState turns it on, and it goes back
        // to the backend load.
        _viewBinding.emptyState.setOnReloadClick { _viewModel.getContactDealers() }
        _viewBinding.dealers.verticalLayoutManager()

        // uiState begins with Loading, so the loader shows before the first real state.
        lifecycleScope.launch { _viewModel.uiState.collect { showState(it) } }
        // A preferred dealer made elsewhere (the dealer detail opened from here) shows here too, as on the home's card.
        lifecycleScope.launch {
            _viewModel.eventManager.changeEventData.collect {
                // The setter in the view model turns the new DealerData into a fresh Result, so
                // the list redraws with the star on the new preferred dealer.
                if (it is ChangeDataEvent.PreferredDealer) _viewModel.dealerData = DealerData(it.response.items)
            }
        }

        // Paired with startLoading in onFavouriteClick; on success the list changes through the
        // event collected above, not here.
        _viewModel.preferredDealerData.observe(this) {
            if (it !is Resource.Loading) stopLoading()
            if (it is Resource.Error) onErrorGenericApi(it.message)
        }

        // The dealers the caller already holds are shown as they are; without them they are loaded.
        val dealerData = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Before API 33 only the untyped, now deprecated getParcelableExtra exists.
            intent.getParcelableExtra<DealerData>("dealer_data")
        } else {
            intent.getParcelableExtra("dealer_data", DealerData::class.java)
        }
        // After a configuration change the view model already holds its state, so the list is
        // neither reset nor loaded again.
        if (savedInstanceState == null) {
            if (dealerData != null) _viewModel.dealerData = dealerData else _viewModel.getContactDealers()
        }
    }

    /**
     * Hiding all three views first leaves exactly one of loader, empty state or list visible for
     * each state.
     */
    private fun showState(state: DealerListViewModel.UiState) {
        _viewBinding.loader.gone()
        _viewBinding.emptyState.gone()
        _viewBinding.dealers.gone()
        when (state) {
            DealerListViewModel.UiState.Loading -> _viewBinding.loader.visible()
            DealerListViewModel.UiState.Error -> {
                _viewBinding.emptyState.setHasReload(true)
                _viewBinding.emptyState.setMessage(getStringValue(R.string.emptyState_genericError_title))
                _viewBinding.emptyState.visible()
            }
            DealerListViewModel.UiState.Empty -> {
                _viewBinding.emptyState.setHasReload(false)
                // The empty state reuses the count text with "%d" set to "0".
                _viewBinding.emptyState.setMessage(getStringValue(R.string.myFerrari_dealerLocator_result_full).replace("%d", "0"))
                _viewBinding.emptyState.visible()
            }
            is DealerListViewModel.UiState.Result -> {
                // A new adapter is made for each Result, so every search keystroke rebuilds the
                // whole list.
                _viewBinding.dealers.adapter = DealerListAdapter(rows(state))
                _viewBinding.dealers.visible()
            }
        }
    }

    /** Preferred and other dealers under their titles; while searching, the matches under the count. */
    private fun rows(state: DealerListViewModel.UiState.Result): List<Any> {
        val data = state.dealers
        if (state.searchEnabled) {
            // Matching ignores case, so the query "ro" matches a name containing "Ro" or "RO";
            // search mode needs a non-empty query, so a dealer with no name never matches.
            val found = data.dealers.filter { it.organizationName.orEmpty().contains(_viewModel.search, true) }
            // The title follows the match count: 0 uses the zero text, 1 the singular, 2 or more
            // the plural.
            val title = when (found.size) {
                0 -> R.string.myFerrari_dealerLocator_result_zero
                1 -> R.string.myFerrari_dealerLocator_result_singular
                else -> R.string.myFerrari_dealerLocator_result_plural
            }
            // With 3 matches for "ro", "%d" becomes "3" and REPLACER becomes "ro".
            val count = getStringValue(title).replace("%d", found.size.toString()).replace(REPLACER, _viewModel.search)
            // In search mode the preferred dealer is not set apart: all matches follow the single
            // count title.
            return listOf<Any>(count) + found
        }
        val rows = mutableListOf<Any>()
        // The "preferred" title is added only together with a preferred dealer.
        data.preferredDealer?.let { rows += getStringValue(R.string.myFerrari_dealerLocator_preferred); rows += it }
        // An empty list of others adds no title, so no header stands alone.
        if (data.otherDealers.isNotEmpty()) {
            rows += getStringValue(R.string.myFerrari_dealerLocator_other)
            rows.addAll(data.otherDealers)
        }
        return rows
    }

    private fun onDealerClick(dealer: Dealer) {
        if (_viewModel.fromEnquiryOrConfiguration) {
            // The caller reads the picked dealer under "dealer".
            setResult(Activity.RESULT_OK, Intent().putExtra("dealer", dealer))
            finish()
        } else {
            // With no dealer data the detail gets an empty DealerData.
            DealerDetailActivity.sendIntent(this, dealer, _viewModel.dealerData ?: DealerData())
        }
    }

    private fun onFavouriteClick(dealer: Dealer) {
        // A tap does nothing when there is no data yet or the dealer has no identifier.
        val data = _viewModel.dealerData ?: return
        val id = dealer.identifier ?: return
        // When the data forbids a change, only the message is shown and no request is sent.
        if (!data.canChangePreferred) {
            onError(this, getStringValue(R.string.myFerrari_dealerLocator_doNotupdateDealer))
            return
        }
        // Stopped by the preferredDealerData observer once the result is not Loading.
        startLoading()
        _viewModel.changePreferredDealer(id)
    }

    /** Rows are titles (String) and dealers. */
    inner class DealerListAdapter(private val rows: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = rows.size

        /**
         * View type 1 marks a dealer row; every other row is a title.
         */
        override fun getItemViewType(position: Int): Int = if (rows[position] is Dealer) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == 1) DealerHolder(ItemDealerAdapterBinding.inflate(parent.context.inflater, parent, false))
            else HeaderHolder(ItemDealerHeaderBinding.inflate(parent.context.inflater, parent, false))

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The casts hold because rows() builds only String titles and Dealer rows, matching
            // the view type each holder was made for.
            when (holder) {
                is DealerHolder -> holder.bind(rows[position] as Dealer)
                is HeaderHolder -> holder.binding.dealerTitle.text = rows[position] as String
            }
        }

        inner class HeaderHolder(val binding: ItemDealerHeaderBinding) : RecyclerView.ViewHolder(binding.root)

        inner class DealerHolder(val binding: ItemDealerAdapterBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(dealer: Dealer) {
                binding.dealerTitle.text = dealer.organizationName
                binding.dealerAddress.text = dealer.formattedAddress
                // The star is lit on the preferred dealer; in a pick from an enquiry it is not shown.
                binding.icFavourite.isSelected =
                    dealer.identifier == _viewModel.dealerData?.preferredDealer?.identifier
                // Set on every bind, since a recycled holder may have shown the star in the other
                // mode.
                if (_viewModel.fromEnquiryOrConfiguration) binding.icFavourite.gone() else binding.icFavourite.visible()
                // Listeners are set again on each bind so a recycled holder acts on the dealer it
                // now shows.
                binding.icFavourite.setOnSafeClickListener { onFavouriteClick(dealer) }
                binding.root.setOnSafeClickListener { onDealerClick(dealer) }
            }
        }
    }

    /**
     * Empty, yet needed so sendIntent can extend DealerListActivity.Companion and be called as
     * DealerListActivity.sendIntent.
     */
    companion object
}
