/*
 * A FrameLayout wrapper that inflates ViewForMeCalendarBinding into itself and styles the
 * next-event title once. It forwards card clicks to onClick and hands data binding to the
 * binding's setup extension.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import it.renrodex.myferrari.databinding.ViewForMeCalendarBinding
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.model.calendar.CalendarItemType
import it.renrodex.myferrari.view.util.setFeaturedBackground

class ForMeCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: ViewForMeCalendarBinding = ViewForMeCalendarBinding.inflate(LayoutInflater.from(context), this, true)
    var onClick: (() -> Unit)? = null

    init {
        binding.nextEventTitle.setFeaturedBackground()

        with(binding.card) {
            setOnSafeClickListener { onClick?.invoke() }
        }
    }

    fun setup(calendar: CalendarItemType, showNextTitle: Boolean = false) {
        // Uses the CalendarItemType overload; the next-event title shows only when showNextTitle
        // is true and the cell type is not None.
        binding.setup(calendar, showNextTitle)
    }
}
