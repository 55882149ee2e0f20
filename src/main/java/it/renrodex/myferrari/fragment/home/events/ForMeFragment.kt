/*
 * Drives the home screen's personal tab from a view binding and the ForMeViewModel's LiveData
 * streams for profile, avatar, calendar, campaigns, race module, notifications and events.
 * onViewCreated wires clicks and shortcut visibility, attaches one or two observers per stream,
 * then calls loadData to request everything. Each observer moves its section from a loader to
 * content, a placeholder or a reload state whose button asks for the data again. Navigation and
 * badges go through the host, which is cast to HomeActivity, so the fragment only works inside
 * that activity. The campaign pager's videos follow the fragment's pause, resume and view
 * destruction.
 */
package it.renrodex.myferrari.fragment.home.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.for_me.event.catalog_categories.EventCatalogCategoriesActivity
import it.renrodex.myferrari.activity.for_me.eventlist.FerrariEventListActivity
import it.renrodex.myferrari.adapter.RaceChallengeAdapter
import it.renrodex.myferrari.adapter.pager.ExclusiveCampaignPagerAdapter
import it.renrodex.myferrari.core.manager.NavigationEvent
import it.renrodex.myferrari.databinding.FragmentEventsBinding
import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.extension.fadeIn
import it.renrodex.myferrari.extension.fadeOut
import it.renrodex.myferrari.extension.fixedSize
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.horizontalLayoutManager
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.toString
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.fragment.openBrowser
import it.renrodex.myferrari.model.authentication.Banner
import it.renrodex.myferrari.model.calendar.CalendarItem
import it.renrodex.myferrari.model.calendar.home
import it.renrodex.myferrari.model.campaign.Campaign
import it.renrodex.myferrari.model.event_catalog.FerrariEventDto
import it.renrodex.myferrari.model.event_catalog.toDto
import it.renrodex.myferrari.model.race_blocks.module.RaceModuleProgram
import it.renrodex.myferrari.model.view_models.CalendarDetailsData
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.view.setOnClick
import java.time.LocalDate
import unnamed.CalendarDetailCallback

@AndroidEntryPoint
class ForMeFragment : Hilt_ForMeFragment() {

    /**
     * Lazily created view model that is scoped to this fragment; the public viewModel getter below
     * just returns it.
     */
    private val viewModelLazy: ForMeViewModel by viewModels()
    val viewModel: ForMeViewModel
        get() = viewModelLazy

    /**
     * Holds the binding only between onCreateView and onDestroyView. viewBinding force-unwraps it,
     * so any use outside that window throws a NullPointerException.
     */
    private var binding: FragmentEventsBinding? = null
    private val viewBinding: FragmentEventsBinding
        get() = binding!!
    /**
     * Assigned in onViewCreated before the races observer is attached, so setupRaces always finds
     * it initialised.
     */
    private lateinit var raceAdapter: RaceChallengeAdapter

