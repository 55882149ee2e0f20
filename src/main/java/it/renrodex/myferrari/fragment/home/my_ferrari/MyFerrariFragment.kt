/*
 * Drives the home screen's garage, configurations and dealer widgets. onViewCreated wires the
 * clicks, starts coroutine collectors and LiveData observers on the view model, and requests each
 * load. Each result switches its widget between loader, content and empty or error state. Garage
 * cars come from a collected flow and become pager cells, and per-car events go on to the adapter.
 * Before each reload the old configuration or dealer observer is removed, and a flag set when
 * leaving for a configuration screen makes onResume load configurations again.
 */
package it.renrodex.myferrari.fragment.home.my_ferrari

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.BaseActivity
import it.renrodex.myferrari.activity.car.list.CarListActivity
import it.renrodex.myferrari.activity.car.new_car.step_first.NewCarFirstStepActivity
import it.renrodex.myferrari.activity.configurations.list.ConfigurationListActivity
import it.renrodex.myferrari.activity.configurations.list.ModelsActivity
import it.renrodex.myferrari.activity.dealer.list.DealerListActivity
import it.renrodex.myferrari.activity.dealer.list.sendIntent
import it.renrodex.myferrari.activity.road_assistance.RoadAssistanceActivity
import it.renrodex.myferrari.activity.openConfiguratorLink
import it.renrodex.myferrari.adapter.ConfigurationsAdapter
import it.renrodex.myferrari.adapter.GaragePageAdapter
import it.renrodex.myferrari.core.manager.GarageEvent
import it.renrodex.myferrari.databinding.FragmentHomeMyFerrariBinding
import it.renrodex.myferrari.extension.collapse
import it.renrodex.myferrari.extension.dialPhoneNumber
import it.renrodex.myferrari.extension.dp2pxi
import it.renrodex.myferrari.extension.drawable
import it.renrodex.myferrari.extension.expand
import it.renrodex.myferrari.extension.fadeIn
import it.renrodex.myferrari.extension.fadeOut
import it.renrodex.myferrari.extension.fixedSize
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.horizontalLayoutManager
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.logd
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.spacer
import it.renrodex.myferrari.extension.suppressAnimationChange
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.model.configurations.Configuration
import it.renrodex.myferrari.model.dealer.Dealer
import it.renrodex.myferrari.model.enquiry.EnquiriesFactory
import it.renrodex.myferrari.model.garage.Car
import it.renrodex.myferrari.model.garage.CarCell
import it.renrodex.myferrari.model.view_models.DealerData
import it.renrodex.myferrari.model.view_models.EnquiryData
import it.renrodex.myferrari.model.view_models.EnquiryRequestSection
import it.renrodex.myferrari.service.network.AnalyticsEvent
import it.renrodex.myferrari.service.network.AnalyticsEventType
import it.renrodex.myferrari.service.network.AnalyticsLogger
import it.renrodex.myferrari.service.network.AnalyticsSource
import it.renrodex.myferrari.util.getDrawable
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.getStringValue
import it.renrodex.myferrari.view.recycler.ItemSpacer
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyFerrariFragment : Hilt_MyFerrariFragment() {

  /**
   * Non-null only between onCreateView and onDestroyView; reading viewBinding outside that window
   * throws from the !! operator.
   */
  private var binding: FragmentHomeMyFerrariBinding? = null
  val viewBinding: FragmentHomeMyFerrariBinding get() = binding!!

  // Set when the configurator is opened, so configurations are reloaded on return
  private var reloadConfigurations = false

  /**
   * Each toolbar tap flips this, and the setter swaps the right icon and its accessibility text
   * and expands or collapses the menu, so it may only be assigned while the view exists.
   */
  private var menuOpen = false
    set(value) {
      field = value
      if (value) {
        viewBinding.toolbar.setMenuRight(requireContext().drawable(R.drawable.ic_close_empty))
        viewBinding.toolbar.setMenuRightDescription(getStringValue(R.string.generic_close))
        viewBinding.menuHome.expand()
      } else {
        viewBinding.toolbar.setMenuRight(requireContext().drawable(R.drawable.ic_dots))
        viewBinding.toolbar.setMenuRightDescription(getStringValue(R.string.generic_open))
        viewBinding.menuHome.collapse()
      }
    }

  /**
   * Scoped to this fragment by viewModels(), so it outlives view recreation and keeps its state
   * between onDestroyView and the next onCreateView.
   */
  override val _viewModel: MyFerrariViewModel by viewModels()
  private val snapHelper = PagerSnapHelper()
  /**
   * Created in onViewCreated; onGarageInit and updateCar use it, so neither may run before view
   * setup.
   */
  private lateinit var garagePageAdapter: GaragePageAdapter

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // attachToRoot is false because the fragment manager adds the returned root to the container
    // itself.
    binding = FragmentHomeMyFerrariBinding.inflate(inflater, container, false)
    return viewBinding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding releases the destroyed view hierarchy while the fragment instance lives
    // on.
    binding = null
  }

  override fun onResume() {
    super.onResume()
    // True only after leaving for the configurator or a configuration screen; clearing it first
    // keeps later resumes from reloading again.
    if (reloadConfigurations) {
      reloadConfigurations = false
      // Puts the configuration widget back into loading and requests configurations again.
      showConfigurationsError()
    }
  }

  override fun onStart() {
    super.onStart()
    // Stays true from onStart to onStop for the view model to read.
    _viewModel.isRunning = true
  }

  override fun onStop() {
    super.onStop()
    _viewModel.isRunning = false
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs on every view creation, before any load below is requested.
    _viewModel.init()

    viewBinding.toolbar.setOnMenuRightClick { menuOpen = !menuOpen }

    viewBinding.actionAddCar.setOnSafeClickListener {
      NewCarFirstStepActivity.sendIntent(requireActivity())
    }

    viewBinding.actionAddConfiguration.setOnSafeClickListener { openAddConfiguration() }

    viewBinding.actionAssistanceRequest.setOnSafeClickListener { RoadAssistanceActivity.sendIntent(requireActivity()) }

    viewBinding.assistanceContainer.setOnSafeClickListener { RoadAssistanceActivity.sendIntent(requireActivity()) }

    viewBinding.carsHeader.setOnSeeAllClick { CarListActivity.sendIntent(requireActivity()) }

    viewBinding.carsEmptyState.setOnReloadClick { reloadCars() }
    viewBinding.configurationsEmptyState.setOnReloadClick { showConfigurationsError() }
    viewBinding.dealerEmptyState.setOnReloadClick { reloadDealers() }

    // Cars list pages horizontally with fixed size, 16dp spacing from SPACER and no change
    // animations.
    with(viewBinding.cars) {
      suppressAnimationChange()
      horizontalLayoutManager()
      fixedSize()
      spacer { SPACER }
    }

    with(viewBinding) {
      // A disabled SwipeRefreshLayout ignores pull gestures, so the listener only reloads cars if
      // the layout is enabled elsewhere.
      swipeToRefresh.isEnabled = false
      swipeToRefresh.setOnRefreshListener { reloadCars() }
    }

    garagePageAdapter = GaragePageAdapter(requireActivity(), carsPagerCallback)
    // PREVENT_WHEN_EMPTY delays restoring the saved scroll position until the adapter holds cells,
    // so it is applied after the first setCars instead of to an empty list.
    garagePageAdapter.stateRestorationPolicy =
        RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    viewBinding.cars.adapter = garagePageAdapter
    // Snapping makes the list settle one card at a time; the same helper is given to the page
    // indicator in onGarageInit.
    snapHelper.attachToRecyclerView(viewBinding.cars)
    // Each collect suspends for as long as its flow runs, so the two run as separate child
    // coroutines; both are cancelled when the view lifecycle ends.
    viewLifecycleOwner.lifecycleScope.launch {
      launch { _viewModel.garage.collect { onGarageInit(it) } }
      launch { _viewModel.garageEvents.collect { updateCar(it) } }
    }
    _viewModel.loadGarage(true)

    observeConfigurations()
    // First load passes false, while the dealer reload button passes true.
    loadDealers(false)

    AnalyticsLogger.log(AnalyticsEvent.Myferrari, AnalyticsEventType.View)
  }

  /**
   * Runs for every garage emission: hides the empty state and loader, shows the list and rebuilds
   * all cells.
   */
  private fun onGarageInit(cars: List<Car>) {
    logd("onGarageInit SIZE(${cars.size})")
    viewBinding.carsEmptyState.invisible()
    viewBinding.cars.fadeIn()
    viewBinding.carsLoader.fadeOut()
    viewBinding.carsHeader.setSeeAllHidden(cars.isEmpty())

    // At most four cars are shown, followed by a "show all" cell; an empty garage shows a placeholder
    val hasMore = cars.size > 4
    // Example: 6 cars give cells for the first 4 plus a show-all cell, 5 pages; 3 cars give 3
    // cells; 0 cars give one placeholder cell from Car.NULL.
    val shownCars =
        when {
          hasMore -> cars.take(4)
          cars.isEmpty() -> listOf(Car.NULL)
          else -> cars
        }
    // The second argument is cars.isEmpty(), so it is true only for the placeholder cell.
    val cells = shownCars.map { CarCell(it, cars.isEmpty(), false) }.toMutableList()
    if (hasMore) {
      cells.add(CarCell(isShowAll = true))
    }
    // Same threshold as hasMore, so the header title appears exactly when the show-all cell does.
    val seeAllTitle =
        if (cars.size > 4) getStringValue(R.string.myFerrari_garage_showAll) else null

    garagePageAdapter.setCars(cells)
    // Example: 2 or more real cars show the indicator; 1 car or the empty placeholder hides it.
    if (cars.size > 1) {
      viewBinding.carsIndicator.visible()
    } else {
      viewBinding.carsIndicator.gone()
    }
    viewBinding.carsHeader.setSeeAllTitle(seeAllTitle)
    // Attached again on each emission, after the adapter has its new cells.
    viewBinding.carsIndicator.attachToRecyclerView(viewBinding.cars, snapHelper)
  }

  /** The list of every configuration; back from it, the configurations are loaded again. */
  private fun openConfigurations(configurations: List<Configuration>) {
    reloadConfigurations = true
    ConfigurationListActivity.sendIntent(requireActivity(), this, configurations)
  }

  /** A configuration's detail; back from it (it may be deleted or edited), they are loaded again. */
  private fun openConfiguration(configuration: Configuration, configurations: List<Configuration>) {
    reloadConfigurations = true
    // The host activity must be a BaseActivity, or this cast throws.
    ModelsActivity.sendOpenBrowserIntentResult(requireActivity() as BaseActivity, configuration, configurations)
  }

  private fun openAddConfiguration() {
    AnalyticsLogger.log(
        AnalyticsEvent.MyferrariConfigurationAdd,
        AnalyticsEventType.Tap,
        hashMapOf(AnalyticsSource.ParamKey.value to AnalyticsSource.MyFerrariMenu.value))
    reloadConfigurations = true
    // Without a BaseActivity host nothing opens, yet the flag stays set and the next resume still
    // reloads configurations.
    if (requireActivity() is BaseActivity) {
      (requireActivity() as BaseActivity).openConfiguratorLink(true)
    }
  }

  private fun reloadDealers() {
    // Swaps the error state for the loader, then forces a fresh dealer load.
    viewBinding.dealerEmptyState.invisible()
    viewBinding.dealerLoader.fadeIn()
    loadDealers(true)
  }

  /**
   * Called only for successful loads. An empty list shows the no-results state without a reload
   * button, while a failed load shows the error with one.
   */
  private fun setupConfigurations(configurations: List<Configuration>) {
    if (configurations.isNotEmpty()) {
      viewBinding.configurationsLoader.fadeOut()
      viewBinding.configurationsEmptyState.invisible()
      viewBinding.configurations.fadeIn()
      // Example: 5 configurations get the show-all title, 4 get none; the see-all click captures
      // this same list.
      val seeAllTitle =
          if (configurations.size > 4) getString(R.string.myFerrari_garage_showAll) else null
      viewBinding.configurationsHeader.setSeeAllTitle(seeAllTitle)
      viewBinding.configurationsHeader.setOnSeeAllClick { openConfigurations(configurations) }
      viewBinding.configurations.horizontalLayoutManager()
      // A new adapter is built for each result: item taps open a detail with the full list,
      // placeholder taps open the configurator.
      viewBinding.configurations.adapter =
          ConfigurationsAdapter(
              configurations,
              adapterOnClick = { openConfiguration(it, configurations) },
              placeholderOnClick = { openAddConfiguration() },
              activity = requireActivity())
    } else {
      viewBinding.configurations.invisible()
      viewBinding.configurationsLoader.fadeOut()
      viewBinding.configurationsHeader.setSeeAllHidden(true)
      viewBinding.configurationsEmptyState.setHasReload(false)
      viewBinding.configurationsEmptyState.setMessage(getStringNoResults())
      viewBinding.configurationsEmptyState.visible()
    }
  }

  private fun setupDealer(dealers: List<Dealer>) {
    // The loader is hidden even for an empty list; then no dealer is chosen and the dealer view
    // stays hidden.
    viewBinding.dealerLoader.fadeOut()
    // Preferred dealer first, then the sales reference dealer, then any dealer
    val dealer =
        dealers.firstOrNull { it.preferredDealer == true }
            ?: dealers.firstOrNull { it.salesRefDealer == true }
            ?: dealers.firstOrNull()
    if (dealer != null) {
      // A missing name or address is shown as an empty string.
      viewBinding.dealerView.setContent(
          dealer.organizationName ?: "",
          dealer.formattedAddress ?: "",
          getStringValue(R.string.myFerrari_dealer_serviceCTA),
          getDrawable(R.drawable.dealer_cover),
          true,
          getStringValue(R.string.myFerrari_dealer_title),
          getStringValue(R.string.myFerrari_dealer_subtitle),
          getStringValue(R.string.myFerrari_dealer_edit),
          true)
      // The edit action opens the dealer list with every loaded dealer, not only the chosen one.
      viewBinding.dealerView.setOnRightClick { DealerListActivity.sendIntent(requireActivity(), DealerData(dealers)) }
      viewBinding.dealerView.setOnSendClick {
        EnquiriesFactory.sendIntent(requireActivity(), EnquiryData(dealer, DealerData(dealers), requestSection = EnquiryRequestSection.HomeDealer))
      }
      // Dials only when the dealer has a phone number; otherwise the tap does nothing.
      viewBinding.dealerView.setOnCallClick { dealer.phoneNumber?.let { requireActivity().dialPhoneNumber(it) } }
      viewBinding.dealerView.fadeIn()
    }
  }

  private fun updateCar(event: GarageEvent) {
    // The adapter update runs in a coroutine of the fragment's lifecycle scope.
    lifecycleScope.launch { garagePageAdapter.updateCar(event) }
  }

  /**
   * Called by onResume and the configuration reload button; the observer then replaces this state
   * with content, no-results or the error.
   */
  private fun showConfigurationsError() {
    viewBinding.configurationsEmptyState.invisible()
    viewBinding.configurationsEmptyState.setHasReload(true)
    viewBinding.configurationsEmptyState.setMessage(getString(R.string.emptyState_genericError_title))
    viewBinding.configurationsLoader.fadeIn()
    observeConfigurations()
  }

  /**
   * List and empty state stay hidden behind the loader until onGarageInit shows the list again;
   * the indicator position is reset first.
   */
  private fun reloadCars() {
    viewBinding.carsEmptyState.invisible()
    viewBinding.cars.invisible()
    viewBinding.carsLoader.visible()
    viewBinding.carsIndicator.resetPosition()
    _viewModel.reloadGarage(true)
  }

  /**
   * Each call removes earlier observers of the dealer LiveData before observing again, so repeated
   * reloads leave one observer; collectChangeDealer is also called each time.
   */
  private fun loadDealers(forceReload: Boolean) {
    _viewModel.getContactDealers(forceReload)
    _viewModel.collectChangeDealer()
    _viewModel.getContactDealersData.removeObservers(viewLifecycleOwner)
    _viewModel.getContactDealersData.observe(viewLifecycleOwner) {
      // Items are used whenever the resource carries them, whatever its type; the error state is
      // handled separately below.
      it.data?.items?.let { dealers -> setupDealer(dealers) }
      // A failed load gives way to the generic error with its reload button.
      if (it is Resource.Error) {
        viewBinding.dealerLoader.fadeOut()
        viewBinding.dealerEmptyState.setMessage(getString(R.string.emptyState_genericError_title))
        viewBinding.dealerEmptyState.visible()
      }
    }
    AnalyticsLogger.log(AnalyticsEvent.MyferrariDealerWidget, AnalyticsEventType.View)
  }

  private fun observeConfigurations() {
    // Logged on every call, which includes each reload and each return from a configuration
    // screen.
    AnalyticsLogger.log(AnalyticsEvent.MyferrariConfigurationWidget, AnalyticsEventType.View)
    _viewModel.getConfigurations()
    _viewModel.getConfigurationsData.removeObservers(viewLifecycleOwner)
    _viewModel.getConfigurationsData.observe(viewLifecycleOwner) {
      // A null item list on success counts as empty; results that are neither Success nor Error
      // change nothing.
      if (it is Resource.Success) setupConfigurations(it.data?.items ?: emptyList())
      // A failed load gives way to the generic error with its reload button.
      if (it is Resource.Error) {
        viewBinding.configurations.invisible()
        viewBinding.configurationsLoader.fadeOut()
        viewBinding.configurationsEmptyState.setHasReload(true)
        viewBinding.configurationsEmptyState.setMessage(getString(R.string.emptyState_genericError_title))
        viewBinding.configurationsEmptyState.visible()
      }
    }
  }

  /**
   * Add and see-all taps open the same screens as the header actions; image and alert taps are
   * ignored here.
   */
  private val carsPagerCallback =
      object : GaragePageAdapter.GaragePagerCallback {
        override fun onAddCarClick() {
          NewCarFirstStepActivity.sendIntent(requireActivity())
        }

        override fun onSeeAllClick() {
          CarListActivity.sendIntent(requireActivity())
        }

        override fun didTapCar(chassis: String, carId: Long) {
          goToCarDetail(chassis, carId)
        }

        override fun didTapAddImage(chassis: String) {}

        override fun didTapAlert(chassis: String) {}
      }

  fun goToCarDetail(chassis: String, carId: Long) {
    // The view model opens the detail from a coroutine in the fragment's lifecycle scope, passing
    // the host activity.
    lifecycleScope.launch { _viewModel.openCarDetail(requireActivity(), chassis, carId) }
  }

  companion object {
    /**
     * The same 16 value for all four sides, passed through dp2pxi; the cars list's spacer uses it.
     */
    val SPACER = ItemSpacer.Space(16.dp2pxi, 16.dp2pxi, 16.dp2pxi, 16.dp2pxi)
  }
}
