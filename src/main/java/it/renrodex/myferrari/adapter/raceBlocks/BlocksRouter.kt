/*
 * Turns a tap on a race-block item into navigation: opening another blocks page, a web page, a
 * mail or dialer intent, a map, a calendar entry, an enquiry flow or one of the detail activities.
 * handleTap dispatches on the BlockItem subtype, and Button and ButtonImage taps go on to
 * handleButton, which dispatches on ButtonRoute. Routes that need network data wrap the call
 * between rootActivity.startLoading and stopLoading, usually inside rootActivity.lifecycleScope.
 * Most routes copy program, market and group from rootActivity.raceBlocksData and do nothing when
 * it is null. The manuals flow shares the cars, dlumAttempted and dlumChassis state across taps,
 * so a chassis that has already been set up skips setupDlum on later taps.
 */
package it.renrodex.myferrari.adapter.raceBlocks

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.qualtrics.digital.Qualtrics
import dagger.hilt.EntryPoints
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.onError
import it.renrodex.myferrari.activity.onErrorGenericApi
import it.renrodex.myferrari.activity.openBrowser
import it.renrodex.myferrari.activity.car.summary.SessionSummaryActivity
import it.renrodex.myferrari.activity.car.summary.VehicleSummaryActivity
import it.renrodex.myferrari.activity.enquiries.choose_line_up.EnquiryChooseLineUpActivity
import it.renrodex.myferrari.activity.for_me.BaseRaceBlockActivity
import it.renrodex.myferrari.activity.for_me.RaceBlocksActivity
import it.renrodex.myferrari.activity.for_me.calendar_list.ForMeCalendarListActivity
import it.renrodex.myferrari.activity.for_me.circuit_detail.CircuitDetailActivity
import it.renrodex.myferrari.activity.for_me.community.CommunityActivity
import it.renrodex.myferrari.activity.for_me.eventlist.FerrariEventListActivity
import it.renrodex.myferrari.activity.for_me.form_end.FormEndActivity
import it.renrodex.myferrari.activity.for_me.laptime.LaptimeActivity
import it.renrodex.myferrari.activity.for_me.staff.StaffActivity
import it.renrodex.myferrari.activity.manuals.CarManualsActivity
import it.renrodex.myferrari.activity.profile.profile.ProfileActivity
import it.renrodex.myferrari.core.manager.SessionDataContainer
import it.renrodex.myferrari.core.manager.SessionManager
import it.renrodex.myferrari.core.repository.CoreRepository
import it.renrodex.myferrari.extension.TAG
import it.renrodex.myferrari.extension.addEventToCalendar
import it.renrodex.myferrari.extension.dialPhoneNumber
import it.renrodex.myferrari.extension.hasPermission
import it.renrodex.myferrari.extension.loge
import it.renrodex.myferrari.extension.openMap
import it.renrodex.myferrari.extension.showAlertDialog
import it.renrodex.myferrari.extension.showChooseCalendarDialog
import it.renrodex.myferrari.fragment.dialog.MultiChoiceFragment
import it.renrodex.myferrari.fragment.home.events.getFerrariEvents
import it.renrodex.myferrari.model.authentication.Identifiers
import it.renrodex.myferrari.model.dealer.Dealer
import it.renrodex.myferrari.model.enquiry.EnquiriesFactory
import it.renrodex.myferrari.model.event_catalog.EventCatalogDetail
import it.renrodex.myferrari.model.event_catalog.EventCatalogItem
import it.renrodex.myferrari.model.event_catalog.EventCatalogLink
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.profile.ProfileContact
import it.renrodex.myferrari.model.race_blocks.FormHandler
import it.renrodex.myferrari.model.race_blocks.MultiChoiceBlock
import it.renrodex.myferrari.model.race_blocks.data.ButtonData
import it.renrodex.myferrari.model.race_blocks.data.ButtonRoute
import it.renrodex.myferrari.model.race_blocks.data.SquareCtaRoute
import it.renrodex.myferrari.model.race_blocks.module.ParsedRaceModuleContent
import it.renrodex.myferrari.model.race_blocks.module.RaceBlock
import it.renrodex.myferrari.model.race_blocks.module.RaceModule
import it.renrodex.myferrari.model.requests.CarsRequest
import it.renrodex.myferrari.model.requests.EventCatalogDetailRequest
import it.renrodex.myferrari.model.requests.FerrariEventDetailRequest
import it.renrodex.myferrari.model.view_models.CalendarItemsData
import it.renrodex.myferrari.model.view_models.CarListViewModel
import it.renrodex.myferrari.model.view_models.CircuitDetailData
import it.renrodex.myferrari.model.view_models.CommunityData
import it.renrodex.myferrari.model.view_models.EnquiryData
import it.renrodex.myferrari.model.view_models.EnquiryRequestSection
import it.renrodex.myferrari.model.view_models.EnquiryRequestType
import it.renrodex.myferrari.model.view_models.EnquiryRequestTypeFamily
import it.renrodex.myferrari.model.view_models.EnquiryType
import it.renrodex.myferrari.model.view_models.LaptimesData
import it.renrodex.myferrari.model.view_models.ProfileContactData
import it.renrodex.myferrari.model.view_models.RaceBlocksData
import it.renrodex.myferrari.model.view_models.RaceBlocksType
import it.renrodex.myferrari.model.view_models.StaffData
import it.renrodex.myferrari.service.NotificationService
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.util.RuntimePermissionHelper
import it.renrodex.myferrari.util.SharedPrefs
import it.renrodex.myferrari.util.getStringValue
import kotlinx.coroutines.launch

