/*
 * Card whose title, body, cover image, event title and footer come from RaceView XML attributes,
 * and which forwards card clicks to onClick. All attribute handling happens once in init. Without
 * an attribute set only the featured background and click forwarding apply. isRace shows the
 * chevron and, when no footer is given, zeroes the body's bottom margin. small shrinks the title
 * and sets its bottom margin.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.compose.runtime.internal.StabilityInferred

import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ViewRaceBinding
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.view.util.setFeaturedBackground

@StabilityInferred(parameters = 0)
class RaceView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : FrameLayout(context, attr) {

    init {

        val binding: ViewRaceBinding =
            ViewRaceBinding.inflate(LayoutInflater.from(context), this, true)

        // Applied whether or not attributes are present.
        binding.eventTitle.setFeaturedBackground()

        attr?.let {
            // The TypedArray must be recycled once read, hence the finally block.
            val ta = context.obtainStyledAttributes(it, R.styleable.RaceView, 0, 0)
            try {
                ta.getString(R.styleable.RaceView_title)?.let { text ->
                    binding.title.text = text
                }

                ta.getString(R.styleable.RaceView_body)?.let { text ->
                    binding.body.text = text
                }

                ta.getDrawable(R.styleable.RaceView_cover)?.let { image ->
                    binding.cover.setImageDrawable(image)
                }


                // A missing event title still takes up its space (invisible), unlike a missing
                // footer, which is removed (gone).
                ta.getString(R.styleable.RaceView_eventTitle)?.let { text ->
                    binding.eventTitle.visible()
                    binding.eventTitle.text = text
                } ?: binding.eventTitle.invisible()

                ta.getString(R.styleable.RaceView_footer)?.let { text ->
                    binding.footer.visible()
                    // uppercase() uses the invariant locale.
                    binding.footer.text = text.uppercase()
                } ?: run {
                    binding.footer.gone()
                    // Only reached without a footer. Race cards then lose the body's bottom
                    // margin, while non-race cards keep the layout's margin.
                    if (ta.getBoolean(R.styleable.RaceView_isRace, false)) {
                        val paramsBody =
                            (binding.body.layoutParams as MarginLayoutParams).apply {
                                bottomMargin = 0
                            }
                        binding.body.layoutParams = paramsBody
                    }
                }


                if (ta.getBoolean(R.styleable.RaceView_isRace, false)) {
                    binding.chevron.visible()
                } else {
                    binding.chevron.gone()
                }

                if (ta.getBoolean(R.styleable.RaceView_small, false)) {
                    // textSize is in sp: 15 for small cards and 22 otherwise.
                    binding.title.textSize = 15f
                    val paramsBody =
                        (binding.title.layoutParams as MarginLayoutParams).apply {
                            // Layout margins are raw pixels, so this is 12 px, not 12 dp.
                            bottomMargin = 12
                        }
                    binding.title.layoutParams = paramsBody
                } else {
                    binding.title.textSize = 22f
                }
            } finally {
                ta.recycle()
            }
        }

        // onClick is read at click time, so it can be assigned after construction. When it is
        // null, a click does nothing.
        binding.card.setOnClickListener { onClick?.invoke() }
    }

    /**
     * Its initializer runs after init, but that is harmless because only the click lambda reads
     * it.
     */
    var onClick: (() -> Unit)? = null

    companion object {
        const val DEFAULT_STATE = 0
    }
}
