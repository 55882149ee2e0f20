/*
 * A ConstraintLayout that inflates a drive-statistics layout and fills it from caller data. Both
 * constructors inflate the binding, so viewBinding is ready before any method is called. setup
 * gives a drive card and a story card each a title, an optional cover and a click action.
 * onTripKmDriven and hideOdometer control the odometer block.
 */
package it.renrodex.myferrari.view.connected

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import it.renrodex.myferrari.databinding.CcViewDriveStatisticsBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.setOnSafeClickListener

class DriveStatisticsView : ConstraintLayout {
    lateinit var viewBinding: CcViewDriveStatisticsBinding

    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateBinding()
    }

    private fun inflateBinding() {
        // Inflated without a parent, so the root is given explicit match-parent params before it
        // is added as the only child.
        viewBinding = CcViewDriveStatisticsBinding.inflate(context.getInflater())
        viewBinding.root.layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(viewBinding.root)
    }

    fun hideOdometer() {
        viewBinding.clOdometer.gone()
    }

    fun onTripKmDriven(total: String, label: String) {
        viewBinding.apply {
            odometerValue.text = total
            odometerLabel.text = label
        }
    }

    /**
     * Each Triple holds a title, a cover and an action. A null cover leaves the current image in
     * place.
     */
    fun setup(
        drive: Triple<String, Drawable?, StatFunction>,
        story: Triple<String, Drawable?, StatFunction>
    ) {
        viewBinding.apply {
            tvDriveTitle.text = drive.first

            drive.second?.let {
                ivDriveCover.setImageDrawable(it)
            }
            cardDrive.setOnSafeClickListener {
                drive.third()
            }

            tvStoryTitle.text = story.first

            story.second?.let {
                ivStoryCover.setImageDrawable(it)
            }
            cardStory.setOnSafeClickListener {
                story.third()
            }
        }
    }
}
