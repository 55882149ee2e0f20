/*
 * Shows a full-screen dialog listing the sections of a VehicleSummary as expandable headers with
 * label/value entries. newInstance sets vehicleSummary directly on the fragment. onViewCreated
 * turns each status into a SummaryDetailHeader whose children are SummaryDetailEntry rows, and
 * hangs those headers under one SummaryDetailRoot. It then hands that tree to
 * VehicleSummaryComponentsDetailsAdapter, which is shown in a vertical list. A view analytics
 * event is logged each time the view is built.
 */
package it.renrodex.myferrari.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment

import it.renrodex.myferrari.R
import it.renrodex.myferrari.adapter.SummaryDetailEntry
import it.renrodex.myferrari.adapter.SummaryDetailHeader
import it.renrodex.myferrari.adapter.SummaryDetailRoot
import it.renrodex.myferrari.adapter.VehicleSummaryComponentsDetailsAdapter
import it.renrodex.myferrari.databinding.DialogVehicleSummaryComponentsDetailsBinding
import it.renrodex.myferrari.extension.verticalLayoutManager
import it.renrodex.myferrari.model.summary.VehicleSummary
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.util.getStringValue

import unnamed.ValueClickListener

class VehicleSummaryComponentsDetailsDialog : AppCompatDialogFragment() {

    private var binding: DialogVehicleSummaryComponentsDetailsBinding? = null
    /**
     * This is not saved in arguments. When it is null, the root gets no headers and the list is
     * empty.
     */
    var vehicleSummary: VehicleSummary? = null

    override fun getTheme(): Int {
        return android.R.style.Theme_Translucent_NoTitleBar
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogVehicleSummaryComponentsDetailsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.toolbar.setTitle(getStringValue(R.string.vehicleSummary_details_title))
        binding!!.toolbar.setOnMenuLeftClick {
            this.dismiss()
        }

        // Headers are added to the root in the order of the status list.
        val rootItem = SummaryDetailRoot()
        // Each entry's label gets its unit in parentheses when one is present. For example, label
        // Pressure with unit bar becomes "Pressure (bar)", while a null or empty unit leaves just
        // "Pressure".
        vehicleSummary?.status?.forEach { status ->
            // Only the first section is flagged as the first header
            SummaryDetailHeader(
                status.section,
                status.hasAlert,
                vehicleSummary?.status?.first() == status
            ).also { header ->
                header.addChildren(
                    status.valueList.map { valueList ->
                        SummaryDetailEntry(
                            header,
                            valueList.label + if (valueList.unit.isNullOrEmpty()) "" else " (${valueList.unit})",
                            valueList.value,
                            valueList.hasAlert
                        )
                    }
                )
                // Headers whose hasAlerts is true start expanded, and the rest start collapsed.
                header.isExpanded = header.hasAlerts
                rootItem.addChild(header)
            }
        }

        // ValueClickListener.NONE is passed as the click listener. The tree is set on the adapter
        // before the adapter is attached to the list.
        val arrayAdapter = VehicleSummaryComponentsDetailsAdapter(requireContext(), ValueClickListener.NONE)
        arrayAdapter.setRoot(rootItem)
        binding!!.details.verticalLayoutManager()
        binding!!.details.adapter = arrayAdapter
        AnalyticsLogger.log(AnalyticsEvent.F1XxComponentDetails, AnalyticsEventType.View)
    }

    companion object {
        fun newInstance(summary: VehicleSummary): VehicleSummaryComponentsDetailsDialog {
            return VehicleSummaryComponentsDetailsDialog().apply {
                this.vehicleSummary = summary
            }
        }
    }
}
