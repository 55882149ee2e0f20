/*
 * Shows the road-assistance phone numbers for one selected country. onCreate sets up the views,
 * logs a view event and loads the dealer list through the view model. A null response switches to
 * the empty state, whose reload action repeats the load. Loaded countries are stored in the view
 * model, which may choose a default country, and the selected country's numbers are pushed into
 * the adapter. Tapping the selector opens the country list with the current countries and
 * selection, and an OK result is matched back to a country by description. Tapping a number places
 * a call only when the phone-permission check passes.
 */
package it.renrodex.myferrari.activity.road_assistance

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.databinding.ActivityRoadAssistanceBinding
import it.renrodex.myferrari.databinding.ItemRoadAssistanceAdapterBinding
import it.renrodex.myferrari.extension.disable
import it.renrodex.myferrari.extension.enable
import it.renrodex.myferrari.extension.fixedSize
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.inflater
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.suppressAnimationChange
import it.renrodex.myferrari.extension.text
import it.renrodex.myferrari.extension.verticalLayoutManager
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.road_assistance.RoadAssistanceCountry
import it.renrodex.myferrari.model.road_assistance.RoadAssistancePhoneNumber
import it.renrodex.myferrari.model.view_models.CountryChooseData
import it.renrodex.myferrari.model.view_models.CountryType
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RoadAssistanceActivity : Hilt_RoadAssistanceActivity() {
    override val _viewModel: RoadAssistanceViewModel by viewModels<RoadAssistanceViewModel>()
    private lateinit var _viewBinding: ActivityRoadAssistanceBinding

    /**
     * Relies on the adapter set in onCreate. It replaces the whole number list and enables the
     * selector, which stays disabled until a country is known.
     */
    fun showCountry(country: RoadAssistanceCountry) {
        val adapter = _viewBinding.numbers.adapter as RoadAssitanceAdapter
        adapter.numbers = country.phoneNumbers

        _viewBinding.country.run {
            enable()
            text(country.description)
        }
    }

    /**
     * The request runs in lifecycleScope, so it is cancelled with the activity.
     */
    private fun loadRoadsideDealers() {
        lifecycleScope.launch {
            val response = _viewModel.retrieveRoadsideDealers()
            if (response == null) {
                showEmptyState(true)
                return@launch
            }
            showEmptyState(false)
            // Countries must be assigned before selectedCountry is read, because the countries
            // setter may pick a default when nothing is selected yet.
            _viewModel.countries = response.items
            // When no selection can be made, the list stays empty and the selector stays disabled.
            _viewModel.selectedCountry?.let { showCountry(it) }
        }
    }

    /**
     * The empty state and the list are swapped, so only one of them is visible at a time.
     */
    private fun showEmptyState(show: Boolean) {
        if (show) {
            _viewBinding.numbersEmptyState.visible()
            _viewBinding.numbers.gone()
        } else {
            _viewBinding.numbersEmptyState.gone()
            _viewBinding.numbers.visible()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _viewBinding = ActivityRoadAssistanceBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)

        _viewBinding.country.run {
            // Stays disabled until showCountry runs, so the picker cannot be opened before any
            // countries are loaded.
            disable()
            setOnSafeClickListener {
                // The list screen receives the loaded countries and the current selection under
                // the "country_choose_data" key.
                launch(Intent(this@RoadAssistanceActivity, CountryListActivity::class.java).putExtra("country_choose_data", CountryChooseData(CountryType.RoadAssistance, _viewModel.countries, _viewModel.selectedCountry)))
            }
        }

        _viewBinding.numbersEmptyState.run {
            setOnReloadClick {
                loadRoadsideDealers()
            }
        }

        _viewBinding.numbers.run {
            verticalLayoutManager()
            suppressAnimationChange()
            fixedSize()
            adapter = RoadAssitanceAdapter {
                // The call is placed only when the permission check returns true.
                if (PermissionManager.permissionCallPhone(this@RoadAssistanceActivity))
                    sendCall(it.number)
            }
        }

        // Logged on every onCreate, including re-creation after a configuration change.
        AnalyticsLogger.log(AnalyticsEvent.MyferrariAssistance, AnalyticsEventType.View)

        loadRoadsideDealers()
    }

    /**
     * Any result other than RESULT_OK is ignored. The "value" extra is compared case-insensitively
     * with each country's description, and when nothing matches the selection is left unchanged.
     */
    override fun onLaunchResultOk(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val country =
                _viewModel.countries.firstOrNull { it.description.equals(result.data?.getStringExtra("value") ?: "", true) }
            if (country != null) {
                _viewModel.selectedCountry = country
                showCountry(country)
            }
        }
    }

    /**
     * Keeps its own copy of the numbers and reports each tapped row's number to adapterOnClick.
     */
    class RoadAssitanceAdapter(val adapterOnClick: (RoadAssistancePhoneNumber) -> Unit) :
        RecyclerView.Adapter<RoadAssitanceAdapter.Holder>() {
        private val numbersImpl = arrayListOf<RoadAssistancePhoneNumber>()

        var numbers: List<RoadAssistancePhoneNumber>
            get() = numbersImpl
            set(value) {
                // Removal is reported with the old size before clearing, and insertion with the
                // new size after adding. For example, 3 old and 5 new items give remove(0, 3) and
                // then insert(0, 5). Because the values are copied, later changes to the caller's
                // list are not seen here.
                numbersImpl.run {
                    notifyItemRangeRemoved(0, size)
                    clear()
                    addAll(value)
                    notifyItemRangeInserted(0, size)
                }
            }

        inner class Holder(var _viewBinding: ItemRoadAssistanceAdapterBinding) : RecyclerView.ViewHolder(_viewBinding.root) {
            fun bind(phoneNumber: RoadAssistancePhoneNumber) {
                _viewBinding.run {
                    title.setText(phoneNumber.title)
                    phone.setText(phoneNumber.number)
                }
            }

            init {
                // adapterPosition can be NO_POSITION (-1) during layout changes. getOrNull then
                // returns null, so that click is dropped.
                _viewBinding.root.setOnSafeClickListener { numbersImpl.getOrNull(adapterPosition)?.let { adapterOnClick(it) } }
            }
        }

        override fun getItemCount(): Int = numbersImpl.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(numbersImpl[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemRoadAssistanceAdapterBinding.inflate(parent.context.inflater, parent, false))
    }

    companion object {
        /**
         * Starts this screen from any activity, with no extras.
         */
        fun sendIntent(activity: Activity) {
            activity.run {
                startActivity(Intent(activity, RoadAssistanceActivity::class.java))
            }
        }
    }
}
