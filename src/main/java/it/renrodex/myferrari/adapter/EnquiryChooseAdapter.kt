/*
 * Shows a fixed list of enquiry types as tappable rows and hands the tapped type to the callback
 * given at construction. The list is never replaced, so the row count and content always match the
 * constructor argument.
 */
package it.renrodex.myferrari.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemEnquiryAdapterBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.model.view_models.EnquiryType

@StabilityInferred(parameters = 0)
class EnquiryChooseAdapter(
    private val types: List<EnquiryType>,
    val adapterOnClick: (EnquiryType) -> Unit,
) : RecyclerView.Adapter<EnquiryChooseAdapter.EnquiryChooseHolder>() {

    override fun onBindViewHolder(holder: EnquiryChooseHolder, position: Int) =
        holder.bind(types[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnquiryChooseHolder {
        return EnquiryChooseHolder(ItemEnquiryAdapterBinding.
        inflate(parent.context.getInflater(), parent, false))
    }

    override fun getItemCount(): Int = types.size

    inner class EnquiryChooseHolder(var viewBinding: ItemEnquiryAdapterBinding): RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * The click listener is set again on each bind, so a recycled row reports the enquiry it
         * now shows rather than the one it first showed.
         */
        fun bind(enquiry: EnquiryType) = with(viewBinding){
            title.text = enquiry.getPickerTitle()
            root.setOnClickListener {
                adapterOnClick(enquiry)
            }
        }
    }
}
