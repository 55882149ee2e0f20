package it.renrodex.myferrari.extension

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

//region Visibility
fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Forms taking the view as argument, for callers that pass it instead of calling on it.
 */
@JvmName("visibleView")
fun visible(view: View) = view.visible()

@JvmName("goneView")
fun gone(view: View) = view.gone()

@JvmName("invisibleView")
fun invisible(view: View) = view.invisible()

val View.isVisible: Boolean get() = visibility == View.VISIBLE

@JvmName("isVisibleView")
fun View.isVisible(): Boolean = isVisible
//endregion

//region Clicks
/**
 * Clicks closer than interval ms to the last accepted one are dropped (see SafeClickListener).
 */
fun View.setOnSafeClickListener(listener: (View) -> Unit) {
    setOnClickListener(SafeClickListener(onSafeClick = listener))
}

@JvmName("setOnSafeClickListenerView")
fun setOnSafeClickListener(view: View, listener: (View) -> Unit) = view.setOnSafeClickListener(listener)

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}
//endregion

//region Animations
private const val FADE_DURATION = 300L

/**
 * Shows the view and fades it from transparent to opaque.
 */
fun View.fadeIn(duration: Long = FADE_DURATION) {
    animate().cancel()
    alpha = 0f
    visible()
    animate().alpha(1f).setDuration(duration).setListener(null)
}

/**
 * Fades the view out and hides it (GONE) at the end, restoring its alpha for the next show.
 */
fun View.fadeOut(duration: Long = FADE_DURATION) {
    animate().cancel()
    animate().alpha(0f).setDuration(duration).withEndAction {
        gone()
        alpha = 1f
    }
}

/**
 * Grows the view from no height to its measured height, then leaves it wrapping its content.
 */
fun View.expand() {
    measure(
        View.MeasureSpec.makeMeasureSpec((parent as? View)?.width ?: 0, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val targetHeight = measuredHeight
    layoutParams.height = 1
    visible()
    startAnimation(object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            layoutParams.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
            else (targetHeight * interpolatedTime).toInt()
            requestLayout()
        }

        override fun willChangeBounds() = true
    }.apply { duration = FADE_DURATION })
}

/**
 * Shrinks the view to no height and hides it (GONE) at the end.
 */
fun View.collapse() {
    val initialHeight = measuredHeight
    startAnimation(object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            if (interpolatedTime == 1f) {
                gone()
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
            }
            requestLayout()
        }

        override fun willChangeBounds() = true
    }.apply { duration = FADE_DURATION })
}
//endregion

//region Layout
fun Context.getInflater(): LayoutInflater = LayoutInflater.from(this)

@JvmName("inflaterOf")
fun getInflater(context: Context): LayoutInflater = context.getInflater()

val Context.inflater: LayoutInflater
    @JvmName("contextInflater") get() = getInflater()

val View.inflater: LayoutInflater get() = context.getInflater()

/**
 * Runs block once, at the next global layout of the view.
 */
fun View.onGlobalLayout(block: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            block()
        }
    })
}

/**
 * Sets the four margins in pixels; the view must sit in a parent with margin layout params.
 */
fun View.margin(left: Number, top: Number, right: Number, bottom: Number) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
        layoutParams = it
    }
}

/**
 * Gives the view the theme's borderless ripple as its foreground and makes it clickable.
 */
fun View.addRipple() {
    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    foreground = context.getDrawable(outValue.resourceId)
    isClickable = true
}

/**
 * Tells every parent up the tree whether to keep touch events from this view.
 */
fun View.disallowInterceptTouchEvent(disallow: Boolean) {
    parent?.requestDisallowInterceptTouchEvent(disallow)
}
//endregion

//region Units
private val density: Float get() = android.content.res.Resources.getSystem().displayMetrics.density
private val scaledDensity: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1f, android.content.res.Resources.getSystem().displayMetrics)

/** Density-independent pixels to pixels. */
val Number.dp2px: Float get() = toFloat() * density

/** Density-independent pixels to whole pixels. */
val Number.dp2pxi: Int get() = dp2px.toInt()

@JvmName("dp2pxOf")
fun Number.getDp2px(): Float = dp2px

@JvmName("dp2pxiOf")
fun Number.getDp2pxi(): Int = dp2pxi

@JvmName("dp2pxiValue")
fun getDp2pxi(dp: Number): Int = dp.dp2pxi

@JvmName("sp2pxOf")
fun Number.getSp2px(): Float = toFloat() * scaledDensity
//endregion

/**
 * The color with its alpha channel replaced (0-255).
 */
@ColorInt
fun Int.withAlpha(alpha: Int): Int = ColorUtils.setAlphaComponent(this, alpha)
