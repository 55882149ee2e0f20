/*
 * Builds the "for me" tab by inflating its layout, wiring every view by hand into a
 * FragmentTabForMeBinding, and then starting four loads: calendar events, exclusive campaigns,
 * races and the profile. Each load gets a handler object built around this fragment, and the
 * calendar result is rendered inline by loadCalendarEvents. Avatar and profile handlers are added
 * to ListenerRegistry when the view is created and removed in onDestroyView. onResume and onPause
 * walk the campaign fragments behind the exclusive pager to drive their video layouts. The binding
 * must be assigned before any load starts, since every later access dereferences it with !!.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.binding.FragmentTabForMeBinding
import app.binding.ServiceListBinding
import app.ferrari.fadeIn
import app.ferrari.fadeOut
import app.listeners.ListenerRegistry
import app.network2.AnalyticsEvent
import app.network2.AnalyticsTracker
import app.network2.InteractionType
import app.profile.ui.EmptyStateType
import app.resources.StringResources
import session.SessionManager
import app.utils.CollectionUtils3
import app.viewmodel.CalendarViewModel
import app.viewmodel.CampaignItem
import app.viewmodel.CampaignsModel
import app.viewmodel.ProfileViewModel
import app.viewmodel.RaceModulesLoader
import de.hdodenhof.circleimageview.CircleImageView
import egolabsapps.basicodemine.videolayout.VideoLayout
import ferrari.ccp.mobile.R
import io.alterac.blurkit.BlurLayout
import it.renrodex.myferrari.adapter.pager.ExclusiveCampaignPagerAdapter
import it.renrodex.myferrari.view.EmptyStateView
import it.renrodex.myferrari.view.ForMeCalendarContainerView
import it.renrodex.myferrari.view.RacePlaceholderView
import it.renrodex.myferrari.view.UniversalHeader
import me.relex.circleindicator.CircleIndicator

class ForMeFragment : Fragment() {
    /**
     * Assigned once in onCreateView and never cleared here; onResume, onPause and the calendar
     * callback all use !! on it, so they assume onCreateView has already run.
     */
    var binding: FragmentTabForMeBinding? = null
    var campaignRepository = CampaignsModel()
    var homeRepository = CalendarViewModel()
    var challengeRepository = ProfileViewModel()
    /**
     * The races are read from SessionManager.userProfile when the fragment object is constructed,
     * not when its view is created; if no profile exists at that moment the loader receives null.
     */
    var racesRepository = RaceModulesLoader(SessionManager.userProfile?.races)
    /**
     * These keep the exact instances added to ListenerRegistry, so onDestroyView can remove those
     * same objects rather than new ones.
     */
    private var avatarHandler: AvatarUriHandler? = null
    private var profileHandler: ProfileUpdateHandler? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the container only supplies layout params here; the
        // fragment manager attaches the returned view itself.
        val rootView = inflater.inflate(R.layout.fragment_tab_for_me, container, false)

        // Looks up a child view, failing with the resource name of the missing ID
        @Suppress("UNCHECKED_CAST")
        fun <T : View> View.findRequired(id: Int): T {
            // findChildViewById searches the receiver's descendants for the ID and gives null when
            // none matches.
            val found: View? = androidx.viewbinding.ViewBindings.findChildViewById(this, id)
            // The cast to T is unchecked, so a view of the wrong type passes here and fails where
            // the caller uses it; only a missing view throws, with a message naming the resource,
            // such as one ending in "id/bg".
            return found as T?
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
        }

        val bg = rootView.findRequired<View>(R.id.bg)
        val bgView = rootView.findRequired<BlurLayout>(R.id.bg_view)
        val calendarContainer = rootView.findRequired<ConstraintLayout>(R.id.calendar_container)
        val calendarEmptyState = rootView.findRequired<EmptyStateView>(R.id.calendar_empty_state)
        val calendarHeader = rootView.findRequired<UniversalHeader>(R.id.calendar_header)
        val calendarLoader = rootView.findRequired<ProgressBar>(R.id.calendar_loader)
        val calendarView = rootView.findRequired<ForMeCalendarContainerView>(R.id.calendar_view)
        val catalogPlaceholder = rootView.findRequired<RacePlaceholderView>(R.id.catalog_placeholder)
        val exclusiveContainer = rootView.findRequired<ConstraintLayout>(R.id.exclusive_container)
        val exclusiveDivider = rootView.findRequired<AppCompatImageView>(R.id.exclusive_divider)
        val exclusiveIndicator = rootView.findRequired<CircleIndicator>(R.id.exclusive_indicator)
        val exclusiveLoader = rootView.findRequired<ProgressBar>(R.id.exclusive_loader)
        val exclusivePager = rootView.findRequired<ViewPager>(R.id.exclusive_pager)
        val icProfile = rootView.findRequired<CircleImageView>(R.id.ic_profile)
        val mainContainer = rootView.findRequired<LinearLayout>(R.id.main_container)
        val notificationCircle = rootView.findRequired<CardView>(R.id.notification_circle)
        val placeholderContainer = rootView.findRequired<View>(R.id.placeholder_container)

        // These lookups start from placeholderContainer instead of rootView, so the IDs resolve
        // inside the placeholder's own subtree.
        val bottomDivider = placeholderContainer.findRequired<AppCompatImageView>(R.id.bottom_divider)
        val gradientPlaceholder = placeholderContainer.findRequired<View>(R.id.gradient_placeholder)
        val icIcon = placeholderContainer.findRequired<AppCompatImageView>(R.id.ic_icon)
        val placeholderMiddle = placeholderContainer.findRequired<Guideline>(R.id.placeholder_middle)
        val placeholderSeparatorRed = placeholderContainer.findRequired<AppCompatImageView>(R.id.placeholder_separator_red)
        val placeholderVideo = placeholderContainer.findRequired<VideoLayout>(R.id.placeholder_video)
        // The placeholder root must be a ConstraintLayout or this cast throws; the same object is
        // passed as both the first and the eighth ServiceListBinding argument.
        val placeholderRoot = placeholderContainer as ConstraintLayout
        val txtPlaceholderSubtitle = placeholderContainer.findRequired<AppCompatTextView>(R.id.txt_placeholder_subtitle)
        val txtPlaceholderTitle = placeholderContainer.findRequired<AppCompatTextView>(R.id.txt_placeholder_title)
        val placeholderBinding = ServiceListBinding(
            placeholderRoot, bottomDivider, gradientPlaceholder,
            icIcon, placeholderMiddle, placeholderSeparatorRed, placeholderVideo,
            placeholderRoot, txtPlaceholderSubtitle, txtPlaceholderTitle
        )

        val profileLoader = rootView.findRequired<ProgressBar>(R.id.profile_loader)
        val profileView = rootView.findRequired<CardView>(R.id.profile_view)
        val racesContainer = rootView.findRequired<ConstraintLayout>(R.id.races_container)
        val racesHeader = rootView.findRequired<UniversalHeader>(R.id.races_header)
        val racesLoader = rootView.findRequired<ProgressBar>(R.id.races_loader)
        val racesPlaceholder = rootView.findRequired<RacePlaceholderView>(R.id.races_placeholder)
        val rclRaces = rootView.findRequired<RecyclerView>(R.id.rcl_races)
        val scrollview = rootView.findRequired<ScrollView>(R.id.scrollview)
        val txtProfile = rootView.findRequired<AppCompatTextView>(R.id.txt_profile)

        // The layout root must be a ConstraintLayout. The arguments are positional, so swapping
        // two views of the same type would compile but wire the wrong views.
        binding = FragmentTabForMeBinding(
            rootView as ConstraintLayout,
            bg, bgView, calendarContainer, calendarEmptyState, calendarHeader,
            calendarLoader, calendarView, catalogPlaceholder, exclusiveContainer, exclusiveDivider,
            exclusiveIndicator, exclusiveLoader, exclusivePager, icProfile, mainContainer,
            notificationCircle, placeholderBinding, profileLoader, profileView, racesContainer,
            racesHeader, racesLoader, racesPlaceholder, rclRaces, scrollview,
            txtProfile
        )

        // Static titles, the empty-state setup and the catalog card are bound before any load
        // starts, so they are already in place when callbacks arrive.
        binding!!.apply {
            calendarHeader.setContent(
                StringResources.getString(R.string.forMe_yourEventsSection_title),
                StringResources.getString(R.string.forMe_yourEventsSection_subtitle)
            )
            calendarEmptyState.showStateWithDefaults(
                EmptyStateType.NetworkError,
                ShowCalendarAction(this@ForMeFragment),
                false
            )
            catalogPlaceholder.bind(
                StringResources.getString(R.string.forMe_eventCatalog_title),
                StringResources.getString(R.string.forMe_eventCatalog_subtitle),
                StringResources.getDrawable(R.drawable.cover_event_catalog),
                OpenEventCatalogAction(this@ForMeFragment)
            )
            racesHeader.setContent(
                StringResources.getString(R.string.forMe_raceChallenge_title),
                StringResources.getString(R.string.forMe_raceChallenge_subtitle)
            )
        }

        loadCalendarEvents()

        // The View analytics event is logged as the request starts, not when the campaigns arrive;
        // the races widget below does the same.
        AnalyticsTracker.track(AnalyticsEvent.ForyouOnlyforyouWidget, InteractionType.View)
        campaignRepository.loadData(ExclusiveListHandler(this))

        AnalyticsTracker.track(AnalyticsEvent.ForyouRacingWidget, InteractionType.View)
        racesRepository.loadData(RaceListHandler(this))

        (ListenerRegistry.avatarListeners as ArrayList<Any>).add(AvatarUriHandler(this).also { avatarHandler = it })
        (ListenerRegistry.profileListeners as ArrayList<Any>).add(ProfileUpdateHandler(this).also { profileHandler = it })
        // The profile load starts only after the avatar and profile handlers are registered.
        challengeRepository.loadData(ProfileLoadHandler(this))

        return rootView
    }

    override fun onResume() {
        // Before the campaigns have loaded the pager has no adapter of this type, so the loop is
        // skipped.
        if (binding!!.exclusivePager.adapter is ExclusiveCampaignPagerAdapter) {
            val adapter: ExclusiveCampaignPagerAdapter =
                binding!!.exclusivePager.adapter as ExclusiveCampaignPagerAdapter
            // This walks every fragment held by the adapter's fragment manager and keeps only
            // CampaignFragment instances.
            for (fragment in adapter.fragmentManager.fragments) {
                if (fragment is CampaignFragment) {
                    val campaign = fragment.campaign
                    // Campaigns that are null or not of the Video type are left alone; for videos
                    // the media URL is set again on each resume.
                    if (campaign != null && CampaignItem.MediaType.Video === campaign.type) {
                        (fragment.binding!!.video as VideoLayout).setPathOrUrl(campaign.mediaURL)
                    }
                }
            }
        }

        super.onResume()
    }

    override fun onPause() {
        // Unlike onResume, this calls b() on every CampaignFragment's video whatever its media
        // type, and the cast throws if that view is not a VideoLayout.
        if (binding!!.exclusivePager.adapter is ExclusiveCampaignPagerAdapter) {
            val adapter: ExclusiveCampaignPagerAdapter =
                binding!!.exclusivePager.adapter as ExclusiveCampaignPagerAdapter
            for (fragment in adapter.fragmentManager.fragments) {
                if (fragment is CampaignFragment) {
                    (fragment.binding!!.video as VideoLayout).b()
                }
            }
        }

        super.onPause()
    }

    override fun onDestroyView() {
        // Removing the stored instances keeps the registries from holding handlers that point at
        // this fragment; nulling the fields makes a repeated call do nothing.
        avatarHandler?.let { (ListenerRegistry.avatarListeners as ArrayList<Any>).remove(it) }
        profileHandler?.let { (ListenerRegistry.profileListeners as ArrayList<Any>).remove(it) }
        avatarHandler = null
        profileHandler = null
        super.onDestroyView()
    }

    fun loadCalendarEvents () {
        AnalyticsTracker.track(AnalyticsEvent.ForyouEventWidget, InteractionType.View)
        // The callback receives a Result: failure shows the empty state, while success either
        // hides the section or renders one selected event.
        homeRepository.loadData { result ->
            val exception = result.exceptionOrNull()
            // On failure the loader fades out and the NetworkError empty state prepared in
            // onCreateView becomes visible.
            if (exception != null) {
                binding!!.apply {
                    calendarLoader.fadeOut()
                    calendarEmptyState.setVisibility(true)
                }
            }

            // onSuccess runs only when there was no exception, so this block and the failure
            // branch above never both run.
            result.onSuccess { events ->
                if (events.isEmpty()) {
                    // With no events the whole calendar section fades out rather than showing the
                    // empty state.
                    binding!!.calendarContainer.fadeOut()
                } else {
                    // The see-all action is added to the header only when at least one event
                    // exists.
                    binding!!.calendarHeader.setContentWithAction(
                        StringResources.getString(R.string.forMe_yourEventsSection_title),
                        StringResources.getString(R.string.forMe_yourEventsSection_subtitle),
                        StringResources.getString(R.string.forMe_yourEventsSection_seeAllCTA),
                        CalendarOpener(this@ForMeFragment)
                    )

                    // selectItem is given homeRepository.homeViewModel, not the events list passed
                    // to this callback; a null result is treated like a failure.
                    val unofficialVisibleEvent = CollectionUtils3.selectItem(homeRepository.homeViewModel)
                    if (unofficialVisibleEvent == null) {
                        binding!!.calendarLoader.fadeOut()
                        binding!!.calendarEmptyState.setVisibility(true)
                    } else {
                        // The view is set up before it fades in, so it appears with content, and
                        // the click listener gets the same event.
                        binding!!.calendarView.setup(unofficialVisibleEvent)
                        binding!!.calendarLoader.fadeOut()
                        binding!!.calendarView.fadeIn()
                        binding!!.calendarView.setOnClickListener(HomeClickListener(this, unofficialVisibleEvent))
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
