/*
 * Resolves the General room's base URL from Core on every read, failing if the room is absent, and
 * forwards the device language tag.
 */
package apiconfig

import it.renrodex.myferrari.core.ApiRoom
import it.renrodex.myferrari.core.Core

/**
 * The general API environment (the General room).
 */
class CompositionConfig : ApiConfig() {
    override val baseUrl: String get() = Core.roomsMap[ApiRoom.Type.General]!!.baseUrl

    object LocaleTag {
        @JvmStatic
        fun languageTag(): String = apiconfig.LocaleTag.languageTag()
    }
}
