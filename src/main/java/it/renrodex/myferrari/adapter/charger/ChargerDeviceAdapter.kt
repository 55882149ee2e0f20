package it.renrodex.myferrari.adapter.charger

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemChargerDeviceBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.service.charger.ChargerService.ChargerScan

/** The chargers a scan found: each one's name and serial number; a tap picks it for pairing. */
class ChargerDeviceAdapter(
    val adapterOnClick: (ChargerScan.Info) -> Unit
) : RecyclerView.Adapter<ChargerDeviceAdapter.Holder>() {

    /** Assigning a new list does not notify the adapter; the caller refreshes it. */
    var devices: List<ChargerScan.Info> = emptyList()

    override fun getItemCount(): Int = devices.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(devices[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemChargerDeviceBinding.inflate(parent.context.getInflater(), parent, false))

    inner class Holder(val binding: ItemChargerDeviceBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(info: ChargerScan.Info) {
            binding.deviceName.text = if (info.name.isNullOrEmpty()) "Unknown" else info.name
            binding.deviceInfo.text = "SN: ${info.serial.orEmpty()}"
            binding.deviceStatus.text = info.address
            binding.root.setOnClickListener { adapterOnClick(info) }
        }
    }
}
