/*
 * Lists maintenance contracts, colouring each row and its status by whether the contract is
 * active, and reports taps through adapterOnClick. RecyclerView calls onCreateViewHolder to
 * inflate rows and onBindViewHolder to hand the element at a position to
 * MaintenanceContractHolder.bind.
 */
package it.renrodex.myferrari.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ItemMaintenanceContractAdapterBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.model.view_models.ContractData
import it.renrodex.myferrari.util.getDrawable
import it.renrodex.myferrari.util.getStringValue

@StabilityInferred(0)
class CarMaintenanceContractAdapter(
    var elements: List<ContractData>,
    val adapterOnClick: (ContractData) -> Unit,
) : RecyclerView.Adapter<CarMaintenanceContractAdapter.MaintenanceContractHolder>() {
    inner class MaintenanceContractHolder(
        val viewBinding: ItemMaintenanceContractAdapterBinding,
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        @SuppressLint("UseCompatLoadingForDrawables")
        fun bind(cellViewModel: ContractData) {
            viewBinding.txtDate.text = cellViewModel.date
            viewBinding.txtType.text = cellViewModel.type
            viewBinding.txtDescription.text = cellViewModel.description
            // isActive drives both the row background and the status below it. Each branch sets
            // the background, so a recycled row does not keep the other state's look.
            if (cellViewModel.isActive) {
                viewBinding.root.background = getDrawable(R.drawable.rounded_dialog_maintenance_contract_success)
            } else {
                viewBinding.root.background = getDrawable(R.drawable.rounded_dialog_maintenance_contract)
            }
            // An active contract gets success true and the active label; an inactive one gets
            // false and the expired label.
            viewBinding.status.setStatus(
                success = cellViewModel.isActive,
                label =
                    getStringValue(
                        if (cellViewModel.isActive) {
                            R.string.myFerrari_car_maintenance_active_title
                        } else {
                            R.string.myFerrari_car_maintenance_expired_title
                        },
                    ),
            )
            // Capturing cellViewModel here means the callback receives this row's contract, not
            // one bound earlier to the same holder.
            viewBinding.root.setOnClickListener {
                adapterOnClick(
                    cellViewModel,
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: MaintenanceContractHolder,
        position: Int,
    ) {
        // position stays between 0 and getItemCount minus one, and getItemCount is elements.size,
        // so the index is always within the list the adapter holds.
        holder.bind(elements[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MaintenanceContractHolder {
        val context = parent.context
        val binding =
            ItemMaintenanceContractAdapterBinding
                .inflate(context.getInflater(), parent, false)
        return MaintenanceContractHolder(binding)
    }

    override fun getItemCount(): Int = elements.size
}
