/*
 * Switches the activity's header and button as the pager changes page. Page 1 shows the
 * send-request label and a red back chevron, and hides the car image and VIN. Any other page
 * restores the continue label, the image, the VIN and a white close icon.
 */
package it.renrodex.myferrari.activity.car.interest_to_sell

import androidx.viewpager2.widget.ViewPager2
import it.renrodex.myferrari.R
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.util.getColorValue
import it.renrodex.myferrari.util.getDrawable
import it.renrodex.myferrari.util.getStringValue

class InterestToSellPageChangeCallback(private val activity: InterestToSellActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        // Only position 1 is special. Position 0 on the form, and the single page of an active
        // interest, both take the else branch.
        if (position == 1) {
            activity._viewBinding.next.text =
                getStringValue(R.string.enquiries_sendRequest_button)
            activity._viewBinding.carImage.gone()
            activity._viewBinding.vin.gone()
            activity._viewBinding.toolbar.menuLeft =
                getDrawable(R.drawable.ic_chevron_left)
            activity._viewBinding.toolbar.menuLeftTint = getColorValue(R.color.ferrari_red)
        } else {
            activity._viewBinding.next.text =
                getStringValue(R.string.myFerrari_car_interestToSell_continue_)
            activity._viewBinding.carImage.visible()
            activity._viewBinding.vin.visible()
            activity._viewBinding.toolbar.menuLeft = getDrawable(R.drawable.ic_close)
            activity._viewBinding.toolbar.menuLeftTint = getColorValue(R.color.white)
        }
    }
}
