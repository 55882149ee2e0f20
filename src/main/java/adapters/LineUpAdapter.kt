/*
 * Shows line-up cards, each loading a header logo and a car image from its LineUpCellViewModel's
 * URLs and reporting taps through onItemClick. onCreateViewHolder inflates the card layout and
 * looks up the card container, car image and header image in that order. It wraps them with the
 * root in a MultiBinding that onBindViewHolder reads. Each bind also resizes the card and picks
 * its background according to isNightMode.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import solver.MultiBinding
import app.units.dpToPx
import app.viewmodel.LineUpCellViewModel
import androidx.viewbinding.ViewBindings
import ferrari.ccp.mobile.R

/**
 * Adapter displaying line-up cards.
 **/
class LineUpAdapter(
    var elements: List<LineUpCellViewModel>,
    val isNightMode: Boolean = false,
    val onItemClick: (LineUpCellViewModel) -> Unit) :
    RecyclerView.Adapter<LineUpAdapter.LineUpViewHolder>() {

    inner class LineUpViewHolder(val viewBinding: MultiBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onBindViewHolder(holder: LineUpViewHolder, position: Int) {
        val item = elements[position]
        ImageLoader.loadImage(holder.viewBinding.imgHeader as AppCompatImageView, holder.viewBinding.root, item.logoUrl)
        ImageLoader.loadImage(holder.viewBinding.imgCar as AppCompatImageView, holder.viewBinding.root, item.carUrl)
        (holder.viewBinding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Night mode stretches the card to the parent's width with the night gradient.
            // Otherwise the card is 240 dp wide, converted to pixels by dpToPx and truncated by
            // toInt.
            if(isNightMode){
                width = ViewGroup.LayoutParams.MATCH_PARENT
                (holder.viewBinding.cardContainer as View).setBackgroundResource(R.drawable.bg_gradient_line_up_night)
            }else{
                width = 240f.dpToPx().toInt()
                (holder.viewBinding.cardContainer as View).setBackgroundResource(R.drawable.bg_gradient_line_up)
            }
            // Height is 220 dp in both modes.
            height = 220f.dpToPx().toInt()
        }
        /**
         * Assigning the changed parameters back to the root makes the view apply the new size.
         */
        holder.viewBinding.root.layoutParams = holder.viewBinding.root.layoutParams

        holder.viewBinding.root.setOnClickListener {
            onItemClick(item)
        }
    }

    /**
     * Reads the elements property on each call, so it counts whatever list is currently assigned.
     */
    override fun getItemCount(): Int = elements.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineUpViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_line_up_adapter, parent, false)
        // Id of the first child view that could not be found.
        var missingId = R.id.card_container
        val cardContainer: View? = ViewBindings.findChildViewById(view, R.id.card_container)
        if (cardContainer != null) {
            missingId = R.id.img_car
            val imgCar = ViewBindings.findChildViewById(view, R.id.img_car) as AppCompatImageView?
            if (imgCar != null) {
                missingId = R.id.img_header
                val imgHeader = ViewBindings.findChildViewById(view, R.id.img_header) as AppCompatImageView?
                if (imgHeader != null) {
                    // The inflated root must be a ConstraintLayout for this cast to succeed.
                    return LineUpViewHolder(
                        MultiBinding(view as ConstraintLayout, cardContainer, imgCar, imgHeader)
                    )
                }
            }
        }
        // For example, when the card container is found but img_car is not, missingId is still
        // img_car, so the message names that view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
