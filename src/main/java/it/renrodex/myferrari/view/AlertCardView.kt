/*
 * Card view that fills in a title, subtitle and icon and forwards card clicks to a callback.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import it.renrodex.myferrari.databinding.CcAlertValueViewBinding
import it.renrodex.myferrari.extension.getInflater

class AlertCardView : ConstraintLayout {
    private val binding: CcAlertValueViewBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // The two-argument inflate attaches the layout's views directly to this card, so the
        // binding is ready once construction ends.
        binding = CcAlertValueViewBinding.inflate(context.getInflater(), this)
    }

    fun bindView(title: String, subtitle: String, icon: Drawable?, onClick: () -> Unit) {
        with(binding) {
            this.title.text = title
            this.subtitle.text = subtitle
            this.icon.setImageDrawable(icon)
            // Only alertCard gets the listener, and each bindView call replaces the listener set
            // before.
            alertCard.setOnClickListener { onClick.invoke() }
        }

    }

}