/**
 * Holds no view of its own and starts every screen, dialog and loading indicator through
 * rootActivity, so it must only be used while that activity is alive and has raceBlocksData set
 * for the routes that need it.
 */
class BlocksRouter(private val rootActivity: BaseRaceBlockActivity) {

    /**
     * Shows a MultiChoiceFragment whose three callbacks all forward the same field id to
     * formHandler: the line-up, garage or free-text selection. The fragment is shown on the
     * activity argument's fragment manager, not on rootActivity's.
     */
    fun multiChoiceHandler(
        id: String,
        title: String?,
        items: List<MultiChoiceBlock.MultiItem>,
        formHandler: FormHandler,
        activity: AppCompatActivity
    ) {
        val fragment = MultiChoiceFragment.newInstance(
            title,
            items,
            { formHandler.selectLineUp(id, activity) },
            { formHandler.selectGarage(id, activity) },
            { formHandler.selectText(id) }
        )
        fragment.show(activity.supportFragmentManager, fragment.tag)
    }

    /**
     * position is read only by SquareCTA and SliderCircuit, program only by the Calendar route,
     * and items only by SaveTheDate to find a description; other item types ignore them, and
     * unlisted types fall to the empty else branch.
     */
    fun handleTap(
        item: BlockItem,
        position: Int,
        program: String?,
        items: List<BlockItem>? = null
    ) {
        when (item) {
            is BlockItem.Button -> {
                val data = item.viewData
                // Button and ButtonImage both carry ButtonData, so they share the same route
                // handling.
                handleButton(data)
            }
            is BlockItem.ButtonImage -> {
                val data = item.viewData
                handleButton(data)
            }
            is BlockItem.Qualtrics -> {
                // The loader stays visible until the intercept callback runs, whether or not
                // targeting passes.
                rootActivity.startLoading()
                val interceptID = item.viewData.interceptID
                Qualtrics.instance()
                    .evaluateIntercept(interceptID) { targetingResult ->
                        rootActivity.stopLoading()
                        // A failed targeting result only hides the loader; no survey and no error
                        // is shown.
                        if (targetingResult.passed()) {
                            showWebPage(targetingResult.surveyUrl)
                        }
                    }
            }
            is BlockItem.SquareCTA -> {
                // position must index viewDatas. Anything else throws (index out of range).
                val data = item.viewDatas[position]

                // Inside the Staff, Laptimes and Community branches below, the lambda parameter
                // data shadows this CTA data and refers to rootActivity.raceBlocksData.
                when (val route = data.route) {
                    is SquareCtaRoute.Blockspage -> openBlocksPage(data.box.slug)
                    is SquareCtaRoute.Webpage -> showWebPage(data.box.path)
                    is SquareCtaRoute.Email -> sendEmail(data.box.path, data.box.subject)
                    is SquareCtaRoute.Phone -> data.box.path?.let {
                        // A CTA with a null path does nothing rather than opening an empty dialer.
                        rootActivity.dialPhoneNumber(it)
                    }

                    is SquareCtaRoute.Map -> data.box.slug?.let {
                        // Any "geo:" prefix is removed case-insensitively before openMap, so
                        // "GEO:x,y" becomes "x,y"; replace removes every occurrence, not just the
                        // leading one.
                        rootActivity.openMap(
                            if (it.startsWith("geo:", ignoreCase = true)) {
                                it.replace("geo:", "", ignoreCase = true)
                            } else {
                                it
                            }
                        )
                    }
                    is SquareCtaRoute.Profile -> {
                        openProfile()
                    }

                    is SquareCtaRoute.Staff -> rootActivity.raceBlocksData?.let { data ->
                        StaffActivity.sendIntent(
                            rootActivity,
                            StaffData(
                                data.program,
                                data.market,
                                data.group
                            )
                        )
                    }

                    is SquareCtaRoute.Laptimes -> rootActivity.raceBlocksData?.let { data ->
                        LaptimeActivity.sendIntent(
                            rootActivity,
                            LaptimesData(
                                data.program,
                                data.market,
                                data.group
                            )
                        )
                    }

                    is SquareCtaRoute.Community -> rootActivity.raceBlocksData?.let { data ->
                        CommunityActivity.sendIntent(
                            rootActivity,
                            CommunityData(
                                data.program,
                                data.market,
                                data.group
                            )
                        )
                    }

                    is SquareCtaRoute.Calendar -> {
                        // The title must be read here, because the CalendarItemsData declared
                        // below shadows data inside this branch.
                        val location = data.title
                        rootActivity.startLoading()

                        // Analytics is logged only when a program id is known, but the calendar
                        // still loads with a null program.
                        program?.let {
                            AnalyticsLogger.log(
                                AnalyticsEvent.ForyouRacingCalendar,
                                AnalyticsEventType.View,
                                hashMapOf(
                                    "item_id" to it,
                                    "content_type" to "race"
                                )
                            )
                        }

                        val data = CalendarItemsData(program)
                        rootActivity.lifecycleScope.launch {
                            // A failed or empty load still opens the calendar list, with an empty
                            // item list.
                            val items = data.loadData().getOrNull()?.items.orEmpty()
                            rootActivity.stopLoading()
                            ForMeCalendarListActivity.sendIntent(rootActivity, items, location)
                        }
                    }
                    is SquareCtaRoute.Manuals -> {
                        // A Manuals route without a model does nothing and never shows the loader.
                        val model = route.model ?: return
                        rootActivity.lifecycleScope.launch {
                            rootActivity.startLoading()
                            // Refreshes the shared cars cache that loadDlum searches, so loadDlum
                            // gets both the current list and the chassis picked from it.
                            cars = coreRepository.getCars()
                            rootActivity.stopLoading()
                            // When no car has this model the chassis is null, and loadDlum then
                            // matches only a car whose own chassis is null; with no such car it
                            // shows the manuals alert.
                            loadDlum(cars.firstOrNull { it.model == model }?.chassis)
                        }
                    }
                    is SquareCtaRoute.Vehicle -> {
                        val eventID = route.eventID ?: return
                        VehicleSummaryActivity.sendIntent(rootActivity, eventID)
                    }

                    is SquareCtaRoute.Session -> {
                        val eventID = route.eventID ?: return
                        SessionSummaryActivity.sendIntent(rootActivity, eventID)
                    }
                    is SquareCtaRoute.Void -> {
                        // Only opens a page when raceBlocksData exists and the current page is not
                        // of type Race; a Void CTA on a Race page does nothing.
                        rootActivity.raceBlocksData?.takeIf {
                            RaceBlocksType.Race != it.type
                        }?.let { openBlocksPage(data.box.slug) }
                    }
                    is SquareCtaRoute.Amity -> {
                        // Missing community id ends the tap silently, before any session check.
                        val communityId = route.communityId ?: return

                        val identifiers = sessionManager.sessionState.identifiers
                        // Without identifiers the token cannot be requested, so an API error is
                        // shown and no coroutine starts.
                        if (identifiers == null) {
                            loge("identifiers is null")

                            rootActivity.onErrorGenericApi()

                            return
                        }

                        // The Amity token is refreshed when the stored timestamp is older than 6 hours
                        val amityTimestamp = SharedPrefs.loadSharedPreference("prefs.key.amity_timestamp", "0")?.toLongOrNull()
                        // Worked values: a stored "0" parses to 0, which is always older than now,
                        // so it refreshes; a timestamp taken 21,600,001 ms ago also refreshes,
                        // while one taken exactly 21,600,000 ms ago keeps the cached token. A
                        // value that is not a number parses to null and refreshes too.
                        val refreshAmityToken = amityTimestamp == null ||
                            !(amityTimestamp + 21600000L >=
                                System.currentTimeMillis())

                        rootActivity.lifecycleScope.launch {
                            // No loader is shown while the token and page URL load, and the URL is
                            // opened through showWebPage, which reports a URL it cannot open as an
                            // error.
                            val token = coreRepository.getAmityToken(identifiers, refreshAmityToken)
                            routeToAmityHomePage(coreRepository, communityId, token)
                        }
                    }

                }
            }
            is BlockItem.SaveTheDate -> {
                val permissionHelper = RuntimePermissionHelper.getInstance(rootActivity)
                // When any permission the helper tracks is missing, it only asks for permissions
                // and adds nothing, so the user has to tap again after granting them.
                if (permissionHelper.isAllPermissionAvailable()) {
                    if (rootActivity.hasPermission(Manifest.permission.GET_ACCOUNTS)) {
                        addSaveTheDateToCalendar(item, items)
                    } else {
                        // The event is added from the callback, once GET_ACCOUNTS is handled by
                        // handlePermission.
                        rootActivity.handlePermission(Manifest.permission.GET_ACCOUNTS) {
                            addSaveTheDateToCalendar(item, items)
                        }
                    }

                } else {
                    permissionHelper.askPermissions()
                }
            }
            is BlockItem.SliderCircuit -> {
                // Same precondition as SquareCTA: position must index viewDatas.
                val data = item.viewDatas[position]
                // The slider page's view data supplies the circuit, and program, market and group
                // come from the current page.
                val circuit = data.item
                // Nothing opens when the current page has no raceBlocksData.
                val raceBlocksData = rootActivity.raceBlocksData ?: return

                CircuitDetailActivity.sendIntent(
                    rootActivity,
                    CircuitDetailData(
                        raceBlocksData.program,
                        raceBlocksData.market,
                        raceBlocksData.group,
                        circuit
                    )
                )
            }

            is BlockItem.Form -> {
                val block = item.viewData.block
                val mPostedMessage = block.alreadyPostedMessage
                // A form already posted and carrying a message goes straight to the end screen,
                // with no validation or submit; a posted form without a message falls through to
                // the normal flow.
                if (block.posted && mPostedMessage != null) {
                    FormEndActivity.sendIntent(rootActivity, block.posted, mPostedMessage)
                    return
                }
                // A new handler starts at step 0, but a handler carried in the current page's
                // raceBlocksData replaces it, so a multi-step form keeps its state across the
                // pages it opens.
                var formHandler = FormHandler(0, block, router = this@BlocksRouter)
                rootActivity.raceBlocksData?.formHandler?.let { formHandler = it }
                // Validation runs before both submitting and moving on to the next step, so either
                // one needs every mandatory field filled.
                if (!formHandler.mandatoryFieldsFilled()) {
                    rootActivity.onError(getStringValue(R.string.validationError_fillAllMandatory))
                } else {
                    // Submit only when the handler's step equals the block's step count; any other
                    // step opens the page for the next step.
                    if (formHandler.step == block.stepsCount()) {
                        rootActivity.lifecycleScope.launch {
                            rootActivity.startLoading()
                            // FormEndActivity gets the submit result and the already-posted
                            // message, or an empty string when the block has none.
                            val posted = formHandler.submit()
                            rootActivity.stopLoading()
                            FormEndActivity.sendIntent(rootActivity, posted, block.alreadyPostedMessage ?: "")
                        }
                    } else {
                        // The filter and title below read formHandler.step as it is after
                        // prepareForNextStep.
                        formHandler.prepareForNextStep()
                        // Only the fields whose step matches the handler's current step are shown
                        // on the new page.
                        val modules: MutableList<RaceBlock> =
                            block.parsedFields.filter {
                                it.step == formHandler.step
                            }.toMutableList()
                        // The second argument tells titleForButton whether this is the last step,
                        // so the button can show a different title there.
                        block.customTitle = block.titleForButton(formHandler.step, formHandler.step == block.stepsCount())
                        // The form block itself is appended last, so the new page ends with the
                        // button that triggers the next tap.
                        modules.add(RaceBlock.Form(block))
                        // Builds the content with an empty list, then replaces its blocks with the
                        // step's modules.
                        val content = ParsedRaceModuleContent(emptyList())
                        content.blocks = modules
                        val module = RaceModule("", content)
                        // The new page gets the same formHandler, which is why the lookup above
                        // finds it on the next tap.
                        val data = RaceBlocksData(module = module, formHandler = formHandler)
                        RaceBlocksActivity.sendIntent(rootActivity, data)
                    }
                }
            }
            is BlockItem.Link -> {
                // A link with a null url is ignored.
                item.viewData.url?.let {
                    showWebPage(it)
                }
            }
            else -> {}
        }
    }

