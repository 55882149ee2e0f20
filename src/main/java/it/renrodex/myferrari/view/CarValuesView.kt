/*
 * Shows two side-by-side performance figures for a car, each made of a value, a unit and a title,
 * split by a middle guideline and a separator image. The init block inflates the layout, finds all
 * twelve children and stores them in viewBinding, failing on the first one missing. bindValues
 * then picks the pair of figures to show: maximum speed and zero-to-hundred for an opponent,
 * engine and power otherwise. It hides whatever is absent while keeping its space and can recolor
 * the numbers.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.binding.CarValuesBinding
import it.renrodex.myferrari.model.garage.Car.CarVehicleInformations
import it.renrodex.myferrari.model.garage.Car.VehicleInformation as PerformanceRowInformations
import androidx.viewbinding.ViewBindings
import ferrari.ccp.mobile.R
import resources.getColor

class CarValuesView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * Assigned in init; bindValues reads it on every call.
     */
    lateinit var viewBinding: CarValuesBinding

    init {
        // Inflated with no parent and not attached, so the addView below is what adds it, and its
        // root layout params are replaced further down.
        val view = LayoutInflater.from(context).inflate(R.layout.car_values_view, null, false)

        // Look up every child of the layout; the first missing one aborts with its resource name
        var viewId = R.id.img_separator
        // run provides a lambda that return@run can leave once the binding is built, skipping the
        // throw; init cannot use a bare return.
        run {
            val imgSeparator: AppCompatImageView? = ViewBindings.findChildViewById(view, viewId)
            if (imgSeparator != null) {
                viewId = R.id.left_container
                val leftContainer: ConstraintLayout? = ViewBindings.findChildViewById(view, viewId)
                if (leftContainer != null) {
                    viewId = R.id.left_measure_unit
                    val leftMeasureUnit: AppCompatTextView? = ViewBindings.findChildViewById(view, viewId)
                    if (leftMeasureUnit != null) {
                        viewId = R.id.left_title
                        val leftTitle: AppCompatTextView? = ViewBindings.findChildViewById(view, viewId)
                        if (leftTitle != null) {
                            viewId = R.id.left_top
                            val leftTop: LinearLayout? = ViewBindings.findChildViewById(view, viewId)
                            if (leftTop != null) {
                                viewId = R.id.left_value
                                val leftValue: AppCompatTextView? = ViewBindings.findChildViewById(view, viewId)
                                if (leftValue != null) {
                                    viewId = R.id.middle
                                    val middle: Guideline? = ViewBindings.findChildViewById(view, viewId)
                                    if (middle != null) {
                                        viewId = R.id.right_container
                                        val rightContainer: ConstraintLayout? = ViewBindings.findChildViewById(view, viewId)
                                        if (rightContainer != null) {
                                            viewId = R.id.right_measure_unit
                                            val rightMeasureUnit: AppCompatTextView? = ViewBindings.findChildViewById(view, viewId)
                                            if (rightMeasureUnit != null) {
                                                viewId = R.id.right_title
                                                val rightTitle: AppCompatTextView? = ViewBindings.findChildViewById(view, viewId)
                                                if (rightTitle != null) {
                                                    viewId = R.id.right_top
                                                    val rightTop: LinearLayout? = ViewBindings.findChildViewById(view, viewId)
                                                    if (rightTop != null) {
                                                        viewId = R.id.right_value
                                                        val rightValue: AppCompatTextView? = ViewBindings.findChildViewById(view, viewId)
                                                        if (rightValue != null) {
                                                            // The binding takes the children by position;
                                                            // swapping two of the same type, such as leftValue
                                                            // and leftTitle, would still compile.
                                                            viewBinding = CarValuesBinding(
                                                                view as ConstraintLayout,
                                                                imgSeparator,
                                                                leftContainer,
                                                                leftMeasureUnit,
                                                                leftTitle,
                                                                leftTop,
                                                                leftValue,
                                                                middle,
                                                                rightContainer,
                                                                rightMeasureUnit,
                                                                rightTitle,
                                                                rightTop,
                                                                rightValue
                                                            )
                                                            viewBinding.root.layoutParams = LayoutParams(
                                                                LayoutParams.MATCH_PARENT,
                                                                LayoutParams.WRAP_CONTENT
                                                            )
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
                    }
                }
            }
            // viewId is updated before each lookup, so it names the first child not found, e.g.
            // R.id.middle when the six IDs checked before it were all present.
            val resourceName = view.resources.getResourceName(viewId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    /**
     * A null performances hides the whole view with INVISIBLE, so it still takes its space and the
     * surrounding layout keeps its shape. Every other field is set only when performances is not
     * null, so texts from an earlier call stay in place underneath.
     */
    fun bindValues(
        performances: CarVehicleInformations?,
        isOpponent: Boolean,
        isWinner: Boolean
    ) {
        if (performances == null) {
            viewBinding.root.visibility = INVISIBLE
        } else {
            // Holds the entry that fills the right column, so rightTitle can be set once after
            // both branches.
            val powerInformation: PerformanceRowInformations?
            viewBinding.root.visibility = VISIBLE
            // INVISIBLE rather than GONE keeps a missing figure's slot, so the other column does
            // not move. A null entry also sets the texts to null, which a TextView shows as empty.
            // Example: for an opponent with maxSpeedInformation present and
            // zeroToHundredInformation null, the left top is visible with the speed value, unit
            // and label, while the right top is invisible and its value, unit and title are empty.
            if (isOpponent) {
                viewBinding.leftTop.visibility =
                    if (performances.maxSpeedInformation == null) INVISIBLE else VISIBLE
                viewBinding.leftValue.text = performances.maxSpeedInformation?.value
                viewBinding.leftMeasureUnit.text = performances.maxSpeedInformation?.unit
                viewBinding.leftTitle.text = performances.maxSpeedInformation?.label

                viewBinding.rightTop.visibility =
                    if (performances.zeroToHundredInformation != null) VISIBLE else INVISIBLE
                viewBinding.rightValue.text = performances.zeroToHundredInformation?.value
                viewBinding.rightMeasureUnit.text = performances.zeroToHundredInformation?.unit
                powerInformation = performances.zeroToHundredInformation
            } else {
                viewBinding.leftTop.visibility =
                    if (performances.engineInformation == null) INVISIBLE else VISIBLE
                viewBinding.leftValue.text = performances.engineInformation?.value
                viewBinding.leftMeasureUnit.text = performances.engineInformation?.unit
                viewBinding.leftTitle.text = performances.engineInformation?.label

                viewBinding.rightTop.visibility =
                    if (performances.powerInformation != null) VISIBLE else INVISIBLE
                viewBinding.rightValue.text = performances.powerInformation?.value
                viewBinding.rightMeasureUnit.text = performances.powerInformation?.unit
                powerInformation = performances.powerInformation
            }
            // Both branches take the right title from the same entry as the right value, so the
            // value and the title always belong together.
            viewBinding.rightTitle.text = powerInformation?.label

            // Only the two values and the two units turn white; with isWinner false their colors
            // stay as they were, whether set by the layout or by an earlier call.
            if (isWinner) {
                with(viewBinding) {
                    leftValue.setTextColor(R.color.white.getColor())
                    leftMeasureUnit.setTextColor(R.color.white.getColor())
                    rightValue.setTextColor(R.color.white.getColor())
                    rightMeasureUnit.setTextColor(R.color.white.getColor())
                }
            }
        }
    }
}
