/*
 * Lists maintenance visits with entry and exit dates and a distance reading, and reports taps
 * through adapterOnClick. Rows are inflated in onCreateViewHolder and filled by
 * MaintenanceHistoryHolder.bind. bind reads SettingsProvider.currentMeasurementSystem at bind time
 * to choose the distance label and, in Imperial mode, passes the value through convertKilometers.
 */
package it.renrodex.myferrari.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ItemMaintenanceHistoryAdapterBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.model.view_models.HistoryData
import it.renrodex.myferrari.service.SettingsMeasurementSystem
import it.renrodex.myferrari.service.SettingsProvider
import it.renrodex.myferrari.util.getStringValue
import java.util.Locale

@StabilityInferred(0)
class CarMaintenanceHistoryAdapter(
    var elements: List<HistoryData>,
    val adapterOnClick: (HistoryData) -> Unit,
) : RecyclerView.Adapter<CarMaintenanceHistoryAdapter.MaintenanceHistoryHolder>() {
    inner class MaintenanceHistoryHolder(
        val viewBinding: ItemMaintenanceHistoryAdapterBinding,
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(cellViewModel: HistoryData) {
            viewBinding.txtDateIn.text = cellViewModel.dateIn
            viewBinding.txtDateOut.text = cellViewModel.dateOut
            // kilometers is text, and only whole-number strings are converted. "00120" shows as
            // 120 in metric, while "12.5", "" or text containing a separator fail toIntOrNull and
            // fall through to the raw-text branch.
            cellViewModel.kilometers.toIntOrNull()?.let { km ->
                when (SettingsProvider.currentMeasurementSystem) {
                    SettingsMeasurementSystem.Metric -> {
                        viewBinding.titleKm.text = getStringValue(R.string.myFerrari_car_maintenance_kilometers_title)
                        viewBinding.txtKm.text = km.toString()
                    }

                    // The miles label is paired with the converted value, formatted to two
                    // decimals in the default locale. A converted 1234.567 shows as 1234.57, or as
                    // 1234,57 where the locale uses a decimal comma.
                    SettingsMeasurementSystem.Imperial -> {
                        viewBinding.titleKm.text =
                            getStringValue(R.string.profile_settings_dateAndDistance_detail_distanceFormat_miles)
                        viewBinding.txtKm.text =
                            String.format(
                                Locale.getDefault(),
                                "%.2f",
                                SettingsProvider.currentMeasurementSystem.convertKilometers(km.toDouble()),
                            )
                    }
                }
            } ?: run {
                // Unparsed text is shown unchanged under the kilometres title whatever the
                // selected system, since no conversion was applied.
                viewBinding.titleKm.text = getStringValue(R.string.myFerrari_car_maintenance_kilometers_title)
                viewBinding.txtKm.text = cellViewModel.kilometers
            }
            viewBinding.root.setOnClickListener {
                adapterOnClick(
                    cellViewModel,
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: MaintenanceHistoryHolder,
        position: Int,
    ) {
        holder.bind(elements[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MaintenanceHistoryHolder {
        // The row is inflated unattached, with parent supplied only for layout parameters, because
        // RecyclerView attaches it itself.
        val context = parent.context
        val binding =
            ItemMaintenanceHistoryAdapterBinding
                .inflate(context.getInflater(), parent, false)
        return MaintenanceHistoryHolder(binding)
    }

    override fun getItemCount(): Int = elements.size
}
