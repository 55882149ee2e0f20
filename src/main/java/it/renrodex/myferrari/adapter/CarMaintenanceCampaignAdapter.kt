/*
 * Lists recall campaigns and styles each row by whether the campaign has been executed, passing
 * the tapped item to adapterOnClick. onCreateViewHolder inflates a row, and onBindViewHolder hands
 * the element at the given position to MaintenanceCampaignHolder.bind. bind then writes the date,
 * number, description, status label and colours. The executed flag alone decides every style
 * choice, and both branches set the same views, so a recycled row keeps nothing from its previous
 * item.
 */
package it.renrodex.myferrari.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ItemMaintenanceCampaignAdapterBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.model.view_models.RecallCampaignData
import it.renrodex.myferrari.util.getColorValue
import it.renrodex.myferrari.util.getDrawable
import it.renrodex.myferrari.util.getStringValue

@StabilityInferred(0)
class CarMaintenanceCampaignAdapter(
    var elements: List<RecallCampaignData>,
    val adapterOnClick: (RecallCampaignData) -> Unit,
) : RecyclerView.Adapter<CarMaintenanceCampaignAdapter.MaintenanceCampaignHolder>() {
    inner class MaintenanceCampaignHolder(
        val viewBinding: ItemMaintenanceCampaignAdapterBinding,
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        @SuppressLint("UseCompatLoadingForDrawables")
        fun bind(cellViewModel: RecallCampaignData) {
            viewBinding.txtDate.text = cellViewModel.date
            viewBinding.number.text = cellViewModel.number
            viewBinding.description.text = cellViewModel.description
            // The request-info block is removed from layout for executed campaigns and shown for
            // pending ones; both cases are set because holders are recycled.
            viewBinding.requestInfoContainer.visibility = if (cellViewModel.executed) View.GONE else View.VISIBLE
            // The status view gets the same flag as success, with a matching label: true gives the
            // executed title and false gives the not-executed title.
            viewBinding.status.setStatus(
                success = cellViewModel.executed,
                label =
                    getStringValue(
                        if (cellViewModel.executed) {
                            R.string.myFerrari_car_maintenance_executed_title
                        } else {
                            R.string.myFerrari_car_maintenance_notExecuted_title
                        },
                    ),
            )
            if (cellViewModel.executed) {
                viewBinding.root.background = getDrawable(R.drawable.rounded_dialog_maintenance_campaign_success)
                (viewBinding.title.background?.mutate() as? GradientDrawable)?.setColor(getColorValue(R.color.white_dark))
                viewBinding.title.setTextColor(getColorValue(R.color.text_color))
            } else {
                viewBinding.root.background = getDrawable(R.drawable.rounded_dialog_maintenance_campaign)
                (viewBinding.title.background?.mutate() as? GradientDrawable)?.setColor(getColorValue(R.color.background_color_dark))
                viewBinding.title.setTextColor(getColorValue(R.color.white))
            }
            // The listener is replaced on every bind, so a recycled row reports the item it
            // currently shows.
            viewBinding.root.setOnClickListener {
                adapterOnClick(
                    cellViewModel,
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: MaintenanceCampaignHolder,
        position: Int,
    ) {
        // RecyclerView passes positions from 0 up to getItemCount minus one, which is
        // elements.size minus one, so the index stays within the list.
        holder.bind(elements[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MaintenanceCampaignHolder {
        val context = parent.context
        val binding =
            ItemMaintenanceCampaignAdapterBinding
                .inflate(context.getInflater(), parent, false)
        return MaintenanceCampaignHolder(binding)
    }

    override fun getItemCount(): Int = elements.size
}
