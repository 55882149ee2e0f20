/*
 * Builds the My Ferrari tab, which has a garage carousel, a horizontal configurations list, a
 * dealer card and an assistance banner, all on one layout inflated by hand. onCreateView binds
 * every view, sets labels and click handlers, then starts the garage, configuration and dealer
 * loads. Each load's callback fills in only its own section, swapping a progress view for content
 * with fadeOut/fadeIn. Two listeners are added to ListenerRegistry when the view is created and
 * removed in onDestroyView. After the car configurator is opened, a flag makes the next onResume
 * reload the configurations.
 */
package app.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.binding.DealerHomeBinding
import app.viewmodel.CarsListModel
import app.viewmodel.ConfigurationViewModel
import app.viewmodel.DealerViewModel
import app.profile.ui.EmptyStateType
import app.network2.AnalyticsEvent
import app.network2.AnalyticsTracker
import app.network2.InteractionType
import app.ferrari.fadeIn
import app.ferrari.fadeOut
import app.ferrari.openCarConfigurator
import adapters.ConfigurationAdapter
import events.ListenerRegistry
import ferrari.ccp.mobile.R
import garage.GarageAdapter
import it.renrodex.myferrari.view.DealerView
import it.renrodex.myferrari.view.EmptyStateView
import it.renrodex.myferrari.view.UniversalHeader
import me.relex.circleindicator.CircleIndicator
import app.resources.StringResources
import androidx.viewbinding.ViewBindings

class MyFerrariTabFragment : Fragment() {

    companion object {
        const val initialPage = 0
    }

    private lateinit var binding: DealerHomeBinding


    private var configurationAddInProgress = false
    /**
     * Set only by openAddConfiguration and cleared by the next onResume, so leaving for the
     * configurator causes exactly one configuration reload on return.
     */
    private var needsConfigurationRefresh = false

    /**
     * Created with the fragment instance rather than the view, so these sources live on across
     * view recreation.
     */
    private val garageDataSource = CarsListModel()
    private val configurationDataSource = ConfigurationViewModel()

    private var dealerDataSource = DealerViewModel()

    /**
     * The registered instances are kept so onDestroyView can remove exactly the objects that were
     * added; null means nothing is registered.
     */
    private var garageRefreshListener: GarageRefreshLambda? = null
    private var carFilterListener: CarFilterLambda? = null

    /**
     * Retry path for the garage: it hides the error view, puts the progress bar back in place of
     * the carousel and indicator, then reloads.
     */
    fun showCarsContent() {
        binding.emptyView.setVisibility(false)
        fadeOut(binding.indicator)
        fadeOut(binding.pager)
        fadeIn(binding.progressBar)
        loadGarage()
    }

