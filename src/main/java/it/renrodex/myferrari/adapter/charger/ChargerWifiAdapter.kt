package it.renrodex.myferrari.adapter.charger

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import it.renrodex.myferrari.databinding.ItemChargerWifiBinding
import it.renrodex.myferrari.databinding.ItemChargerWifiNotFoundBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.visible

/** A Wi-Fi network a charger sees, as it reports it: its name and whether it asks for a password. */
data class ChargerAccessPoint(val ssid: String, val secure: Boolean)

/**
 * The networks a charger sees, the open ones marked "not secure", and after them the row for a
 * network that is not listed. A tap on a network picks it; the last row asks for help.
 */
class ChargerWifiAdapter(
    val adapterOnClick: (ChargerAccessPoint) -> Unit,
    val notFoundOnClick: () -> Unit,
) : RecyclerView.Adapter<ChargerWifiAdapter.Holder>() {

    /** Assigning a new list does not notify the adapter; the caller refreshes it. */
    var accessPoints: List<ChargerAccessPoint> = emptyList()

    override fun getItemCount(): Int = accessPoints.size + 1

    override fun getItemViewType(position: Int): Int = if (position < accessPoints.size) 0 else 1

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val binding = holder.binding
        if (binding is ItemChargerWifiBinding) {
            val accessPoint = accessPoints[position]
            binding.wifiName.text = accessPoint.ssid
            if (accessPoint.secure) binding.wifiNotSecure.gone() else binding.wifiNotSecure.visible()
            binding.root.setOnClickListener { adapterOnClick(accessPoint) }
        } else {
            binding.root.setOnClickListener { notFoundOnClick() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        if (viewType == 0) ItemChargerWifiBinding.inflate(parent.context.getInflater(), parent, false)
        else ItemChargerWifiNotFoundBinding.inflate(parent.context.getInflater(), parent, false)
    )

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
