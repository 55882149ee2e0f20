/*
 * Holds a calendar event block whose start and end arrive as text; the eventDateStart and
 * eventDateEnd getters pass each through doDateFix and parse the result into epoch milliseconds,
 * recomputing on every read. A value that cannot be parsed yields null after its stack trace is
 * printed, so callers must handle a missing time.
 */
package it.renrodex.myferrari.model.race_blocks

import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaveTheDateBlock(
    val type: String,
    val label: String,
    val title: String,
    var start: String,
    var end: String,
    val location: String,
    val firstAlert: Int,
    val secondAlert: Int
) : Parcelable {
    /**
     * Pads a one- or two-digit trailing offset to four digits so the Z pattern below can read it;
     * any other input comes back unchanged.
     */
    private fun doDateFix(date: String): String {
        var correctedDate = date

        // If the date ends in something like +X or +XY rather than +XYZW,
        // make it into +0X00 or +XY00.
        var plusPos = date.indexOf("+")
        // A plus at index 0, or as the last character, is not taken as an offset, so the last
        // dash is tried instead.
        if (plusPos <= 0 || plusPos >= date.length - 1) {
            plusPos = date.lastIndexOf("-")
        }

        // Requires at least one character after the sign; a suffix longer than two characters,
        // such as an already full +0200, is left as is.
        if (plusPos >= 0 && plusPos < date.length - 1) {
            val tzs = date.substring(plusPos)
            if ((tzs.length == "+X".length && (tzs[0] == '+' || tzs[0] == '-') && tzs[1].isDigit())
                || (tzs.length == "+XY".length && (tzs[0] == '+' || tzs[0] == '-') && tzs[1].isDigit() && tzs[2].isDigit())
            ) {
                val sign = tzs.substring(0, 1)
                val offset = tzs.substring(1)

                // For example a suffix +2 becomes +0200 and -11 becomes -1100.
                correctedDate = date.substring(0, plusPos) +
                    "$sign${if (offset.length == 1) "0" else ""}${offset}00"
            }
        }

        return correctedDate
    }

    val eventDateStart: Long?
        get() {
            val correctedDate = doDateFix(start)
            val ww3cFmt = "yyyy-MM-dd\'T\'HH:mm:ssZ"
            return try {
                val sdf = SimpleDateFormat(ww3cFmt, Locale.US)
                sdf.timeZone = TimeZone.getDefault()
                val date = sdf.parse(correctedDate)

                return date?.time
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    /**
     * Same parsing as eventDateStart, applied to end.
     */
    val eventDateEnd: Long?
        get() {
            val correctedDate = doDateFix(end)
            val ww3cFmt = "yyyy-MM-dd\'T\'HH:mm:ssZ"
            return try {
                val sdf = SimpleDateFormat(ww3cFmt, Locale.US)
                sdf.timeZone = TimeZone.getDefault()
                val date = sdf.parse(correctedDate)

                return date?.time
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
}
