package apiconfig

import java.util.Locale

/**
 * The language the backends are asked to answer in: the device locale as a tag, e.g. "it-IT".
 */
object LocaleTag {
    @JvmStatic
    fun languageTag(): String = Locale.getDefault().toLanguageTag()
}
