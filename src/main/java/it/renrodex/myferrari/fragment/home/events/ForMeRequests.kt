package it.renrodex.myferrari.fragment.home.events

import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.core.repository.IIdentifiersRepository
import it.renrodex.myferrari.model.campaign.CampaignDetail
import it.renrodex.myferrari.model.event_catalog.FerrariEvent
import it.renrodex.myferrari.model.notifications.ProfileNotification
import it.renrodex.myferrari.model.race_blocks.module.RaceModuleProgram
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.resource
import java.time.LocalDate

/*
 * The For me tab's requests, in the form its view model reads them (Resource), made of the core
 * repository's own calls.
 */

/** The first page of the brand's global event calendar, from today on. */
suspend fun CoreRepository.getFerrariEvents(): Resource<List<FerrariEvent>> =
    getCalendarFerrariEvents(ForMeViewModel.PAGE_SIZE.toString(), "0").map { it.items }.resource()

/** The first page of the user's notifications, of every category. */
suspend fun CoreRepository.getNotifications(): Resource<List<ProfileNotification>> =
    getNotifications(ForMeViewModel.PAGE_SIZE.toString(), "0", null).map { it.items }.resource()

/**
 * The race module of each program the user takes part in, for this year, the user's first market
 * and group; the "xx-programmes" program is never asked for and programs whose module fails are
 * left out.
 */
suspend fun CoreRepository.getRaceModulePrograms(identifiersRepository: IIdentifiersRepository): Resource<List<RaceModuleProgram>> {
    val races = identifiersRepository.racesParticipant().getOrElse { return Resource.Error(it.message.orEmpty()) }
    val year = LocalDate.now().year.toString()
    val market = races.market?.firstOrNull() ?: ""
    val group = races.group ?: ""
    val programs = races.program.orEmpty().filterNot { it.equals("xx-programmes", ignoreCase = true) }
    return Resource.Success(programs.mapNotNull { program ->
        getRaceModule(year, market, program, group).getOrNull()?.let { RaceModuleProgram(program, it) }
    })
}

/** The address a campaign's detail opens: its media, the full video before the image. */
val Pair<String, CampaignDetail>.url: String?
    get() = second.videoFull ?: second.image
