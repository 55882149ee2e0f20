/*
 * Builds a photo section from its own layout: a header, three photo slots, a full-size photo, a
 * cover arrow and two guidelines. The init block inflates the layout, finds each of its nine
 * children in a fixed order and keeps them in viewBinding, throwing on the first one missing.
 * setup then uses that binding to put one image into the full-size slot and route taps on the
 * section to a callback.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.binding.CarPhotoBinding
import it.renrodex.myferrari.extension.setImage
import com.lokalise.sdk.R
import androidx.viewbinding.ViewBindings
import ferrari.ccp.mobile.R as AppR

class CarPhotoView(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {

    /**
     * Filled in init before any method can run; setup reads it through with(viewBinding).
     */
    lateinit var viewBinding: CarPhotoBinding

    init {
        // Inflated with no parent and attachToRoot false, so the view is attached only by the
        // addView below and its root layout attributes are ignored.
        val view = LayoutInflater.from(context).inflate(AppR.layout.car_photos_view, null, false)

        // Look up every child of the layout; the first missing one aborts with its resource name
        var viewId = AppR.id.cover_arrow
        // The lookup runs inside run so that return@run can skip the throw once all nine children
        // are found; a bare return is not allowed in init.
        run {
            val coverArrow: AppCompatImageView? = ViewBindings.findChildViewById(view, viewId)
            if (coverArrow != null) {
                viewId = AppR.id.cover_photo3
                val coverPhoto3: View? = ViewBindings.findChildViewById(view, viewId)
                if (coverPhoto3 != null) {
                    // end is the only ID taken from com.lokalise.sdk.R, imported here as R; every
                    // other ID comes from the app's R, imported as AppR.
                    viewId = R.id.end
                    val end: Guideline? = ViewBindings.findChildViewById(view, viewId)
                    if (end != null) {
                        viewId = AppR.id.header
                        val header: UniversalHeaderView? = ViewBindings.findChildViewById(view, viewId)
                        if (header != null) {
                            viewId = AppR.id.middle_vertical
                            val middleVertical: Guideline? = ViewBindings.findChildViewById(view, viewId)
                            if (middleVertical != null) {
                                viewId = AppR.id.photo1
                                val photo1: AppCompatImageView? = ViewBindings.findChildViewById(view, viewId)
                                if (photo1 != null) {
                                    viewId = AppR.id.photo2
                                    val photo2: AppCompatImageView? = ViewBindings.findChildViewById(view, viewId)
                                    if (photo2 != null) {
                                        viewId = AppR.id.photo3
                                        val photo3: AppCompatImageView? = ViewBindings.findChildViewById(view, viewId)
                                        if (photo3 != null) {
                                            viewId = AppR.id.photoFull
                                            val photoFull: AppCompatImageView? = ViewBindings.findChildViewById(view, viewId)
                                            if (photoFull != null) {
                                                // The cast throws ClassCastException if the layout's
                                                // root is not a ConstraintLayout.
                                                viewBinding = CarPhotoBinding(
                                                    view as ConstraintLayout,
                                                    coverArrow,
                                                    coverPhoto3,
                                                    end,
                                                    header,
                                                    middleVertical,
                                                    photo1,
                                                    photo2,
                                                    photo3,
                                                    photoFull
                                                )
                                                // Replaces the params lost by inflating without a
                                                // parent: full width, with height wrapping the
                                                // content.
                                                viewBinding.root.layoutParams =
                                                    LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

                                                addView(viewBinding.root)
                                                return@run
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // viewId is the last ID tried, so the message names the first missing child, e.g.
            // photo2 when cover_arrow through photo1 were all found.
            val resourceName = view.resources.getResourceName(viewId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }


    /** Shows image (none: an empty frame) as the full photo; a tap on the section runs onClick. */
    fun setup(image: String?, onClick: () -> Unit) = with(viewBinding) {
        photoFull.setImage(image)
        photoFull.visibility = VISIBLE
        // The listener sits on the inflated root, not on this view itself; calling setup again
        // replaces both the image and the listener.
        root.setOnClickListener { onClick() }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
