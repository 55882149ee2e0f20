/*
 * A car card that shows the car or wallpaper image with a status label over it, driven by a
 * CarViewModel. The constructor inflates R.layout.car_cover_view, looks up six required children
 * and builds CardLayoutBinding by hand. setup then fills the label from the car status and loads
 * the image for the model's image mode. It also registers a callback in the shared
 * ListenerRegistry.callbacks that repeats the label colouring. labelCallback ties the view to its
 * registered entry, so each setup can drop the previous one.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.CardLayoutBinding
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.extension.setImage as load
import listeners.ListenerRegistry
import it.renrodex.myferrari.model.garage.Car
import resources.color
import resources.string
import app.viewmodel.CardImageMode
import app.viewmodel.CarViewModel

class CarCoverView : ConstraintLayout {
    lateinit var viewBinding: CardLayoutBinding
    // The label callback the last setup registered; the next setup removes it from the registry.
    private var labelCallback: (() -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.car_cover_view, null, false)
        // A missing child throws NullPointerException with the id's resource name, so a layout
        // without one of these ids fails while the view is being built.
        val carImage = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.car_image) ?: run {
            throw NullPointerException(
                "Missing required view with ID: "
                    .plus(view.getResources().getResourceName(R.id.car_image))
            )
        }
        val defaultContainerView =
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.default_container_view) ?: run {
                throw NullPointerException(
                    "Missing required view with ID: "
                        .plus(view.getResources().getResourceName(R.id.default_container_view))
                )
            }
        val logoImage = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.logo_image) ?: run {
            throw NullPointerException(
                "Missing required view with ID: "
                    .plus(view.getResources().getResourceName(R.id.logo_image))
            )
        }
        val statusContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.status_container) ?: run {
            throw NullPointerException(
                "Missing required view with ID: "
                    .plus(view.getResources().getResourceName(R.id.status_container))
            )
        }
        val title = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.txt_status) ?: run {
            throw NullPointerException(
                "Missing required view with ID: "
                    .plus(view.getResources().getResourceName(R.id.txt_status))
            )
        }
        val wallpaperImage = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.wallpaper_image) ?: run {
            throw NullPointerException(
                "Missing required view with ID: "
                    .plus(view.getResources().getResourceName(R.id.wallpaper_image))
            )
        }
        // Positional arguments: their order must match the CardLayoutBinding constructor's
        // parameters.
        viewBinding = CardLayoutBinding(
            view as ConstraintLayout,
            carImage,
            defaultContainerView,
            logoImage,
            statusContainer,
            title,
            wallpaperImage
        )
        viewBinding.root.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        addView(viewBinding.root)
    }

    fun setup(viewModel: CarViewModel) {
        with(viewBinding) {
            // Worked cases: a status other than Available shows its title with no icon. Available
            // and genuine shows the genuine icon and text. Available and not genuine leaves the
            // label INVISIBLE, so it keeps its space in the layout.
            title.visibility =
                if (viewModel.getCarStatus() == Car.Status.Available) View.INVISIBLE else View.VISIBLE
            title.text = viewModel.getCarStatus().title
            // Clears any icon from an earlier setup, because a reused view might still carry the
            // genuine drawable.
            title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            if (viewModel.getCarStatus() == Car.Status.Available) {
                if (viewModel.isGenuine()) {
                    title.visibility = View.VISIBLE
                    title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_genuine, 0, 0, 0)
                    // The two leading spaces put a gap between the genuine icon and the text.
                    title.text =
                        "  ".plus(R.string.myFerrari_garage_genuine_title.string())
                }
            }

            val type = viewModel.getImageType()
            val url = viewModel.getImageURL()
            // This runs before the when, so the previous callback is removed in every mode. In a
            // mode matched by neither branch no new callback is added, and labelCallback still
            // holds the removed one.
            labelCallback?.let { ListenerRegistry.callbacks.remove(it) }

            when (type) {
                CardImageMode.Cropped,
                CardImageMode.Standard -> {
                    // INVISIBLE rather than GONE keeps the wallpaper's space in the layout while
                    // carImage shows the car.
                    wallpaperImage.visibility = View.INVISIBLE
                    carImage.load(
                        context, url
                    )
                    title.setTextColor(R.color.textColor.color())
                    (title.background as? GradientDrawable)?.setColor(android.R.color.transparent.color())
                    // Registers a callback that reapplies the same label colours later, in place of
                    // the one an earlier setup of this view registered in the shared registry.
                    ListenerRegistry.callbacks.add {
                        viewBinding.title.setTextColor(R.color.textColor.color())
                        (viewBinding.title.background as? GradientDrawable)?.setColor(android.R.color.transparent.color())
                    }
                    // callbacks.last() is read right after the add to capture the lambda just
                    // registered, which the next setup removes.
                    labelCallback = ListenerRegistry.callbacks.last()
                }
                CardImageMode.Wallpaper -> {
                    wallpaperImage.visibility = View.VISIBLE
                    wallpaperImage.load(context, url)
                    // Wallpaper mode gives the label an opaque white background, where Cropped and
                    // Standard use transparent. The safe cast skips the colour change when the
                    // background is not a GradientDrawable.
                    title.setTextColor(R.color.textColor.color())
                    (title.background as? GradientDrawable)?.setColor(android.R.color.white.color())
                    ListenerRegistry.callbacks.add {
                        viewBinding.title.setTextColor(R.color.textColor.color())
                        (viewBinding.title.background as? GradientDrawable)?.setColor(android.R.color.white.color())
                    }
                    labelCallback = ListenerRegistry.callbacks.last()
                }
                else -> {}
            }
        }
    }
}
