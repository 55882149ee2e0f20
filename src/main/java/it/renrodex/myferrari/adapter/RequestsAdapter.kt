package it.renrodex.myferrari.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemNotificationAdapterBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.model.profile.ProfileRequest
import it.renrodex.myferrari.model.view_models.RequestCellData

/**
 * The requests the user has sent, one row each (type, dealer or model, status and date), without
 * an icon. A tap hands on the row's request.
 */
class RequestsAdapter(
    private val requests: MutableList<RequestCellData>,
    private val onClick: (RequestCellData) -> Unit,
) : RecyclerView.Adapter<RequestsAdapter.RequestHolder>() {

    class RequestHolder(val viewBinding: ItemNotificationAdapterBinding) : RecyclerView.ViewHolder(viewBinding.root)

    fun clear() {
        requests.clear()
        notifyDataSetChanged()
    }

    /** Shows the requests of a page: after those shown (append) or in their place. */
    fun bind(data: List<ProfileRequest>, append: Boolean) {
        if (!append) requests.clear()
        requests.addAll(data.map { RequestCellData(it) })
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = requests.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestHolder =
        RequestHolder(ItemNotificationAdapterBinding.inflate(parent.context.getInflater(), parent, false))

    override fun onBindViewHolder(holder: RequestHolder, position: Int) {
        val request = requests[position]
        with(holder.viewBinding) {
            title.text = request.title
            subtitle.text = request.description
            time.text = request.date
            icNotificationContainer.visibility = View.GONE
            root.setOnSafeClickListener { onClick(request) }
        }
    }
}
