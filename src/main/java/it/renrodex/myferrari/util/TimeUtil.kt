/*
 * Returns the current wall-clock time in milliseconds from a Calendar.
 */
package it.renrodex.myferrari.util

import java.util.Calendar

object TimeUtil {

    fun getNowMillis() : Long {
       return  Calendar.getInstance().timeInMillis
    }
}