    /**
     * Does nothing beyond hiding the footer progress when there is no preferred dealer; a dealer
     * with a null name or address shows empty text instead.
     */
    fun showDealer() {
        fadeOut(binding.footerProgress)
        dealerDataSource.preferredDealer?.let { dealer ->
            binding.dealerView.setContent(
                dealer.organizationName.orEmpty(),
                dealer.formattedAddress.orEmpty(),
                StringResources.getString(R.string.myFerrari_dealer_serviceCTA),
                StringResources.getDrawable(R.drawable.dealer_cover),
                true,
                StringResources.getString(R.string.myFerrari_dealer_title),
                StringResources.getString(R.string.myFerrari_dealer_subtitle),
                StringResources.getString(R.string.myFerrari_dealer_edit),
                true,
                OpenDealerListAction(this),
                SendDealerEnquiryAction(this),
                CallDealerAction(this)
            )
            fadeIn(binding.dealerView)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container; the fragment framework adds the returned root itself.
        val v = inflater.inflate(R.layout.fragment_tab_my_ferrari, container, false)

        // Every child is required; the first missing one aborts with its resource name
        fun <T : View> requireChild(id: Int): T {
            // The cast is unchecked inside this function, so a view of the wrong class is not
            // caught here and only fails where the typed result is used.
            @Suppress("UNCHECKED_CAST")
            return ViewBindings.findChildViewById(v, id) as T?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(v.resources.getResourceName(id))
                )
        }

        val actionAddCar = requireChild<AppCompatButton>(R.id.action_add_car)
        val actionAddConfiguration = requireChild<AppCompatButton>(R.id.action_add_configuration)
        val actionAssistanceRequest = requireChild<AppCompatButton>(R.id.action_assistance_request)
        val actionContainer = requireChild<LinearLayout>(com.lokalise.sdk.R.id.action_container)
        val addCarContainer = requireChild<LinearLayout>(R.id.add_car_container)
        val assistanceContainer = requireChild<ConstraintLayout>(R.id.assistance_container)
        val assistanceSubtitle = requireChild<AppCompatTextView>(R.id.assistance_subtitle)
        val assistanceTitle = requireChild<AppCompatTextView>(R.id.assistance_title)
        val btnToggleMenu = requireChild<AppCompatImageView>(R.id.btn_toggle_menu)
        val carsContainer = requireChild<ConstraintLayout>(R.id.cars_container)
        val carsEmptyState = requireChild<EmptyStateView>(R.id.cars_empty_state)
        val carsHeader = requireChild<UniversalHeader>(R.id.cars_header)
        val carsIndicator = requireChild<CircleIndicator>(R.id.cars_indicator)
        val carsLoader = requireChild<ProgressBar>(R.id.cars_loader)
        val carsPager = requireChild<ViewPager>(R.id.cars_pager)
        val configurationContainer = requireChild<ConstraintLayout>(R.id.configuration_container)
        val configurationHeader = requireChild<UniversalHeader>(R.id.configuration_header)
        val configurationLoader = requireChild<ProgressBar>(R.id.configuration_loader)
        val configurationsRecycler = requireChild<RecyclerView>(R.id.configurations_recycler)
        val dealerContainer = requireChild<ConstraintLayout>(R.id.dealer_container)
        val dealerLoader = requireChild<ProgressBar>(R.id.dealer_loader)
        val dealerView = requireChild<DealerView>(R.id.dealer_view)
        val headerSeparator = requireChild<AppCompatImageView>(R.id.header_separator)
        val icAssistance = requireChild<AppCompatImageView>(R.id.ic_assistance)
        val icAssistanceChevron = requireChild<AppCompatImageView>(R.id.ic_assistance_chevron)
        val mainContainer = requireChild<LinearLayout>(R.id.main_container)
        val mainTitle = requireChild<AppCompatTextView>(R.id.main_title)
        val scrollview = requireChild<ScrollView>(R.id.scrollview)
        val toolbar = requireChild<ConstraintLayout>(R.id.toolbar)

        // The constructor arguments are positional, so this order has to match DealerHomeBinding's
        // parameter order; a swap between views of the same type would still compile.
        binding = DealerHomeBinding(
            v as ConstraintLayout, actionAddCar,
            actionAddConfiguration, actionAssistanceRequest, actionContainer, addCarContainer,
            assistanceContainer, assistanceSubtitle, assistanceTitle, btnToggleMenu, carsContainer,
            carsEmptyState, carsHeader, carsIndicator, carsLoader, carsPager,
            configurationContainer, configurationHeader, configurationLoader, configurationsRecycler, dealerContainer,
            dealerLoader, dealerView, headerSeparator, icAssistance, icAssistanceChevron,
            mainContainer, mainTitle, scrollview, toolbar
        )
        mainTitle.text = StringResources.getString(R.string.myFerrari_tabBarTitle)
        // Each GarageClickListener gets its own integer code, and that code alone tells the
        // buttons apart.
        binding.toggleMenuButton.setOnClickListener(GarageClickListener(this, 1))
        binding.addCarButton.text = StringResources.getString(R.string.myFerrari_actions_addCar)
        binding.secondButton.text =
            StringResources.getString(R.string.myFerrari_actions_addConfigurations)
        binding.thirdButton.text =
            StringResources.getString(R.string.myFerrari_actions_assistanceRequest)
        binding.addCarButton.visibility = View.VISIBLE
        // Sets the total that the row's child layout weights are measured against.
        binding.tabBar.weightSum = 3f
        binding.bannerLayout.visibility = View.VISIBLE
        binding.addCarButton.setOnClickListener(GarageClickListener(this, 2))
        binding.toolbarHeader.setHeaderActions(
            R.string.myFerrari_garage_title,
            R.string.myFerrari_garage_subtitle
        )
        // The headers are first set without a "show all" action; the load callbacks set them again
        // once the item counts are known.
        binding.configurationHeader.apply {
            setHeaderActions(
                R.string.myFerrari_configurations_title,
                R.string.myFerrari_configurations_subtitle
            )
        }
        binding.titleText.text = StringResources.getString(R.string.myFerrari_assistance_title)
        binding.subtitleText.text = StringResources.getString(R.string.myFerrari_assistance_subtitle)
        binding.headerLayout.setOnClickListener(GarageClickListener(this, 3))
        binding.thirdButton.setOnClickListener(GarageClickListener(this, 4))
        // The empty view is set up ahead of time as a network error with a reload callback;
        // loadGarage makes it visible only when the garage request fails.
        with(binding.emptyView) {
            setState(
                EmptyStateType.NetworkError,
                ReloadCallback(this@MyFerrariTabFragment), false
            )
        }
        // All three requests are started here without waiting on each other, so their callbacks
        // may arrive in any order.
        loadGarage()
        loadConfigurations()
        dealerDataSource.loadData(ListUpdateLambda(this))
        AnalyticsTracker.track(AnalyticsEvent.MyferrariDealerWidget, InteractionType.View)
        // The listeners are registered on every view creation and removed in onDestroyView, so
        // each view has exactly one registered pair.
        garageRefreshListener = GarageRefreshLambda(this).also {
            ListenerRegistry.eventListeners.listeners.add(it)
        }
        carFilterListener = CarFilterLambda(this).also { ListenerRegistry.callbacks.add(it) }
        AnalyticsTracker.track(AnalyticsEvent.Myferrari, InteractionType.View)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before refreshing, so a second resume with no new trip to the
        // configurator does not fetch again.
        if(needsConfigurationRefresh) {
            needsConfigurationRefresh = false
            refreshConfigurations()
        }
    }

