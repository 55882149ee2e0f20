/*
 * Shows an empty photo gallery message with an icon, a title, a body and an add button, inflated
 * into a vertical LinearLayout by either constructor. setup fills the icon and texts from
 * resources and routes safe clicks on the button to the given callback.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.runtime.internal.StabilityInferred
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ViewEmptyPhotoGalleryBinding
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.util.getDrawable
import it.renrodex.myferrari.util.getStringValue

@StabilityInferred(parameters = 0)
class EmptyPhotoGalleryView : LinearLayout {

    constructor(context: Context) : super(context) {
        binding = ViewEmptyPhotoGalleryBinding.inflate(LayoutInflater.from(context), this)
        addCtaButton = binding.addCta
        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ViewEmptyPhotoGalleryBinding.inflate(LayoutInflater.from(context), this)
        addCtaButton = binding.addCta
        orientation = VERTICAL
    }

    /**
     * Declared after the constructors but assigned in each of them, so no property initializer
     * runs ahead of inflation.
     */
    private val binding: ViewEmptyPhotoGalleryBinding
    private val addCtaButton: AppCompatButton

    /**
     * Exposes the add button only as a View, hiding its AppCompatButton type.
     */
    val addCtaView: View get() = addCtaButton

    fun setup(onAddClick: () -> Unit) {
        binding.icon.setImageDrawable(R.drawable.ic_menu_image.getDrawable())
        binding.title.text = R.string.myFerrari_photos_editCover_emptyStateTitle.getStringValue()
        binding.body.text = R.string.myFerrari_photos_editCover_emptyStateBody.getStringValue()
        binding.addCta.text = R.string.myFerrari_photos_addPhotoCTA.getStringValue()
        binding.addCta.setOnSafeClickListener { onAddClick.invoke() }
    }
}
