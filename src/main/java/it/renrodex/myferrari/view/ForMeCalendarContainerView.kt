/*
 * Wraps a calendar view that is inflated through its generated binding at full width and wrapped
 * height. setup hands an EventCellViewModel to the calendar's bind extension, and each call binds
 * the same calendar view again.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ForMeCalendarContainerViewBinding
import app.viewmodel.EventCellViewModel
import calendar.bind

class ForMeCalendarContainerView(
  context: Context,
  attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {

  lateinit var viewBinding: ForMeCalendarContainerViewBinding

  init {
    viewBinding =
      ForMeCalendarContainerViewBinding.inflate(LayoutInflater.from(context), null, false).also {
        it.root.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(it.root)
      }
  }

  fun setup(
    viewModel: EventCellViewModel,
  ) {
    viewBinding.calendarView.bind(viewModel, true)
  }
}
