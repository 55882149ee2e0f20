/*
 * Wraps a string into lines that fit a pixel width and height, then draws them on a Canvas.
 * prepare measures with the shared Paint, stores each line's start and end offsets and sums the
 * height. draw replays those offsets, so prepare must run first, and again after setTextSize. When
 * lines are dropped, wasCut is set and draw ends the last kept line with an ellipsis.
 */
package it.renrodex.myferrari.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

class TextRect(private val paint: Paint) {

    private var fm: Paint.FontMetricsInt? = paint.fontMetricsInt
    /**
     * Start and end character offsets of each prepared line; at most MAX_LINE lines are stored.
     */
    private val start = IntArray(MAX_LINE)
    private val end = IntArray(MAX_LINE)
    private val rect: Rect? = Rect()
    private var totalLines = 0
    private var textHeight = 0

    private var text: String? = null
    var wasCut = false
        private set

    val textSize: Float
        get() = paint.textSize

    fun setTextSize(size: Float) {
        paint.textSize = size
        // Font metrics depend on text size, so they are fetched again; line breaks stay stale
        // until prepare runs again.
        fm = paint.fontMetricsInt
    }

    fun draw(cv: Canvas, x: Int, y: Int) {
        if (0 == textHeight) {
            return
        }

        var py = y.toFloat()
        // py is the line's top: adding -ascent gives the baseline, and adding descent plus leading
        // to that gives the next line's top.
        val iSC = -fm!!.ascent
        val iSD = fm!!.descent + fm!!.leading

        val lastLine = totalLines - 1

        if (lastLine >= 0) {
            var len: String?
            var idx = 0
            while (true) {
                val baseChar = py + iSC
                // In cut text, the last line's final three characters become "...", but only when
                // that line has more than three.
                if (wasCut && idx == lastLine && (end[idx] - start[idx]) > 3) {
                    len = java.lang.StringBuilder().let {buf ->
                        buf.append(text!!.substring(start[idx], end[idx] - 3))
                        buf.append("...")
                    }.toString()
                } else {
                    len = text!!.substring(start[idx], end[idx])
                }

                cv.drawText(len!!, x.toFloat(), baseChar, paint)
                py = baseChar + iSD

                if (idx == lastLine) {
                    break
                }
                idx++
            }
        }
    }

    fun prepare(value: String, iMax: Int, iMaxHeight: Int): Int {
        totalLines = 0
        textHeight = 0
        text = value
        wasCut = false

        paint.getTextBounds("i", 0, 1, rect)
        // Uses the width of "i" as a narrow character width, giving an upper estimate of
        // characters per line; e.g. iMax 300 with "i" 6 px wide gives 50.
        var jj = iMax / rect!!.width()

        val cMax = value.length

        if (cMax > 0) {

            // Line height without leading, since leading is added only between lines; e.g. ascent
            // -20, descent 5 and leading 3 give 25 for one line and 53 for two.
            val iSD = -fm!!.ascent + fm!!.descent

            var iN: Int
            var iEOL: Boolean

            if (jj > cMax) jj = cMax

            var ii = 0

            while (true) {

                while (ii < cMax) {
                    val c = value[ii]
                    if (c == '\n' || c == '\r' || c == '\t' || c == ' ')
                        ii++
                    else
                        break
                }

                // shrink the line end until the line fits and holds no line break
                iN = jj + 1
                while (ii + 1 <= jj && jj < iN) {
                    iN = jj
                    val iP = value.indexOf("\n", ii)

                    paint.getTextBounds(value, ii, iN, rect)

                    if ((ii > iP || iP >= iN) && rect!!.width() <= iMax) break

                    jj = iN - 1

                    var next: Int
                    // With no newline in range, break at the later of the last space or hyphen
                    // past the line start; otherwise break at the newline.
                    if (iP < ii || iP > jj) {

                        val tmpP = value.lastIndexOf(" ", jj)
                        val tmpPS = value.lastIndexOf("-", jj)

                        next = if (tmpP > ii && (tmpPS < ii || tmpP > tmpPS)) {
                            tmpP
                        } else if (tmpPS <= ii) {
                            iP
                        } else {
                            tmpPS
                        }
                    } else
                        next = iP

                    // move the line end to the break point
                    if (ii <= next && next <= jj) {
                        val c = value[jj]
                        if (c != '\n' && c != ' ') next++
                        jj = next
                    }
                }
                iN = jj

                if (ii >= iN) break

                iEOL = false

                if (iN < cMax) {
                    val c = value[iN - 1]
                    // A line ending in a newline or space leaves that character out of its stored
                    // end.
                    iEOL = (c == '\n' || c == ' ')
                }

                if (textHeight + iSD > iMaxHeight || totalLines >= MAX_LINE) {
                    wasCut = true
                    break
                } else {

                    start[totalLines] = ii
                    end[totalLines] = iN - (if (iEOL) 1 else 0)

                    totalLines++

                    if (textHeight > 0) {
                        textHeight += fm!!.leading
                    }
                    textHeight += iSD

                }

                if (iN >= cMax) break

                ii = iN
                jj = cMax
            }
        }

        return textHeight
    }

    companion object {
        private const val MAX_LINE = 256
    }
}
