package apiconfig

import it.renrodex.myferrari.core.ApiRoom
import it.renrodex.myferrari.core.Core

/**
 * The content (CMS) API environment (the Content room).
 */
class CmsNetworkConfig : ApiConfig() {
    override val baseUrl: String get() = Core.roomsMap[ApiRoom.Type.Content]!!.baseUrl

    companion object {
        @JvmStatic
        @get:JvmName("languageTag")
        val languageTag: String get() = LocaleTag.languageTag()

        /** The call form the requests use. */
        @JvmStatic
        fun getLanguageTag(): String = languageTag
    }
}
