package it.renrodex.myferrari.fragment.home.events

import it.renrodex.myferrari.core.ApiRoom
import it.renrodex.myferrari.core.Core

/**
 * The brand's web pages the racing tiles open, in the locale of the General room (as
 * openCorseClienti builds its page).
 */
object Site {
    private val home: String
        get() = "https://www.carbrand.example/" + (Core.roomsMap.getValue(ApiRoom.Type.General) as ApiRoom.General).locale

    val dream: String get() = "$home/experiences"
    val worldFinals: String get() = "$home/world-finals"
    val f1Club: String get() = "$home/f1-clienti"

    fun pilotCourse(): String = "$home/pilot-courses"
}