    /**
     * Car list shared between taps: the Manuals routes overwrite it from coreRepository.getCars
     * and the Garage button from CarListViewModel, and loadDlum searches it.
     */
    private var cars: List<Car> = emptyList()
    /**
     * Once this is true, loadDlum skips setupDlum for the same chassis and calls openManuals directly. It is set when a
     * car has no chassis and whenever openManuals gets past its null checks.
     */
    private var dlumAttempted = false
    /**
     * Chassis that the last setupDlum run was started for; a tap on a different chassis sets it up
     * again even when dlumAttempted is true.
     */
    private var dlumChassis: String? = null

    /**
     * Opens manuals for the cached car with this chassis, running rootActivity.setupDlum first
     * unless that chassis was already set up. Callers must fill cars first, or every call shows
     * the manuals alert.
     */
    fun loadDlum(chassis: String?) {
        // A null chassis matches the first cached car whose chassis is also null.
        val car = cars.firstOrNull { item -> item.chassis == chassis }
        if (car == null) {
            showManualsAlert()
        } else {
            // user has car
            if (!dlumAttempted || dlumChassis != car.chassis) {
                // The loader is shown before setup and hidden either in the null-chassis branch or
                // in the setupDlum callback.
                rootActivity.startLoading()
                dlumChassis = car.chassis
                val carChassis = car.chassis
                if (carChassis == null) {
                    rootActivity.stopLoading()
                    // A car without a chassis only marks the attempt; nothing opens and no message
                    // is shown on this tap.
                    dlumAttempted = true
                } else {
                    // The view model gets the chassis before setupDlum is called.
                    rootActivity._viewModel.chassis = carChassis
                    // openManuals runs only from this callback, once setupDlum has run and set the
                    // has2Dlum, has3Dlum and hasSmartGuide flags that openManuals checks.
                    rootActivity.setupDlum(car) {
                        rootActivity.stopLoading()
                        openManuals(car.chassis)
                    }
                }
            } else {
                // Same chassis as the last setup, so the flags set earlier are reused without a
                // new setup.
                openManuals(car.chassis)
            }
        }
    }

