/*
 * Shows one circuit as a tappable card. The host sets position, circuit and onItemClick before the
 * view is created. onCreateView inflates the layout, looks up each required child view by id to
 * build a NotificationItemBinding, then fills it from circuit. Image and title are read once at
 * view creation, so changing circuit later does not redraw them, while the click listener reads
 * circuit and position at the moment of the tap.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.binding.NotificationItemBinding
import app.blocks.CircuitItemViewModel
import app.images.load
import androidx.viewbinding.ViewBindings
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.view.RoundedImageView

class CircuitItemFragment: Fragment() {

    companion object {
        /**
         * Position used until the host assigns one; it is the first argument passed to
         * onItemClick.
         */
        const val defaultPosition: Int = 0
    }

    var binding: NotificationItemBinding? = null

    var position: Int = defaultPosition

    var circuit: CircuitItemViewModel? = null
    /**
     * Receives the position and circuit on a tap; the default does nothing, and it is not called
     * while circuit is null.
     */
    var onItemClick: Function2<Int,CircuitItemViewModel,Unit> = { _, _ -> }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_circuit_item, container, false)
        // Id of the required child view being looked up, reported when it is missing
        var missingId = R.id.bg_title
        // Each lookup sets missingId first, so when a view is absent the block yields null and the
        // thrown message names that id; the root is cast directly and fills two slots of the
        // binding.
        val newBinding = run bind@{
            val bgTitle = ViewBindings.findChildViewById(view, R.id.bg_title) as AppCompatImageView? ?: return@bind null
            missingId = R.id.img
            val img = ViewBindings.findChildViewById(view, R.id.img) as RoundedImageView? ?: return@bind null
            val rootLayout = view as ConstraintLayout
            missingId = com.lokalise.sdk.R.id.title
            val title = ViewBindings.findChildViewById(view, com.lokalise.sdk.R.id.title) as AppCompatTextView? ?: return@bind null
            missingId = R.id.title_container
            val titleContainer = ViewBindings.findChildViewById(view, R.id.title_container) as ConstraintLayout? ?: return@bind null
            NotificationItemBinding(rootLayout, bgTitle, img, rootLayout, title, titleContainer)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))

        return newBinding.apply {
            binding = this

            val context = requireContext()
            img.load(context, circuit?.coverURL)
            // The four leading spaces are part of the shown text; a null circuit or name leaves
            // only those spaces.
            title.text = "    ${circuit?.name ?: ""}"
            // Hidden in every case for this card, whatever circuit holds.
            titleContainer.visibility = View.GONE
            root.setOnClickListener { circuit?.let { onItemClick(position, it) } }
        }.root
    }
}
