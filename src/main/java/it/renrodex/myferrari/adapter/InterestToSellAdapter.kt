/*
 * Renders the sell-interest flow as a RecyclerView list in which each item is one step, and each
 * bound holder copies the view model's UI state flow into its views. onCreateViewHolder inflates
 * the item layout and onBindViewHolder passes the step to bind. bind attaches focus listeners,
 * starts a state collector in the view model scope and shows one of three view groups for that
 * step. Each state emission runs setupUi, which fills the form and summary fields, wires the
 * dropdowns to picker dialogs and, for active data, fills the opportunities list. The collector
 * job is kept on the holder and is cancelled on rebind and in onViewRecycled.
 */
package it.renrodex.myferrari.adapter

import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.activity.car.interest_to_sell.InterestToSellUiState
import it.renrodex.myferrari.activity.car.interest_to_sell.InterestToSellViewModel
import it.renrodex.myferrari.databinding.ItemInterestToSellAdapterBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.inflater
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.text
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.opportunities.InterestToSellDropdownItem
import it.renrodex.myferrari.view.dialog.PickerDialogFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.DropdownClickListener
import unnamed.FocusChangeListener
import unnamed.InterestToSellDiffCallback

/**
 * The host screen passes in functions for building the picker dialog, changing the dealer and
 * showing the confirm dialog; from the view model the adapter reads the UI state flow and the
 * sell-interest data.
 */
