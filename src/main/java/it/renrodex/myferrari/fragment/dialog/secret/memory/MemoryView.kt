/*
 * A draggable overlay text view that samples the app's heap use every
 * refreshMemStatIntervalMillis, shows it as text and plots recent samples as a red line chart.
 * show adds it to the window manager as an application overlay. Attaching starts the refresh loop
 * and drag handling, and detaching stops the loop. The drag listener returns false, so
 * onTouchEvent still sees each touch and treats a short tap on the close box as a request to stop
 * SecretService.
 */
package it.renrodex.myferrari.fragment.dialog.secret.memory

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatTextView

import com.google.common.collect.EvictingQueue

import it.renrodex.myferrari.R
import it.renrodex.myferrari.extension.dp2px
import it.renrodex.myferrari.extension.dp2pxi
import it.renrodex.myferrari.extension.getWindowManager
import it.renrodex.myferrari.extension.millis
import it.renrodex.myferrari.extension.translate
import it.renrodex.myferrari.extension.withAlpha
import it.renrodex.myferrari.fragment.dialog.secret.SecretService
import it.renrodex.myferrari.util.getDrawable

class MemoryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = 4
    }

    /**
     * Uses the main looper, so each refresh and the text update it makes run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    var refreshMemStatIntervalMillis = DEFAULT_REFRESH_MEM_STAT_INTERVAL_MILLIS

    // Refreshes the memory stats and reschedules itself
    private val refreshMemStatRunnable = object : Runnable {
        override fun run() {
            refreshMemStats(Runtime.getRuntime())
            // Reposts itself, so sampling goes on until onDetachedFromWindow removes the callback.
            handler.postDelayed(this, refreshMemStatIntervalMillis)
        }
    }

    /**
     * Holds at most 33 samples; adding a 34th drops the oldest, so the chart shows a sliding
     * window.
     */
    private val memHistory: EvictingQueue<Long> = EvictingQueue.create(33)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
        strokeWidth = 2f
    }

    private val closeIcon: Drawable? = getDrawable(R.drawable.ic_close)
    private val closeRipple by lazy {
        RippleDrawable(
            ColorStateList.valueOf(Color.WHITE),

            null,

            closeIcon
        )
    }

    private val closeRect = RectF(0f, 0f, 28.dp2px, 28.dp2px)
    private val bounds = Rect()
    private val graphRect = RectF()
    private val graphPath = Path()

    private fun refreshMemStats(rt: Runtime) {
        // Also stored in maxMemory, which onDraw uses to scale each sample.
        val max = rt.maxMemory().also { maxMemory = it }
        // ava is max minus used heap (total minus free), so avail, max minus ava, equals the used
        // heap. For example, max 256 MB, total 100 MB and free 40 MB give ava 196 MB, avail 60 MB
        // and percent 23, because of integer division.
        val ava = max - (rt.totalMemory() - rt.freeMemory())
        val avail = max - ava
        val percent = avail * 100 / max

        memHistory.add(avail)
        this@MemoryView.text = context.getString(
            R.string.memory_usage,
            Formatter.formatShortFileSize(context, avail),
            Formatter.formatShortFileSize(context, max),
            percent
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Takes a first sample before any drawing, so maxMemory is non-zero and the chart already
        // has a point.
        refreshMemStats(Runtime.getRuntime())
        val value = TypedValue()
        // Loads the theme's colorPrimary into paint, although onDraw sets paint.color again before
        // each use.
        context.theme.resolveAttribute(R.attr.colorPrimary, value, true)
        paint.color = value.data
        handler.postDelayed(refreshMemStatRunnable, refreshMemStatIntervalMillis)

        // Lets the overlay window be dragged around the screen
        setOnTouchListener(object : View.OnTouchListener {
            // x and y hold the window position at finger-down, and px and py hold the raw finger
            // position. Each move places the window at its start plus the finger's travel. For
            // example, a window at (0,0) touched at (300,500) and dragged to (340,480) moves to
            // (40,-20).
            private var x = 0.0
            private var y = 0.0
            private var px = 0.0
            private var py = 0.0
            // Read once at attach; this same params object is changed and passed back to
            // updateViewLayout.
            private val lp = layoutParams as WindowManager.LayoutParams

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        x = lp.x.toDouble()
                        y = lp.y.toDouble()
                        px = event.rawX.toDouble()
                        py = event.rawY.toDouble()
                    }

                    MotionEvent.ACTION_MOVE -> {
                        lp.x = (x + event.rawX - px).toInt()
                        lp.y = (y + event.rawY - py).toInt()
                        context.getWindowManager().updateViewLayout(this@MemoryView, lp)
                    }
                }
                // Leaves the event unconsumed, so onTouchEvent still runs and can detect the close
                // tap.
                return false
            }
        })
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Without this, the handler keeps sampling and holds a reference to the view after it is
        // removed.
        handler.removeCallbacks(refreshMemStatRunnable)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        with(paint) {
            color = Color.GREEN.withAlpha(120)
            style = Paint.Style.FILL_AND_STROKE
        }
        canvas.drawRect(closeRect, paint)
        closeIcon?.run {
            setBounds(closeRect.left.toInt(), closeRect.top.toInt(), closeRect.right.toInt(), closeRect.bottom.toInt())
            draw(canvas)
        }

        // Plots the memory history as a line chart inside graphRect
        graphPath.run {
            reset()
            var xt = graphRect.left
            val xg = graphRect.width()
            val yg = graphRect.height()
            val yt = graphRect.top
            // y0 is the plotted height, which is the graph height minus 4 dp. Each sample maps to
            // yg - fraction*y0 + yt, so zero lands on graphRect's bottom and maxMemory lands 4 dp
            // below its top. x advances by width/size, so the last sample sits on the right edge;
            // for example, width 180 with 33 samples gives a step of about 5.45.
            val y0 = yg - 4.dp2px
            moveTo(xt, y0)
            memHistory.forEachIndexed { index, sample ->
                val yp = (sample.toFloat() / maxMemory)
                val xp = xg / memHistory.size * (index + 1)
                val y = yg - yp * y0 + yt
                val x = xt + xp
                lineTo(x, y)
                fillType = Path.FillType.WINDING
                // Adds a small dot for each sample to the same path, so the line and the dots are
                // drawn together.
                addCircle(x, y, 1.2.dp2px, Path.Direction.CW)
            }
        }

        with(paint) {
            color = Color.BLACK
            strokeWidth = 1.dp2px
            style = Paint.Style.FILL_AND_STROKE
        }
        // Fills the black graph background before the red path, which is drawn over it.
        canvas.drawRect(graphRect, paint)

        with(paint) {
            color = Color.RED
            strokeWidth = 0.8.dp2px
            style = Paint.Style.STROKE
        }
        canvas.drawPath(graphPath, paint)

        // Drawn last, so the ripple sits above the close box and its icon.
        closeRipple.draw(canvas)
    }

    private var maxMemory = 0L

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The graph area is the view inset by 8 dp on every side, with its top moved down a
        // further 38 dp to leave room for the text.
        bounds.set(0, 0, w, h)
        graphRect.set(bounds)

        val margin = 8.dp2px
        graphRect.inset(margin, margin)
        graphRect.top += 38.dp2px

        // Shifts the 28 dp close box, which starts at the origin, so that it sits 8 dp in from the
        // top and right edges.
        closeRect.translate(w - margin - closeRect.width(), margin)
    }

    /**
     * Time of the last ACTION_DOWN, compared on ACTION_UP to tell a tap from a drag or a long
     * press.
     */
    private var lastDownTime = 0.millis

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let { e ->
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastDownTime = e.eventTime
                    if (closeRect.contains(e.x, e.y)) closeRipple.setHotspot(e.x - closeRect.left, e.y - closeRect.top)
                }

                MotionEvent.ACTION_UP -> {
                    val duration = e.eventTime - lastDownTime
                    // Counts only a release within 200 ms of the press and inside the close box.
                    // Stopping the service makes its onDestroy remove this view.
                    if (duration <= CLICK_INTERVAL_MILLIS && closeRect.contains(e.x, e.y)) {
                        context.stopService(Intent(context, SecretService::class.java))
                    }
                }
            }
        }
        // Still passes the event to the superclass, so normal text view touch handling runs.
        return super.onTouchEvent(event)
    }

    companion object {
        const val DEFAULT_REFRESH_MEM_STAT_INTERVAL_MILLIS = 1000L
        const val STROKE_WIDTH = 2
        const val CLICK_INTERVAL_MILLIS = 200L
        /**
         * Adds a 220×160 dp window centred on screen that never takes input focus.
         * TYPE_APPLICATION_OVERLAY needs the overlay permission that SecretDialog checks before
         * starting the service.
         */
        fun show(context: Context): MemoryView {
            val wm = context.getWindowManager()
            val view = MemoryView(context).apply {
                setBackgroundColor(Color.parseColor("#66880000"))
            }
            val params =
                WindowManager.LayoutParams(
                    220.dp2pxi,
                    160.dp2pxi,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
                )
            params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            params.x = 0
            params.y = 0
            wm.addView(view, params)
            return view
        }
    }
}