    /**
     * Shows the manuals alert with an empty dismiss action; used both when no matching car is
     * cached and when no manual type is available.
     */
    private fun showManualsAlert() {
        val title = getStringValue(R.string.forMe_campaigns_manuals_alert_title)
        val msg = getStringValue(R.string.forMe_campaigns_manuals_alert_message)
        rootActivity.showAlertDialog(title, msg) {}
    }

    private fun openManuals(chassis: String?) {
        // While any of the three flags is still null, this returns without setting dlumAttempted,
        // so the next tap runs setupDlum again.
        if (rootActivity.has2Dlum == null || rootActivity.has3Dlum == null || rootActivity.hasSmartGuide == null) return

        dlumAttempted = true
        // The alert appears only when all three flags are known and none is true; one true flag is
        // enough to open the manuals screen.
        if ((rootActivity.has2Dlum != true && rootActivity.has3Dlum != true && rootActivity.hasSmartGuide != true)) {
            showManualsAlert()
        } else {
            // The manuals screen receives the chassis plus the dlum2 URL and version and the dlum3
            // URL held by rootActivity.
            chassis?.let {
                CarManualsActivity.sendIntent(
                    rootActivity,
                    it,
                    rootActivity.dlum2Url,
                    rootActivity.dlum2Version,
                    rootActivity.dlum3Url
                )
            } ?: run {
                // Reached when manuals are available but the chassis is null, for example on a
                // repeat tap for a car without a chassis.
                rootActivity.onError("Error! Missing Chassis!")
            }
        }
    }

