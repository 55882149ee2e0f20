/*
 * An enum of eight explore destinations, each mapped to a drawable, a layout size, a localized
 * title, an external URL, an SSO flag and an analytics tap event. Every property is a computed
 * getter, so each read re-evaluates resources, the device locale or Core.roomsMap at that moment.
 * Most URLs embed the locale of the General room taken from Core.roomsMap, so that map must hold
 * the room before url is read for those entries. Past builds its URL from the device language
 * instead, and Store uses a fixed address.
 */
package it.renrodex.myferrari.model.links

import android.os.Parcelable
import it.renrodex.myferrari.R
import it.renrodex.myferrari.core.ApiRoom
import it.renrodex.myferrari.core.Core
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.util.getStringValue
import it.renrodex.myferrari.view.LayoutType
import java.util.Locale
import kotlinx.parcelize.Parcelize

/**
 * Parcelize lets an entry be passed through Bundles and Intent extras.
 */
@Parcelize
enum class UniverseLink: Parcelable {
    /**
     * The when expressions below that have no else branch name every entry, so a new entry needs a
     * branch in each of them or the code will not compile.
     */
    Store, PreOwned, Genuine, Past, Formula1, Races, GT, Museum;

    /**
     * Drawable resource id shown for the entry's tile.
     */
    val image:Int get() = when(this) {
        Store -> R.drawable.explore_ferrari_store
        PreOwned -> R.drawable.explore_pre_owned
        Genuine -> R.drawable.explore_ferrari_genuine
        Past -> R.drawable.explore_past_models
        Formula1 -> R.drawable.explore_ferrari_formula1
        Races -> R.drawable.universe_corse_clienti
        GT -> R.drawable.universe_competizioni_gt
        Museum -> R.drawable.explore_musei
    }

    /**
     * Chooses by the two-letter device language, read again on every access. An unlisted language
     * such as "pt" falls to else and gets the same address as "en".
     */
    private val pastUrlString get(): String {
        return when(Locale.getDefault().language) {
            "it" -> "https://www.carmaker.example/it-IT/auto/modelli-passato?utm_source=CustomerApp&utm_medium=referral"
            "en" -> "https://www.carmaker.example/en-EN/auto/past-model?translate=true&utm_source=CustomerApp&utm_medium=referral"
            "fr" -> "https://www.carmaker.example/fr-FR/auto/les-modeles?utm_source=CustomerApp&utm_medium=referral"
            "de" -> "https://www.carmaker.example/de-DE/auto/modelle-der-vergangenheit?utm_source=CustomerApp&utm_medium=referral"
            "es" -> "https://www.carmaker.example/es-ES/auto/modelos-del-pasado?utm_source=CustomerApp&utm_medium=referral"
            "ja" -> "https://www.carmaker.example/ja-JP/auto/past-model?translate=true&utm_source=CustomerApp&utm_medium=referral"
            "zh" -> "https://www.carmaker.example/zh-CN/auto/past-model?translate=true&utm_source=CustomerApp&utm_medium=referral"
            else -> "https://www.carmaker.example/en-EN/auto/past-model?translate=true&utm_source=CustomerApp&utm_medium=referral"
        }
    }

    // Looks up the room registered for the General room class name
    private val generalRoom: ApiRoom.General get() {
        // The simple name of the nested class is "General", and lowercased it becomes "general",
        // so the first branch is the one taken.
        val roomName = ApiRoom.General::class.java.simpleName.lowercase(Locale.ROOT)
        val room = when (roomName) {
            "general" -> Core.roomsMap[ApiRoom.Type.General]
            "content" -> Core.roomsMap[ApiRoom.Type.Content]
            else -> Core.roomsMap[ApiRoom.Type.Thron]
        }
        // Throws NullPointerException if the map has no room for the chosen type, and
        // ClassCastException if the stored room is not ApiRoom.General.
        return room!! as ApiRoom.General
    }

    /**
     * Size of the tile: Store, PreOwned, Formula1 and Museum get Large, the rest Small.
     */
    val layoutType: LayoutType get() = when(this) {
        Store -> LayoutType.Large
        PreOwned -> LayoutType.Large
        Genuine -> LayoutType.Small
        Past -> LayoutType.Small
        Formula1 -> LayoutType.Large
        Races -> LayoutType.Small
        GT -> LayoutType.Small
        Museum -> LayoutType.Large
    }

    /**
     * Only Store requires single sign-on before it is opened.
     */
    val requireSSO: Boolean get() = when(this) {
        Store -> true
        else -> false
    }

    /**
     * Resolved through getStringValue on each read, so it follows the current resource
     * configuration.
     */
    val title: String get() = when(this) {
        Store -> R.string.universe_home_external_exploreStore.getStringValue()
        PreOwned -> R.string.universe_home_external_explorePreOwned.getStringValue()
        Genuine -> R.string.universe_home_external_exploreGenuine.getStringValue()
        Past -> R.string.universe_home_external_explorePastModels.getStringValue()
        Formula1 -> R.string.universe_home_external_exploreFormula1.getStringValue()
        Races -> R.string.universe_home_external_exploreCorseClienti.getStringValue()
        GT -> R.string.universe_home_external_exploreCompetizioniGT.getStringValue()
        Museum -> R.string.universe_home_external_exploreMuseums.getStringValue()
    }

    /**
     * Store and Past never touch generalRoom, so only the other six entries can throw when the
     * room is missing.
     */
    val url: String get() = when(this) {
        Store -> "https://store.carmaker.example"
        PreOwned -> "https://preowned.carmaker.example/${generalRoom.locale}"
        Genuine -> "https://www.carmaker.example/${generalRoom.locale}/auto/genuine-accessories?utm_source=CustomerApp&utm_medium=referral"
        Past -> this.pastUrlString
        Formula1 -> "https://www.carmaker.example/${generalRoom.locale}/formula1?utm_source=CustomerApp&utm_medium=referral"
        Races -> "https://www.carmaker.example/${generalRoom.locale}/corse-clienti"
        GT -> "https://www.carmaker.example/${generalRoom.locale}/competizioni-gt?utm_source=CustomerApp&utm_medium=referral"
        Museum -> "https://www.carmaker.example/${generalRoom.locale}/museums?utm_source=CustomerApp&utm_medium=referral"
    }

    /**
     * Sends one Tap-type event whose AnalyticsEvent is specific to the entry.
     */
    fun log() {
        when (this) {
            Store -> AnalyticsLogger.log(AnalyticsEvent.StoreView, AnalyticsEventType.Tap)
            PreOwned -> AnalyticsLogger.log(AnalyticsEvent.UniverseFerrariApproved, AnalyticsEventType.Tap)
            Genuine -> AnalyticsLogger.log(AnalyticsEvent.UniverseGenuine, AnalyticsEventType.Tap)
            Past -> AnalyticsLogger.log(AnalyticsEvent.UniverseFerrariClassics, AnalyticsEventType.Tap)
            Formula1 -> AnalyticsLogger.log(AnalyticsEvent.UniverseFormula1, AnalyticsEventType.Tap)
            Races -> AnalyticsLogger.log(AnalyticsEvent.UniverseClientraces, AnalyticsEventType.Tap)
            GT -> AnalyticsLogger.log(AnalyticsEvent.UniverseGtcompetition, AnalyticsEventType.Tap)
            Museum -> AnalyticsLogger.log(AnalyticsEvent.UniverseMuseums, AnalyticsEventType.Tap)
        }
    }
}