    override fun onDestroyView() {
        // The listeners are unregistered before super so that registry events stop reaching this
        // fragment once its views are gone.
        garageRefreshListener?.let { ListenerRegistry.eventListeners.listeners.remove(it) }
        carFilterListener?.let { ListenerRegistry.callbacks.remove(it) }
        garageRefreshListener = null
        carFilterListener = null
        super.onDestroyView()
    }

    fun refreshConfigurations() {
        // The list is hidden behind the loader until loadConfigurations' callback fades it back
        // in.
        fadeOut(binding.configurationsRecycler)
        fadeIn(binding.loadingBar)
        loadConfigurations()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK with request code 2 reloads configurations; every other result goes
        // straight to super.
        if(resultCode == Activity.RESULT_OK){
            when(requestCode){
                2 -> refreshConfigurations()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Logs a garage view event on every call, including retries from showCarsContent.
     */
    fun loadGarage() {
        AnalyticsTracker.track(AnalyticsEvent.MyferrariGarageWidget, InteractionType.View)
        garageDataSource.loadData { carsResult ->
            carsResult.getOrNull()?.let { list ->
                val showAll = if (list.size > 4) {
                    StringResources.getString(R.string.myFerrari_garage_showAll)
                } else {
                    null
                }
                binding.toolbarHeader.setHeaderActions(
                    R.string.myFerrari_garage_title,
                    R.string.myFerrari_garage_subtitle,
                    showAll, OpenCarListLambda(this)
                )
                // A new adapter is built on every load, replacing any earlier pager content with
                // the fresh list.
                binding.pager.adapter = GarageAdapter(list, garageDataSource, childFragmentManager)
                binding.indicator.setViewPager(binding.pager)
                fadeOut(binding.progressBar)
                // The page indicator shows only when there is something to page through: 2 cars
                // show it, and 1 or 0 leave it hidden.
                if (list.size > 1) {
                    fadeIn(binding.indicator)
                }
                fadeIn(binding.pager)
            }
            // On failure the carousel stays hidden and the error view, set up in onCreateView,
            // takes its place.
            carsResult.exceptionOrNull()?.let {
                fadeOut(binding.progressBar)
                binding.emptyView.setVisibility(true)
            }
        }
    }

    fun loadConfigurations() {
        AnalyticsTracker.track(AnalyticsEvent.MyferrariConfigurationWidget, InteractionType.View)
        // This callback gets the list directly with no failure case, so an empty list simply shows
        // an empty row and no "show all".
        configurationDataSource.loadData { configurationList ->
            val showAll = if (configurationList.size > 4) {
                StringResources.getString(R.string.myFerrari_garage_showAll)
            } else {
                null
            }
            binding.configurationHeader.setHeaderActions(
                R.string.myFerrari_configurations_title,
                R.string.myFerrari_configurations_subtitle,
                showAll, OpenConfigurationListLambda(this)
            )
            binding.configurationsRecycler.run {
                // The layout manager and adapter are replaced on each load, so a refresh rebuilds
                // the row instead of updating it.
                layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                adapter = ConfigurationAdapter(
                    configurationList,
                    onItemClick = OpenConfigurationDetailLambda(this@MyFerrariTabFragment),
                    onRefresh = FragmentRefreshAction(this@MyFerrariTabFragment),
                    activity = requireActivity()
                )
            }
            fadeOut(binding.loadingBar)
            fadeIn(binding.configurationsRecycler)
            // The add-configuration button gets its click handler only here, so taps before the
            // first load completes are not handled by this fragment.
            binding.secondButton.setOnClickListener(GarageClickListener(this, 0))
        }
    }

    fun openAddConfiguration() {
        AnalyticsTracker.track(AnalyticsEvent.MyferrariConfigurationAdd, InteractionType.Tap)
        // The flag is set before launching, so that the onResume that follows the configurator's
        // return reloads the list.
        needsConfigurationRefresh = true
        openCarConfigurator(requireContext(), true)
    }
}