class InterestToSellAdapter(
    val viewModel: InterestToSellViewModel,
    val getPickerDialog: (List<String>, String) -> PickerDialogFragment,
    val updateSelectedDealer: () -> Unit,
    val showConfirmDialog: (String) -> Unit
) : ListAdapter<InterestToSellSteps, InterestToSellAdapter.InterestToSellHolder>(InterestToSellDiffCallback()) {

    inner class InterestToSellHolder(private val binding: ItemInterestToSellAdapterBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept on the holder so that both bind and the adapter's onViewRecycled can cancel the
         * running collector.
         */
        var stateJob: Job? = null

        fun bind(item: InterestToSellSteps) {
            // Each of the three fields gets its own listener, built with this holder, the adapter
            // and a different index: 0 for price, 1 for odometer and 2 for note.
            binding.desirePriceInput.setOnFocusChangeListener(FocusChangeListener(this@InterestToSellHolder, this@InterestToSellAdapter, 0))
            binding.odometer.setOnFocusChangeListener(FocusChangeListener(this@InterestToSellHolder, this@InterestToSellAdapter, 1))
            binding.note.setOnFocusChangeListener(FocusChangeListener(this@InterestToSellHolder, this@InterestToSellAdapter, 2))

            // This collects in the view model's scope, not the holder's, so it keeps updating
            // these views on every state emission until the holder is rebound or recycled. Each
            // bind cancels the previous collector before starting another.
            stateJob?.cancel()
            stateJob = viewModel.viewModelScope.launch {
                viewModel.interestToSellUiState.collectLatest { state ->
                    setupUi(state)
                }
            }
            // Each step shows exactly one group: Active shows the active section with
            // opportunities, Step1 shows the price and odometer form, and Step2 shows the summary,
            // dealer and note.
            when (item) {
                InterestToSellSteps.Active -> {
                    setActiveSectionVisible(true)
                    setFormVisible(false)
                    setStep2Visible(false)
                }
                InterestToSellSteps.Step1 -> {
                    setActiveSectionVisible(false)
                    setFormVisible(true)
                    setStep2Visible(false)
                }
                InterestToSellSteps.Step2 -> {
                    setActiveSectionVisible(false)
                    setFormVisible(false)
                    setStep2Visible(true)
                }
            }
        }

        /**
         * Runs once per emission, so every run overwrites the field text and replaces the click
         * listeners using the latest state.
         */
        private fun setupUi(state: InterestToSellUiState) {
            // Falls back to the defaults when the selected value is not among the offered ones
            binding.currency.text = state.currencies.map { it.value }.firstOrNull { it == state.selectedCurrency } ?: "EUR"
            // The text and its arrow get separate listeners, indices 0 and 1 here and 2 and 3
            // below. Each listener holds the state of this emission until the next emission
            // replaces it.
            binding.currency.setOnClickListener(DropdownClickListener(this, state, 0))
            binding.currencyArrow.setOnClickListener(DropdownClickListener(this, state, 1))

            // For example, with offered units KM and MI and a selected unit of NM, no match is
            // found and the text becomes KM.
            binding.distanceUnit.text = state.distanceUnits.map { it.distanceUnit }.firstOrNull { it == state.selectedDistanceUnit } ?: "KM"
            binding.distanceUnit.setOnClickListener(DropdownClickListener(this, state, 2))
            binding.distanceUnitArrow.setOnClickListener(DropdownClickListener(this, state, 3))

            // A null price or odometer shows as an empty string instead of the word null.
            binding.desirePriceInput.text(state.desirePrice?.toString() ?: "")
            binding.odometer.text(state.odometer?.toString() ?: "")
            binding.step2DesiredPrice.text = state.desirePrice?.toString() ?: ""
            val odometerText = state.odometer?.toString() ?: ""
            // The unit is added, with no space, only when there is a reading. Odometer 12000 with
            // unit KM gives 12000KM, and a null odometer leaves the field empty.
            binding.step2Odometer.text = if (!odometerText.isBlank()) "$odometerText${state.selectedDistanceUnit}" else odometerText
            binding.note.text(state.note)

            binding.changeDealer.setOnSafeClickListener { updateSelectedDealer() }
            binding.dealerTitle.text = state.dealer?.organizationName
            binding.dealerDescription.text = state.dealer?.formattedAddress

            val interestToSellData = viewModel.interestToSellData
            // The opportunities list is set only when the view model holds sell-interest data that
            // is marked active and has opportunities; otherwise the list keeps its current
            // adapter.
            if (interestToSellData != null && interestToSellData.isActive) {
                viewModel.interestToSellData?.opportunities?.let { opportunities ->
                    viewModel.viewModelScope.launch {
                        // A new adapter is built on each emission. listOfNotNull turns a null
                        // dealer into an empty list, and the adapter is then filled with the
                        // interest-to-sell opportunities.
                        binding.opportunities.adapter = InterestToSellOpportunityAdapter(listOfNotNull(state.dealer), showConfirmDialog).also { it.submitList(opportunities.interestToSell) }
                    }
                }
            }
        }

        /**
         * Gets a picker from the host function, passing the currency values and the string
         * currency_picker, then sets its item click handler to a listener built on this adapter.
         */
        fun showCurrencyPicker(currencyList: List<InterestToSellDropdownItem>) {
            getPickerDialog.invoke(
                currencyList.map {
                    it.value
                },
                "currency_picker"
            ).apply {
                onItemClick = CurrencyItemClickListener(this@InterestToSellAdapter)
            }
        }

        /**
         * Works like the currency picker, using the distance unit names and distance_picker.
         */
        fun showDistancePicker(distanceList: List<InterestToSellDropdownItem>) {
            getPickerDialog.invoke(
                distanceList.map {
                    it.distanceUnit
                },
                "distance_picker"
            ).apply {
                onItemClick = DistanceItemClickListener(this@InterestToSellAdapter)
            }
        }

        fun setActiveSectionVisible(visible: Boolean) {
            if (visible) {
                binding.interestToSellActive.visible()
                binding.opportunities.visible()
            } else {
                binding.interestToSellActive.gone()
                binding.opportunities.gone()
            }
        }

        fun setFormVisible(visible: Boolean) {
            if (visible) {
                binding.formTitle.visible()
                binding.labelDesirePrice.visible()
                binding.desirePriceInput.visible()
                binding.currency.visible()
                binding.currencyArrow.visible()

                binding.labelOdometer.visible()
                binding.odometer.visible()
                binding.distanceUnit.visible()
                binding.distanceUnitArrow.visible()
            } else {
                binding.formTitle.gone()
                binding.labelDesirePrice.gone()
                binding.desirePriceInput.gone()
                binding.currency.gone()
                binding.currencyArrow.gone()

                binding.labelOdometer.gone()
                binding.odometer.gone()
                binding.distanceUnit.gone()
                binding.distanceUnitArrow.gone()
            }
        }

        fun setStep2Visible(visible: Boolean) {
            if (visible) {
                binding.step2Title.visible()
                binding.step2Body.visible()
                binding.labelSummary.visible()
                binding.labelStep2DesiredPrice.visible()
                binding.labelStep2Odometer.visible()
                binding.step2DesiredPrice.visible()
                binding.step2Odometer.visible()
                binding.labelDealer.visible()
                binding.changeDealer.visible()
                binding.dealerTitle.visible()
                binding.dealerDescription.visible()
                binding.note.visible()
            } else {
                binding.step2Title.gone()
                binding.step2Body.gone()
                binding.labelSummary.gone()
                binding.labelStep2DesiredPrice.gone()
                binding.labelStep2Odometer.gone()
                binding.step2DesiredPrice.gone()
                binding.step2Odometer.gone()
                binding.labelDealer.gone()
                binding.changeDealer.gone()
                binding.dealerTitle.gone()
                binding.dealerDescription.gone()
                binding.note.gone()
            }
        }
    }

    /**
     * getItem returns the step from the list last given to submitList; the diff callback decides
     * which positions get bound again.
     */
    override fun onBindViewHolder(holder: InterestToSellHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Cancelling here stops a recycled holder from writing state into views that may be reused for
     * another position. Clearing the reference means the next bind has no old job to cancel.
     */
    override fun onViewRecycled(holder: InterestToSellHolder) {
        holder.stateJob?.cancel()
        holder.stateJob = null
        super.onViewRecycled(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestToSellHolder {
        // Passing false for attach leaves the view unattached, because RecyclerView adds item
        // views to the parent itself.
        return InterestToSellHolder(ItemInterestToSellAdapterBinding.inflate(parent.context.inflater, parent, false))
    }
}
