package it.renrodex.myferrari.fragment.home.events

import it.renrodex.myferrari.core.json.JsonModule

/**
 * The poll a race module may carry as one of its content blocks (type "poll"). An empty id means
 * the module has none, and the home shows the race challenges instead.
 */
data class RacePoll(
    val id: String = "",
    val pollId: String = "",
    val title: String = "",
    val question: String = "",
    val answers: List<String> = emptyList(),
    val webUrl: String = ""
)

/** The title of the first module loaded. */
val ForMeViewModel.RaceModulePrograms.title: String?
    get() = items.firstOrNull()?.title

/** The address the modules were read from (the General room's race module endpoint). */
val ForMeViewModel.RaceModulePrograms.url: String
    get() = ApiUrlRequest.getBaseUrl() + "cch/"

/** The poll block of the first module, or an empty poll when it has none. */
val ForMeViewModel.RaceModulePrograms.racePoll: RacePoll
    get() = items.firstOrNull()?.raceModule?.rawContent?.blocks
        ?.firstOrNull { it.get("type")?.takeIf { type -> type.isJsonPrimitive }?.asString == "poll" }
        ?.let { JsonModule.provideGson().fromJson(it, RacePoll::class.java) }
        ?: RacePoll()
