/*
 * Shows a list of car alerts, one row per alert paired with its car, and hands the tapped pair
 * back through adapterOnClick. RecyclerView asks getItemCount for the size and creates rows
 * through onCreateViewHolder. It then calls onBindViewHolder, which passes the element at that
 * position to Holder.bind to fill in the row.
 */
package it.renrodex.myferrari.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ItemCarSingleAlertNotificationAdapterBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.CarAlertType
import it.renrodex.myferrari.util.getStringValue

@StabilityInferred(0)
class CarListAlertAdapter(
    private val elements: List<CarListAlertAdapterContainer>,
    val adapterOnClick: (CarListAlertAdapterContainer) -> Unit,
) : RecyclerView.Adapter<CarListAlertAdapter.Holder>() {
    /**
     * One row's data: the alert supplies the title, icon and body, and the car supplies the VIN
     * and the name; closeHidden defaults to true and bind does not read it.
     */
    data class CarListAlertAdapterContainer(
        val alert: CarAlertType,
        val car: Car,
        val closeHidden: Boolean = true,
    )

    inner class Holder(
        var viewBinding: ItemCarSingleAlertNotificationAdapterBinding,
    ) : RecyclerView.ViewHolder(
            viewBinding.root,
        ) {
        fun bind(
            data: CarListAlertAdapterContainer,
        ) {
            viewBinding.title.setText(data.alert.title)
            viewBinding.icon.setImageDrawable(data.alert.icon)
            viewBinding.body.setText(data.alert.body)
            // Holders are reused, so the no-VIN case writes an empty string; otherwise a recycled
            // row would keep the VIN of the car it showed before.
            data.car.vin?.let { vin ->
                viewBinding.vin.setText("${getStringValue(R.string.myFerrari_car_info_vin)} $vin")
            } ?: run {
                viewBinding.vin.setText("")
            }
            // The logo and name views are set on every bind, so their state never depends on which
            // item the holder showed last.
            viewBinding.logoImage.invisible()
            viewBinding.txtName.visible()
            // The name is upper-cased before display, so "abc" shows as "ABC".
            viewBinding.txtName.text = data.car.name.uppercase()
            viewBinding.root.setOnClickListener {
                adapterOnClick(
                    data,
                )
            }
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(elements[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): Holder {
        val context = parent.context
        val binding =
            ItemCarSingleAlertNotificationAdapterBinding
                .inflate(context.getInflater(), parent, false)
        return Holder(binding)
    }

    override fun getItemCount(): Int = elements.size
}