    /**
     * Routes a button tap by its ButtonRoute. Some routes read data.block.path, others data.path,
     * and the Webpage, Configurator and Booking routes also pass the block's sso flag on to the
     * browser.
     */
    private fun handleButton(data: ButtonData) {
        when (val route = data.route) {
            is ButtonRoute.Blockspage -> {
                // Opens a new blocks page at the block's path, using the current page's program,
                // market and group.
                openBlocksPage(data.block.path)
            }
            is ButtonRoute.Webpage, is ButtonRoute.Configurator, is ButtonRoute.Booking -> {
                // These three routes open data.path, not data.block.path.
                showWebPage(data.path, data.block.sso)
            }
            is ButtonRoute.Staff -> {
                rootActivity.raceBlocksData?.let { data ->
                    StaffActivity.sendIntent(
                        rootActivity,
                        StaffData(
                            data.program,
                            data.market,
                            data.group
                        )
                    )
                }
            }

            is ButtonRoute.Community -> {
                rootActivity.raceBlocksData?.let { data ->
                    CommunityActivity.sendIntent(
                        rootActivity,
                        CommunityData(
                            data.program,
                            data.market,
                            data.group
                        )
                    )
                }
            }

            is ButtonRoute.Laptimes -> {
                // Like the Staff and Community routes, this needs raceBlocksData and does nothing
                // without it.
                rootActivity.raceBlocksData?.let {
                    LaptimeActivity.sendIntent(
                        rootActivity,
                        LaptimesData(
                            it.program,
                            it.market,
                            it.group
                        )
                    )
                }
            }

            is ButtonRoute.Email -> {
                // A null address makes sendEmail return without starting an intent.
                sendEmail(data.block.path, data.block.subject)
            }
            is ButtonRoute.Phone -> data.block.path?.let {
                rootActivity.dialPhoneNumber(it)
            }
            is ButtonRoute.Enquiry -> {
                // Parses a query-style path. Worked example: "x?subjectId=3&slug=abc" keeps the
                // text after the last "?", splits it into "subjectId=3" and "slug=abc", and
                // typeInt becomes 3.
                val path = data.block.path

                try {
                    val pathParts = path.split("?")
                    // split always returns at least one piece, so a path without "?" is parsed
                    // whole as the parameter string.
                    val params = pathParts.lastOrNull() ?: return

                    val paramsParts = params.split("&")
                    // A path without a subjectId parameter ends the tap without showing the
                    // loader.
                    val typeString = paramsParts.firstOrNull { it.startsWith("subjectId") } ?: return
                    // A subjectId value that is not a number becomes 0, which goes through the
                    // same fromValue lookup.
                    val typeInt = typeString.split("=").lastOrNull()?.toIntOrNull() ?: 0
                    // A type id that fromValue does not map ends the tap silently.
                    val type = EnquiryRequestTypeFamily.fromValue(typeInt) ?: return

                    // The loader is shown before the branch starts; openEnquiry and
                    // openLineUpEnquiry hide it when they are reached.
                    rootActivity.startLoading()

                    when (type) {
                        EnquiryRequestTypeFamily.FerrariCalendar -> {
                            // handle ferrari events
                            val slugString = paramsParts.firstOrNull { it.startsWith("slug") }
                            val slug = slugString?.split("=")?.lastOrNull()

                            // A missing slug becomes an empty string in the request, and the
                            // enquiry opens even when the load fails, using the slug from the path
                            // with null id and title.
                            FerrariEventDetailRequest(slug ?: "").load { result -> val event = result.getOrNull()
                                showFerrariEventEnquiry(event?.slug, slug, event?.title, false)
                            }
                        }
                        EnquiryRequestTypeFamily.Event, EnquiryRequestTypeFamily.Racing -> {
                            // handle events
                            val slugString = paramsParts.firstOrNull { it.startsWith("slug") }
                            val slug = slugString?.split("=")?.lastOrNull()

                            // The catalog item carries only the slug. The enquiry is marked as
                            // racing only when the loaded detail says so, so a failed load gives
                            // an event-info enquiry.
                            EventCatalogDetailRequest(EventCatalogItem("", slug ?: "", null, null)).load { result -> val detail = result.getOrNull()
                                showFerrariEventEnquiry(detail?.slug, slug, detail?.title, detail?.content?.enquiryType == EventCatalogDetail.EnquiryType.Racing)
                            }
                        }
                        EnquiryRequestTypeFamily.Garage -> {
                            // handle garage model
                            val modelString = paramsParts.firstOrNull { it.startsWith("model") }
                            val model = modelString?.split("=")?.lastOrNull() ?: ""
                            // The repository is fetched through the Hilt entry point directly, not
                            // through the lazy coreRepository field below.
                            CarsRequest(
                                EntryPoints.get(rootActivity.application, NotificationService.CoreRepositoryEntryPoint::class.java)
                                    .coreRepository()
                            ).load(false, rootActivity._viewModel.garageManager) {
                                // The garage load is passed only as a trigger here; the enquiry
                                // opens with the single model string from the path, which may be
                                // empty.
                                val identifiers = SessionDataContainer.identifiers
                                if (identifiers == null) {
                                    rootActivity.onErrorGenericApi()
                                } else {
                                    openLineUpEnquiry(identifiers, typeInt, listOf(model))
                                }
                            }
                        }
                        EnquiryRequestTypeFamily.Lineup -> {
                            // modelCode keeps everything after the last "=", so "modelCode=[A,B]"
                            // gives "[A,B]".
                            val modelCode = paramsParts.firstOrNull() { it.startsWith("modelCode") }?.split("=")?.lastOrNull()
                            // A bracketed value is a list of model codes: "[A,B]" loses its
                            // brackets and splits on commas into "A" and "B", with no network
                            // call.
                            if (modelCode?.startsWith("[") == true && modelCode.endsWith("]")) {
                                // That means it was a line up with a set of models
                                val codes = modelCode.replace("[", "").replace("]", "").split(",")

                                SessionDataContainer.identifiers?.let {
                                    openLineUpEnquiry(it, typeInt, codes)
                                } ?: rootActivity.onErrorGenericApi()
                            } else {
                                val lineUpString = paramsParts.firstOrNull() { it.startsWith("slug") }
                                val lineUp = lineUpString?.split("=")?.lastOrNull()

                                // Without brackets, the codes are loaded from the repository using
                                // the line-up slug and the single model code, each empty when
                                // missing.
                                rootActivity.lifecycleScope.launch {
                                    val codes = coreRepository.getLineUpModelCodes(lineUp ?: "", modelCode ?: "")
                                    val identifiers = SessionDataContainer.identifiers
                                    if (identifiers == null) {
                                        rootActivity.onErrorGenericApi()
                                    } else {
                                        openLineUpEnquiry(identifiers, typeInt, codes)
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                } catch (e: Exception) {
                }
            }
            is ButtonRoute.EventEnquiry -> {
                openEventEnquiry(data.block.path)
            }
            is ButtonRoute.RacingEnquiry -> {
                openEventEnquiry(data.block.path, false)
            }
            is ButtonRoute.Map -> data.block.path?.let {
                rootActivity.openMap(
                    if (it.startsWith("geo:", ignoreCase = true)) {
                        it.replace("geo:", "", ignoreCase = true)
                    } else {
                        it
                    }
                )
            }
            is ButtonRoute.Pdf -> {
                showPDF(data.block.path)
            }
            is ButtonRoute.Garage -> {
                // For the Garage route the block path is used as the blocks page slug, which opens
                // after the car list loads.
                val model = data.block.path
                rootActivity.startLoading()
                // The car cache is replaced with the loaded cars, or cleared when loading fails;
                // the page still opens in both cases.
                CarListViewModel().loadData(
                    rootActivity.lifecycleScope
                ) { loadedCars ->
                    cars = loadedCars.getOrNull().orEmpty().map { it.car }
                    rootActivity.stopLoading()
                    openBlocksPage(model)
                }
            }
            is ButtonRoute.ActivateConnected -> {
                // The URL is fetched while the loader shows and then opened with sso set to true.
                rootActivity.lifecycleScope.launch {
                    rootActivity.startLoading()
                    val url = coreRepository.getActivateConnectedUrl()
                    rootActivity.stopLoading()
                    showWebPage(url, true)
                }
            }
            is ButtonRoute.Profile -> {
                openProfile()
            }
            is ButtonRoute.Void -> {
                // Same rule as the SquareCTA Void route: only pages whose type is not Race open
                // the target.
                rootActivity.raceBlocksData?.takeIf {
                    RaceBlocksType.Race != it.type
                }?.let { openBlocksPage(data.block.path) }
            }
            is ButtonRoute.GlobalEventCalendar -> {
                showFerrariEvents()
            }
            is ButtonRoute.Vehicle -> {
                // The when branch has already matched this type, so the safe cast only unwraps
                // eventID; a null eventID ends the tap.
                val eventID = (data.route as? ButtonRoute.Vehicle)?.eventID ?: return
                VehicleSummaryActivity.sendIntent(rootActivity, eventID)
            }

            is ButtonRoute.Session -> {
                val eventID = (data.route as? ButtonRoute.Session)?.eventID ?: return
                SessionSummaryActivity.sendIntent(rootActivity, eventID)
            }
            is ButtonRoute.Manuals -> {
                // Same flow as the SquareCTA Manuals route: refresh cars, then pick the chassis of
                // the first car with this model.
                val model = route.model ?: return
                rootActivity.lifecycleScope.launch {
                    rootActivity.startLoading()
                    cars = coreRepository.getCars()
                    rootActivity.stopLoading()
                    loadDlum(cars.firstOrNull { it.model == model }?.chassis)
                }
            }
        }
    }

    /**
     * A null path returns at once; any exception from openBrowser is caught and reported as an
     * invalid URL instead of being thrown to the caller.
     */
    fun showWebPage(path: String?, sso: Boolean = false) {
        try {
            rootActivity.openBrowser(path ?: return, sso)
        } catch (e: Exception) {
            rootActivity.onError("Error: invalid url!")
            Log.e(TAG, e.message.toString())
        }
    }

    /**
     * Opens an enquiry of the given type for the session's sales reference dealer. Callers show
     * the loader first, and this hides it before starting the enquiry screen.
     */
    private fun openEnquiry(enquiryType: EnquiryRequestType) {
        // Retrieve the identifiers to generate the enquiry
        val identifiers = SessionDataContainer.identifiers
        if (identifiers == null) {
            rootActivity.onErrorGenericApi()
            return
        }
        rootActivity.stopLoading()

        // The dealer is built from the identifiers' sales reference code and dealer, so the
        // enquiry is preset to that dealer.
        val dealer = Dealer.makeDealer(identifiers.salesReferenceDealerCode, identifiers.salesReferenceDealer)
        val data = EnquiryData(dealer, requestType = enquiryType)
        EnquiriesFactory.sendIntent(rootActivity, data)
    }

    /**
     * Opens the line-up chooser for the given model codes, with the choice taken from the subject
     * id. An id that EnquiryType does not map falls back to Car.
     */
    private fun openLineUpEnquiry(identifiers: Identifiers, typeInt: Int, codes: List<String>) {
        rootActivity.stopLoading()
        val dealer = Dealer.makeDealer(identifiers.salesReferenceDealerCode, identifiers.salesReferenceDealer)
        val data = EnquiryData(dealer, requestType = null, requestSection = null)
        val type = EnquiryType.fromSubjectId(typeInt)
        data.selectedChoice = type ?: EnquiryType.Car

        // The section is set after construction, because the constructor call above passes null
        // for it.
        data.requestSection = EnquiryRequestSection.HomeDealer

        // The third argument is false on every call from this class.
        EnquiryChooseLineUpActivity.sendIntent(rootActivity, data, false, codes)
    }

    /**
     * Splits an "&"-joined path into id, slug and title. Worked example: "a&b&c" gives
     * ("a","b","c"); a bare "a" gives ("a","","a") because first and last are the same piece; with
     * four pieces the third is dropped.
     */
    private fun openEventEnquiry(path: String, isEvent: Boolean = true) {
        val parts = path.split("&")
        val eventCatalogLink = EventCatalogLink(parts.firstOrNull() ?: "", parts.getOrNull(1) ?: "", parts.lastOrNull() ?: "")

        // isEvent defaults to true; the RacingEnquiry button passes false to get a racing-activity
        // enquiry.
        val enquiryType = if (isEvent) EnquiryRequestType.EventInfo(eventCatalogLink) else EnquiryRequestType.RacingActivity(eventCatalogLink)

        openEnquiry(enquiryType)
    }

    /**
     * Wraps possibly-null id, slug and title in a catalog link, using empty strings for nulls, and
     * opens an event-info or racing-activity enquiry.
     */
    private fun showFerrariEventEnquiry(id: String?, slug: String?, title: String?, isRacing: Boolean) {
        val eventCatalogLink = EventCatalogLink(id ?: "", slug ?: "", title ?: "")

        openEnquiry(if (isRacing) EnquiryRequestType.RacingActivity(eventCatalogLink) else EnquiryRequestType.EventInfo(eventCatalogLink))
    }

    /**
     * Loads the event list, sorts it by start date in ascending order and opens the list screen; a
     * null data field gives an empty list.
     */
    private fun showFerrariEvents() {
        rootActivity.lifecycleScope.launch {
            rootActivity.startLoading()
            val events = coreRepository.getFerrariEvents().data.orEmpty().sortedBy { it.content.dateStart }
            rootActivity.stopLoading()
            FerrariEventListActivity.sendIntent(rootActivity, events)
        }
    }

    /**
     * Fetches the community home page URL for the token in a new coroutine and opens it with sso
     * left false.
     */
    private fun routeToAmityHomePage(repository: CoreRepository, communityId: String, token: String) {
        rootActivity.lifecycleScope.launch {
            val url = repository.getAmityHomePageUrl(communityId, token)
            showWebPage(url)
        }
    }

    /**
     * Loads the contact data before opening the profile screen; whatever loadData returns is
     * ignored, and the same data object is passed on.
     */
    private fun openProfile() {
        rootActivity.startLoading()
        val contact = ProfileContact()
        val data = ProfileContactData(contact)
        rootActivity.lifecycleScope.launch {
            data.loadData()
            rootActivity.stopLoading()
            ProfileActivity.sendIntent(rootActivity, data)
        }
    }

    /**
     * Opens the PDF at once when a local copy exists; otherwise it downloads it in a coroutine and
     * then opens it, hiding the loader in both cases.
     */
    fun showPDF(path: String) {
        val pdfData = FileData(path)

        rootActivity.startLoading()

        if (pdfData.getLocalFileExist()) {
            rootActivity.stopLoading()
            pdfData.openFile()
        } else {
            rootActivity.lifecycleScope.launch {
                pdfData.downloadFile()
                rootActivity.stopLoading()
                pdfData.openFile()
            }
        }
    }

    /**
     * Opens a blocks page for a new path, copying program, market, group, calendarId and
     * campaignId from the current page. Nothing happens when the current page has no
     * raceBlocksData.
     */
    private fun openBlocksPage(path: String?) {
        rootActivity.raceBlocksData?.let {
            val raceBlocksData = RaceBlocksData(
                it.program,
                it.market,
                it.group,
                path,
                calendarId = it.calendarId,
                campaignId = it.campaignId
            )
            RaceBlocksActivity.sendIntent(rootActivity, raceBlocksData)
        }
    }

    private fun sendEmail(email: String?, subject: String?) {
        if (email == null) return
        // ACTION_SENDTO with a bare "mailto:" URI limits the chooser to mail apps, and the address
        // is passed through EXTRA_EMAIL instead of the URI.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")

        // EXTRA_EMAIL expects a String array, so the single address is wrapped in one.
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        subject?.let {
            intent.putExtra(Intent.EXTRA_SUBJECT, it)
        }

        // sending the email
        rootActivity.startActivity(intent)
    }

    /**
     * Adds the SaveTheDate item to a calendar the user picks, using the item's title, location,
     * start and end.
     */
    private fun addSaveTheDateToCalendar(date: BlockItem.SaveTheDate, modelItems: List<BlockItem>?) {
        val data = date.viewData
        // Uses the subtitle of the first Title item in the list. A missing Title or subtitle
        // gives an empty description.
        val description = (modelItems
            ?.find { it.viewType == BlockItemViewType.Title } as? BlockItem.Title)
            ?.viewData
            ?.subtitle?.toString() ?: ""

        // An item missing a start or an end returns before any dialog is shown.
        val start = data.start ?: return
        val end = data.end ?: return

        // A null calendar id from the dialog adds nothing.
        rootActivity.showChooseCalendarDialog { calendarId ->
            calendarId?.let { rootActivity.addEventToCalendar(it, data.title, description, data.location, start, end) }
        }
    }

    /**
     * Resolved through the Hilt entry point on first use, so it needs rootActivity.application,
     * which is read only when a tap first needs it.
     */
    private val sessionManager: SessionManager by lazy {
        EntryPoints.get(rootActivity.application, NotificationService.SessionManagerEntryPoint::class.java).sessionManager()
    }
    /**
     * Lazily resolved like sessionManager; the calendar, manuals, line-up, activation and
     * event-list routes and the community token step read it.
     */
    private val coreRepository: CoreRepository by lazy {
        EntryPoints.get(rootActivity.application, NotificationService.CoreRepositoryEntryPoint::class.java).coreRepository()
    }
}
