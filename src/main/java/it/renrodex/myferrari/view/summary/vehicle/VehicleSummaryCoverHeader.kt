/*
 * Header view that shows a title, a race number, a fixed programme button label and the car's
 * cover image. The car's imageType picks where the image goes: Cropped and Standard draw into
 * carImage and hide wallpaperImage, and Wallpaper shows and draws into wallpaperImage. In both
 * cases a callback registered with CallbackService loads a later image path into the same view.
 */
package it.renrodex.myferrari.view.summary.vehicle

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import it.renrodex.myferrari.databinding.VehicleSummaryHeaderImageViewBinding
import it.renrodex.myferrari.extension.inflater
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.setImage
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.CarCellImageType
import it.renrodex.myferrari.service.CallbackService

class VehicleSummaryCoverHeader : ConstraintLayout {

    lateinit var viewBinding: VehicleSummaryHeaderImageViewBinding

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initBinding()
    }

    fun initBinding() {
        viewBinding = VehicleSummaryHeaderImageViewBinding.inflate(context.inflater)
        viewBinding.root.layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(viewBinding.root)
    }

    fun setupUi(
        car: Car?,
        raceNumber: String?,
        title: String
    ) {
        val programmingTitle = "XX PROGRAMME"
        viewBinding.btnProgram.text = programmingTitle
        viewBinding.title.text = title
        // A null raceNumber leaves this field without text.
        viewBinding.tvNumberRace.text = raceNumber

        // With a null car both values are null, which falls into the empty else branch and leaves
        // both image views as they were.
        val imageType = car?.imageType
        val coverPath = car?.coverWrapper?.first

        when (imageType) {
            CarCellImageType.Cropped, CarCellImageType.Standard -> {
                viewBinding.wallpaperImage.invisible()
                viewBinding.carImage.setImage(
                    context,
                    coverPath
                )
                // This registers a callback on every setupUi call with one of these image types,
                // and it captures viewBinding and context.
                CallbackService.addUpdateCarImageCallback { imagePath ->
                    viewBinding.carImage.setImage(context, imagePath.toString())
                }
            }

            CarCellImageType.Wallpaper -> {
                viewBinding.wallpaperImage.visible()
                viewBinding.wallpaperImage.setImage(
                    context,
                    coverPath
                )
                CallbackService.addUpdateCarImageCallback { imagePath ->
                    viewBinding.wallpaperImage.setImage(context, imagePath.toString())
                }
            }

            else -> {
            }
        }
    }
}
