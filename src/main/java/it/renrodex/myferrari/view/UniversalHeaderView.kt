/*
 * A header bar with a title, a subtitle and a see-all action, inflated from a view binding
 * straight into this FrameLayout. The text comes either from XML attributes, read once in the
 * constructors, or later from the properties and setup. Taps on the see-all view are forwarded to
 * whatever onSeeAllClick holds at the moment of the tap. Two properties drive the see-all view's
 * visibility, seeAllHidden and seeAllTitle, and whichever was set last wins. The measured height
 * is set from the universal_header_height dimension rather than from the parent's height.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.UniversalHeaderBinding
import it.renrodex.myferrari.extension.dimensioni
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.text
import it.renrodex.myferrari.extension.visible

class UniversalHeaderView : FrameLayout {

    /**
     * Property initialisers run before the secondary constructor bodies, so the binding already
     * exists when applyAttributes uses it.
     */
    private val binding: UniversalHeaderBinding =
        UniversalHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The click listener reads this on each tap, so assigning a new lambda later takes effect
     * without registering again.
     */
    var onSeeAllClick: (() -> Unit)? = null

    // The setter forms the screens call (setOnSeeAllClick { }, setSeeAllHidden(..), setSeeAllTitle(..)).
    @JvmName("listenSeeAllClick")
    fun setOnSeeAllClick(listener: () -> Unit) { onSeeAllClick = listener }

    /**
     * These JvmName annotations avoid a JVM signature clash with the setters generated for the
     * seeAllHidden, seeAllTitle and onSeeAllClick properties.
     */
    @JvmName("changeSeeAllHidden")
    fun setSeeAllHidden(hidden: Boolean) { seeAllHidden = hidden }

    @JvmName("changeSeeAllTitle")
    fun setSeeAllTitle(title: String?) { seeAllTitle = title }

    var seeAllHidden = false
        set(value) {
            field = value
            if (value)
                // invisible rather than gone, so the header layout keeps the action's space.
                binding.seeAll.invisible()
            else
                binding.seeAll.visible()
        }

    var title: String?
        get() = binding.title.text.toString()
        set(value) = binding.title.text(value)

    var subtitle: String?
        get() = binding.subtitle.text.toString()
        set(value) = binding.subtitle.text(value)

    var seeAllTitle: String?
        get() = binding.seeAll.text.toString()
        set(value) {
            binding.seeAll.text(value)
            // A null or empty title hides the action, and any other title shows it again, even
            // after seeAllHidden was set to true.
            if (value.isNullOrEmpty()) {
                binding.seeAll.invisible()
            } else {
                binding.seeAll.visible()
            }
        }


    constructor(context: Context) : super(context) {
        applyAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs,
                R.styleable.UniversalHeaderView, 0, 0)
            try {
                //title
                typedArray.getString(R.styleable.UniversalHeaderView_mfHeaderTitle)?.let {
                    title = it
                }
                //Subtitle
                typedArray.getString(R.styleable.UniversalHeaderView_mfHeaderSubtitle)?.let {
                    subtitle = it
                }
                //See all title
                typedArray.getString(R.styleable.UniversalHeaderView_mfHeaderSeeAll)?.let {
                    seeAllTitle = it
                }
                //See all visibility
                seeAllHidden = !typedArray.getBoolean(R.styleable.UniversalHeaderView_mfHeaderSeeAllVisible, true)

            } finally {
                // The TypedArray is recycled in finally, so it is released even if a read throws.
                typedArray.recycle()
            }
        }
        // This is installed for both constructors, whether or not attributes were given.
        binding.seeAll.setOnSafeClickListener { onSeeAllClick?.invoke() }
    }

    /**
     * Title, details line and call to action at once; the call to action's tap runs onRightClick.
     */
    fun setup(title: String, details: String?, cta: String?, onRightClick: () -> Unit) {
        this.title = title
        subtitle = details
        // A null or empty cta hides the action through the seeAllTitle setter.
        seeAllTitle = cta
        onSeeAllClick = onRightClick
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children are measured with the incoming specs first; then the reported height is
        // replaced.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getMode(widthMeasureSpec)),
            MeasureSpec.makeMeasureSpec(
                context.dimensioni(R.dimen.universal_header_height),
                MeasureSpec.EXACTLY
            )
        )
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
