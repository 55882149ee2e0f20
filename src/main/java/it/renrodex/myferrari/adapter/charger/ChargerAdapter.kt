/*
 * Shows smart chargers in a RecyclerView, one card per charger, and passes a tapped card's charger
 * to adapterOnClick. The owner assigns the chargers list. onCreateViewHolder inflates an
 * ItemChargerBinding card, and onBindViewHolder hands the charger at that row to Holder.bind,
 * which fills in the name, firmware, serial, model and a status line.
 */
package it.renrodex.myferrari.adapter.charger

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ItemChargerBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.connected.SmartCharger
import it.renrodex.myferrari.model.connected.isCharging
import it.renrodex.myferrari.model.connected.isMaintaining
import it.renrodex.myferrari.util.getStringValue

class ChargerAdapter(
    val adapterOnClick: (SmartCharger) -> Unit
) : RecyclerView.Adapter<ChargerAdapter.Holder>() {

    /**
     * Read on every count and bind. Assigning a new list refreshes nothing by itself, so the owner
     * has to notify the adapter afterwards.
     */
    var chargers: List<SmartCharger> = emptyList()

    override fun getItemCount(): Int = chargers.size

    /**
     * With stable ids on, a row's id is simply its position, so row 3 has id 3 whatever charger it
     * holds.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(chargers[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layoutInflater: LayoutInflater = parent.context.getInflater()
        return Holder(
            ItemChargerBinding.inflate(layoutInflater, parent, false)
        )
    }

    init {
        setHasStableIds(true)
    }

    fun isEmpty() = chargers.isEmpty()

    inner class Holder(val binding: ItemChargerBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(info: SmartCharger) {
            binding.deviceName.text = if (info.displayName.isNullOrEmpty()) "Unknown" else info.displayName
            binding.deviceFirmware.text = "Firmware: ${info.fwVersion}"
            binding.deviceSerial.text = "SN: ${info.id}"
            binding.deviceModel.text = "Model: ${info.model}"

            binding.root.setOnClickListener { adapterOnClick(info) }

            // Maintaining wins when both flags hold. If neither holds, the old text stays, but the
            // view is hidden just below, so a recycled row shows no stale status.
            if (info.isMaintaining)
                binding.deviceStatus.text = getStringValue(R.string.connectedCar_battery_maintaining)
            else if (info.isCharging)
                binding.deviceStatus.text = getStringValue(R.string.connectedCar_battery_charging)

            if (info.isMaintaining || info.isCharging)
                binding.deviceStatus.visible() else binding.deviceStatus.invisible()
        }
    }

}