    /**
     * Launchers are registered as field initialisers because the Activity Result API needs
     * registration before the fragment reaches STARTED. When the result code matches
     * LoginActivity.result(), the session is refreshed first so that the reloads in loadData run
     * against it.
     */
    private val startActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == LoginActivity.result()) {
            viewModel.updateSession()
            loadData()
        }
    }

    /**
     * Maps result codes from the launched activity onto the host's bottom buttons: 100 activates
     * the events button and 101 the search button. Any other code is ignored.
     */
    private val secondActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == 100) {
            (requireActivity() as HomeActivity).activeButton(R.id.events_button)
        } else if (result.resultCode == 101) {
            (requireActivity() as HomeActivity).activeButton(R.id.search_button)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEventsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * The videos are destroyed while the pager can still be reached through the binding; once
     * binding is null, viewBinding would throw.
     */
    override fun onDestroyView() {
        if (viewBinding.campaignPager.adapter is ExclusiveCampaignPagerAdapter) {
            (viewBinding.campaignPager.adapter as ExclusiveCampaignPagerAdapter).destroyAllVideo()
        }
        binding = null
        super.onDestroyView()
    }

    /**
     * Pauses campaign videos only when the pager already holds the campaign adapter, which happens
     * only after setupCampaigns has run with a non-empty list.
     */
    override fun onPause() {
        super.onPause()
        if (viewBinding.campaignPager.adapter is ExclusiveCampaignPagerAdapter) {
            (viewBinding.campaignPager.adapter as ExclusiveCampaignPagerAdapter).pauseVideo()
        }
    }

    override fun onResume() {
        super.onResume()
        if (viewBinding.campaignPager.adapter is ExclusiveCampaignPagerAdapter) {
            (viewBinding.campaignPager.adapter as ExclusiveCampaignPagerAdapter).resumeVideo()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.campaignPager.horizontalLayoutManager()
        viewBinding.campaignPager.fixedSize()
        // Every race item click goes to openCorseClienti, whatever the row is.
        raceAdapter = RaceChallengeAdapter { openCorseClienti() }
        viewBinding.races.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.races.adapter = raceAdapter

        viewModel.racesData.observe(viewLifecycleOwner, state {
            setupRaces(it)
        })

        // The see-all buttons hand navigation to the host activity or to the catalog activity's
        // sendIntent, which receives this fragment as well.
        viewBinding.calendarHeader.setOnSeeAllClick {
            (requireActivity() as HomeActivity).see_all_from_home(SeeAllFragmentType.CALENDAR)
        }
        viewBinding.catalogHeader.setOnSeeAllClick {
            EventCatalogCategoriesActivity.sendIntent(requireActivity(), this)
        }

        // Starts invisible rather than gone, so it keeps its layout space until a calendar result
        // or error decides what to show.
        viewBinding.calendarEmptyState.invisible()
        viewBinding.calendarEmptyState.setOnReloadClick {
            reloadCalendars()
        }
        viewBinding.raceFerrariExperiences.setOnClick {
            openBrowser(Site.dream)
        }
        viewBinding.racesPlaceholder.setOnClick { }
        viewBinding.profileView.setOnSafeClickListener {
            (requireActivity() as HomeActivity).setFragment(ContactFragment())
        }

        if (viewModel.hasEcommerce) {
            viewBinding.racePilotCourse.visible()
            viewBinding.raceWorldFinals.visible()
        } else {
            viewBinding.racePilotCourse.gone()
            viewBinding.raceWorldFinals.gone()
        }

        viewBinding.racePilotCourse.setOnClick {
            openBrowser(Site.pilotCourse())
        }

        viewBinding.raceWorldFinals.setOnClick {
            openBrowser(Site.worldFinals)
        }

        viewBinding.raceMyStore.setOnClick {
            // Without session identifiers the tap does nothing. Otherwise it builds the store
            // address from the session's country and language.
            val identifiers = viewModel.sessionManager.sessionState.identifiers ?: return@setOnClick
            val url = "https://store.example/${identifiers.country}/${identifiers.language}/mystore2024"
            openBrowser(url)
        }

        viewBinding.raceF1Club.setOnClick {
            openBrowser(Site.f1Club)
        }

        // A session with no identifiers falls back to a default Banner. Each of the five shortcuts
        // is then shown or removed by its own flag.
        val banner: Banner = viewModel.sessionManager.sessionState.identifiers?.banner ?: Banner()
        viewBinding.raceMyStore.visibility =
            if (banner.showMyStore) android.view.View.VISIBLE else android.view.View.GONE
        viewBinding.racePilotCourse.visibility =
            if (banner.showCorsoPilota) android.view.View.VISIBLE else android.view.View.GONE
        viewBinding.raceFerrariExperiences.visibility =
            if (banner.showFerrariExperinces) android.view.View.VISIBLE else android.view.View.GONE
        viewBinding.raceWorldFinals.visibility =
            if (banner.showFinaliMondiali) android.view.View.VISIBLE else android.view.View.GONE
        viewBinding.raceF1Club.visibility =
            if (banner.showF1Club) android.view.View.VISIBLE else android.view.View.GONE

        // A profile result replaces the loading state that reloadProfile sets up and forwards the
        // same data to the host activity's header.
        viewModel.profileUiState.observe(viewLifecycleOwner, profileState {
            viewBinding.profileIcon.visible()
            viewBinding.profileLoader.gone()
            viewBinding.profile.visible()
            setupProfile(it)

            (requireActivity() as HomeActivity).setupProfile(it)
        })

        viewModel.profileAvatarUiState.observe(viewLifecycleOwner, avatarState {
            viewBinding.profileIcon.loadContactAvatar(it)
            (requireActivity() as HomeActivity).setupAvatar(it)
        })

        // On calendar data, hides the empty state, shows the container and lets setupCalendar
        // decide whether any item is shown.
        viewModel.calendarData.observe(viewLifecycleOwner, state {
            viewBinding.calendarEmptyState.gone()
            viewBinding.calendarContainer.visible()
            setupCalendar(it.items)
        })
        // A calendar that failed to load shows the empty state with its reload.
        viewModel.calendarData.observe(viewLifecycleOwner) {
            if (it is Resource.Error) { viewBinding.calendarLoader.fadeOut(); viewBinding.calendarEmptyState.visible() }
        }

        // distinctUntilChanged passes a value on only when it differs (by equals) from the
        // previous one. Re-delivering an equal race module therefore does not rebuild the poll.
        viewModel.raceModuleData.distinctUntilChanged().observe(viewLifecycleOwner, state {
            // A module with a null or empty url is treated as a failed load and switches the
            // section to its reload state.
            if (it.url.isNullOrEmpty()) {
                reloadRaceChallenge()
                return@state
            }

            viewBinding.racesLoader.fadeOut()
            viewBinding.races.fadeIn()
            viewBinding.raceLayoutLoader.gone()
            viewBinding.rpQuestionTitleLoader.gone()
            // The pictures no code loads go back to the layout's gone after a reload state.
            viewBinding.raceImageLogo.gone()
            viewBinding.raceImage.gone()
            viewBinding.rpImage.gone()

            viewBinding.raceTitle.text = it.title

            // A module whose poll has a non-empty id shows the poll block. Otherwise the view
            // model is asked for race challenges, and those arrive through racesData and
            // setupRaces.
            if (it.racePoll.id.isNotEmpty()) {
                viewBinding.rpPollName.text = it.racePoll.title
                viewBinding.rpPollName.visible()
                viewBinding.rpQuestionRace.visible()
                viewBinding.rpQuestionText.visible()
                viewBinding.rpPollInfoButton.visible()
                viewBinding.rpQuestionRace.text = it.racePoll.question
                viewBinding.rpQuestionText.text = it.racePoll.question

                if (it.racePoll.answers.isEmpty()) {
                    viewBinding.rpQuestionAnswerContainer.gone()
                } else {
                    viewBinding.rpQuestionAnswerContainer.visible()
                    viewBinding.rpQuestionAnswerContainer.setupAnswer(
                        requireContext(),
                        requireActivity() as HomeActivity,
                        it.racePoll.answers,
                        it.racePoll.id,
                        it.racePoll.pollId,
                        viewModel
                    )
                }

                // The info button opens the poll page in the host's web view, using the API base
                // URL followed by the poll's relative webUrl.
                viewBinding.rpPollInfoButton.setOnClick { btn ->
                    (requireActivity() as HomeActivity).setWebView(
                        title = it.racePoll.title,
                        url = ApiUrlRequest.getBaseUrl() + it.racePoll.webUrl
                    )
                }
            } else {

                viewModel.getRaceChallenges(it)
            }

        })

        viewModel.campaignsData.observe(viewLifecycleOwner, state {
            setupCampaigns(it.items)
        })

        viewModel.campaignDetailData.observe(viewLifecycleOwner, state {
            // A detail without a url is ignored. This is the second step of onCampaignClick for
            // campaigns that cannot be opened directly.
            openBrowser(it.url ?: return@state)
        })

        viewModel.notificationData.observe(viewLifecycleOwner, state {
            (requireActivity() as HomeActivity).resumeBadgeFerrariCard((it.size > 1).int())
        })

        // The host's calendar badge receives the int() of whether the events list has at least one
        // entry.
        viewModel.ferrariEventsData.observe(viewLifecycleOwner, state {
            (requireActivity() as HomeActivity).resumeBadgeFerrariCalendar((it.size > 0).int())
        })

        // The Ferrari events section: its rows open an event's detail, see-all the events list; the view model's
        // error (calendar off or load failed) hides it.
        viewModel.ferrariEventsData.observe(viewLifecycleOwner) { events ->
            if (events is Resource.Loading) return@observe
            viewBinding.ferrariEventsLoader.gone()
            // Null data, as on an error, hides the section. Here return@observe carries the Unit
            // result of gone().
            val list = events.data ?: return@observe viewBinding.ferrariEvents.gone()
            // Rows open the event's detail through openFerrariEvent, while see-all passes the raw
            // list to the list activity.
            viewBinding.ferrariEvents.setupUi(list.toDto, ::openFerrariEvent) {
                FerrariEventListActivity.sendIntent(requireActivity(), list)
            }
        }

        // Loads are started only after every observer is attached.
        loadData()
    }

    /**
     * Puts the profile header into its loading state and asks for the profile, notifications and
     * avatar again. The profileUiState observer then undoes the loading state.
     */
    private fun reloadProfile() {
        viewBinding.profileIcon.invisible()
        viewBinding.profileLoader.visible()
        viewBinding.profile.invisible()
        viewModel.loadProfileContact()
        viewModel.getNotifications()
        viewModel.getProfileAvatar()
    }

    /**
     * Resets the empty state to a reloadable generic error before fading the calendar out and the
     * loader in. A later error therefore shows that message again, while new data hides it.
     */
    private fun reloadCalendars() {
        viewBinding.calendarEmptyState.invisible()
        viewBinding.calendarEmptyState.setHasReload(true)
        viewBinding.calendarEmptyState.setMessage(getString(R.string.emptyState_genericError_title))
        viewBinding.calendar.fadeOut()
        viewBinding.calendarLoader.fadeIn()
        loadCalendar()
    }

    /**
     * Shared entry point for the first load, a successful login result and the race reload button,
     * so a race reload refetches every section. View analytics for two widgets are logged before
     * their requests, and loadCalendar logs the third.
     */
    fun loadData() {
        loadCalendar()
        AnalyticsLogger.log(AnalyticsEvent.ForyouOnlyforyouWidget, AnalyticsEventType.View)
        viewModel.getCampaigns()
        AnalyticsLogger.log(AnalyticsEvent.ForyouRacingWidget, AnalyticsEventType.View)
        viewModel.getRaceModule()
        viewModel.loadProfileContact()
        viewModel.getNotifications()
        viewModel.getProfileAvatar()
    }

    /**
     * When both names are null or empty the fallback test-user string is shown. Otherwise the
     * names are joined and trimmed, so a first name "X" with no last name gives "X" rather than "X
     * ".
     */
    private fun setupProfile(profile: ProfileUi) {
        viewBinding.profileRole.isVisible = (profile.role ?: "").isNotEmpty()

        viewBinding.profile.text =
            if (profile.firstName.isNullOrEmpty() && profile.lastName.isNullOrEmpty()) {
                getString(R.string.user_test_name).asBold()
            } else {
                "${profile.firstName.orEmpty()} ${profile.lastName.orEmpty()}".trim().asBold()
            }

        viewBinding.profileRole.text = profile.role

        viewBinding.profileRole.visibility =
            if (profile.role.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    }

    /**
     * The window runs from two years before today to one year after, both in the server date
     * format. A null format result becomes an empty string before it reaches getCalendar.
     */
    private fun loadCalendar() {
        AnalyticsLogger.log(AnalyticsEvent.ForyouEventWidget, AnalyticsEventType.View)
        val dateFormat = DateFormat.ServerDate
        val from = LocalDate.now().plusYears(-2).toString(dateFormat) ?: ""
        val to = LocalDate.now().plusYears(1).toString(dateFormat) ?: ""
        viewModel.getCalendar(from, to)
        viewModel.getCalendarFerrariEvents()
    }

    /**
     * Shows only the first entry of the list's home projection and hides the whole container when
     * there is none. See-all is hidden when the full list has one item or none.
     */
    private fun setupCalendar(it: List<CalendarItem>) {
        viewBinding.calendarLoader.fadeOut()
        viewBinding.calendarContainer.visible()

        val calendar = it.home.firstOrNull()
        if (calendar == null) {
            viewBinding.calendarContainer.gone()
            return
        } else {
            viewBinding.calendarHeader.setSeeAllHidden(it.size <= 1)
            viewBinding.calendar.setup(calendar, true)
            viewBinding.calendar.fadeIn()
            // Each tap logs the widget tap and opens a details view built for this single calendar
            // item.
            viewBinding.calendar.setOnClick {
                AnalyticsLogger.log(AnalyticsEvent.ForyouEventWidget, AnalyticsEventType.Tap)
                (requireActivity() as HomeActivity).setFragment(
                    details = SingleCalendarDetailsView(
                        context = requireContext(),
                        calendar = calendar
                    )
                )

            }
        }
    }

    /**
     * An empty list shows the placeholder and leaves the pager as it was. Otherwise a new adapter
     * replaces any previous one on every emission.
     */
    private fun setupCampaigns(it: List<Campaign>) {

        if (it.isEmpty()) {
            viewBinding.campaignLoader.invisible()
            viewBinding.placeholderContainer.placeholderView.visible()
        } else {
            viewBinding.placeholderContainer.placeholderView.invisible()

            val adapter = ExclusiveCampaignPagerAdapter(it, this@ForMeFragment::onCampaignClick)
            viewBinding.campaignPager.adapter = adapter

            val snapHelper: SnapHelper = PagerSnapHelper()
            // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has an
            // OnFlingListener. Clearing it lets a later emission attach a fresh snap helper.
            viewBinding.campaignPager.onFlingListener = null
            snapHelper.attachToRecyclerView(viewBinding.campaignPager)

            viewBinding.campaignIndicator.attachToRecyclerView(
                viewBinding.campaignPager,
                snapHelper,
            )

            // The adapter and the page indicator share the same snap helper, so both follow the
            // page it settles on.
            adapter.attachToRecycler(viewBinding.campaignPager, snapHelper)

            viewBinding.campaignLoader.invisible()
            viewBinding.campaignPager.visible()

            // The indicator appears only when there are at least two campaigns, since a single
            // page has nothing to step through.
            if (it.count() > 1) viewBinding.campaignIndicator.visible()

            viewBinding.campaignDivider.visible()
        }
    }

    /**
     * An internal campaign that has a url opens at once. Any other campaign first fetches its
     * detail, and the campaignDetailData observer opens that detail's url.
     */
    private fun onCampaignClick(campaign: Campaign) {
        if (campaign.internal && campaign.url != null) {
            openBrowser(campaign.url)
        } else {
            viewModel.getCampaignDetail(campaign.id)
        }
    }

    /**
     * The event is identified only by its slug. The callback gets the host activity and the code
     * 26.
     */
    private fun openFerrariEvent(event: FerrariEventDto) {
        viewModel.sendIntent(
            NavigationEvent.CalendarDetail(CalendarDetailsData(event.ferrariEvent.slug), true, CalendarDetailCallback(requireActivity(), 26))
        )
    }

    /**
     * The list is shown even when empty, and in that case the placeholder covers it. Non-empty
     * lists go to the adapter.
     */
    private fun setupRaces(it: List<RaceModuleProgram>) {
        viewBinding.racesLoader.gone()
        viewBinding.races.visible()

        if (it.isEmpty()) {
            viewBinding.racesPlaceholder.visible()
        } else {
            viewBinding.racesPlaceholder.gone()
            raceAdapter.submitList(it)
        }
    }

    /**
     * Puts every race and poll view into its loading or error state with a reload button. Pressing
     * it calls loadData, and a module with a url then restores the content through the
     * raceModuleData observer.
     */
    private fun reloadRaceChallenge() {
        viewBinding.raceTitle.text = getString(R.string.common_great_you_made_it)
        viewBinding.raceImageLogo.invisible()
        viewBinding.raceImage.invisible()
        viewBinding.raceDirectionImage.applyPictureGridReloadState()
        viewBinding.raceLayoutLoader.visible()
        viewBinding.raceLayoutLoader.setHasReload(true)
        viewBinding.raceLayoutLoader.setMessage(getString(R.string.emptyState_genericError_title))

        viewBinding.rpQuestionAnswerContainer.invisible()
        viewBinding.rpQuestionRace.invisible()
        viewBinding.rpQuestionTitleLoader.visible()
        viewBinding.rpPollName.invisible()
        viewBinding.rpImage.invisible()
        viewBinding.rpQuestionText.invisible()
        viewBinding.rpPollInfoButton.invisible()

        viewBinding.races.fadeOut()
        viewBinding.racesLoader.fadeIn()

        viewBinding.raceLayoutLoader.setOnReloadClick {
            loadData()
        }
    }


    /**
     * newInstance takes no arguments, so everything the fragment needs comes from its view model
     * and the host activity.
     */
    companion object {
        @JvmStatic
        fun newInstance() = ForMeFragment()
    }
}
