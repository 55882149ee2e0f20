package it.renrodex.myferrari.activity.main

import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import adapters.TabsPagerAdapter
import app.binding.ActivityMainBinding
import app.events.ListenerRegistry
import app.extensions.setSelectedState
import app.ui.MainCardVisibilityHandler
import app.ui.MainTabClickListener
import dagger.hilt.android.AndroidEntryPoint
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.activity.app.maintenance.AppMaintenanceActivity
import it.renrodex.myferrari.activity.app.update.AppUpdateActivity
import it.renrodex.myferrari.activity.app.update.updateRequired
import it.renrodex.myferrari.core.manager.ISessionManager
import it.renrodex.myferrari.extension.openWebView
import it.renrodex.myferrari.fragment.home.events.ForMeFragment
import it.renrodex.myferrari.fragment.home.events.HomeActivity
import it.renrodex.myferrari.fragment.home.events.ProfileUi
import it.renrodex.myferrari.fragment.home.events.SeeAllFragmentType
import it.renrodex.myferrari.fragment.home.events.SingleCalendarDetailsView
import it.renrodex.myferrari.fragment.home.my_ferrari.MyFerrariFragment
import it.renrodex.myferrari.fragment.home.universe.UniverseFragment
import it.renrodex.myferrari.service.NotificationService
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.util.getStringValue
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlin.reflect.full.isSubclassOf
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), HomeActivity {
    companion object {
        /**
         * Kept in the companion, so it survives activity recreation in the same process and
         * onCreate reopens the last chosen tab.
         */
        @JvmField var selected = Tab.MyFerrari
    }

    lateinit var viewBinding: ActivityMainBinding

    private var cardVisibilityHandler: MainCardVisibilityHandler? = null

    @Inject
    lateinit var sessionManager: ISessionManager

    override val _viewModel: MainViewModel by ViewModelLazy(
        MainViewModel::class,
        MainActivityViewModelStoreProvider(this),
        MainActivityViewModelFactoryProvider(this),
        MainActivityCreationExtrasProvider(null, this)
    )

    /**
     * titleRes is not stored, so button titles are set from the string resources in onCreate.
     */
    enum class Tab(titleRes: Int, val fragmentClass: KClass<*>, @JvmField val position: Int) {
        MyFerrari(R.string.myFerrari_tabBarTitle, MyFerrariFragment::class, 0),
        ForMe(R.string.forMe_tabBarTitle, ForMeFragment::class, 1),
        Universe(R.string.universe_tabBarTitle, UniverseFragment::class, 2);

        companion object
    }


    // What the For me tab asks of its host (HomeActivity). The home has no profile header and no
    // badges of its own, so the profile, avatar and badge calls change nothing on it.

    /** The events button is the For me tab; the home has no other bottom buttons. */
    override fun activeButton(buttonId: Int) {
        if (buttonId == R.id.events_button) selectForMe()
    }

    /** The calendar's "see all": the calendar list with the items the For me tab has loaded. */
    override fun see_all_from_home(type: SeeAllFragmentType) {
        val items = supportFragmentManager.fragments.filterIsInstance<ForMeFragment>().firstOrNull()
            ?.viewModel?.calendarData?.value?.data?.items ?: return
        // Named, as InitRoute.screen() names the screens of other parts; the extras are those
        // ForMeCalendarListActivity.sendIntent writes.
        val intent = Intent().setClassName(packageName, "it.renrodex.myferrari.activity.for_me.calendar_list.ForMeCalendarListActivity")
        intent.putExtra("calendar_items.list.size", items.size)
        items.forEachIndexed { index, item -> intent.putExtra("calendar_items.list.item.$index", item) }
        startActivity(intent)
    }

    /** Shows the fragment over the home; back closes it. */
    override fun setFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).addToBackStack(null).commit()
    }

    /** Shows the one calendar item in a dialog over the home. */
    override fun setFragment(details: SingleCalendarDetailsView) {
        Dialog(this).apply { setContentView(details) }.show()
    }

    override fun setupProfile(profile: ProfileUi) {}

    override fun setupAvatar(url: String?) {}

    /** Opens the page in the in-app web view; back closes it. */
    override fun setWebView(title: String, url: String) {
        openWebView(url, true, null, {}, {})
    }

    override fun resumeBadgeFerrariCard(count: Int) {}

    override fun resumeBadgeFerrariCalendar(count: Int) {}

    fun selectForMe() {
        selected = Tab.ForMe
        selectTab(selected)
    }

    /**
     * Does not update selected; callers set it first, as selectForMe does. Exactly one of the
     * three buttons ends up selected.
     */
    fun selectTab(tab: Tab) {
        viewBinding.pager.currentItem = tab.position
        viewBinding.btnMyFerrari.setSelectedState(tab == Tab.MyFerrari)
        viewBinding.btnForMe.setSelectedState(tab == Tab.ForMe)
        viewBinding.btnUniverse.setSelectedState(tab == Tab.Universe)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Any other night-mode value, such as undefined, leaves the logo from the layout
        // unchanged.
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> viewBinding.imgLogo.setImageResource(R.mipmap.tabbar_logo_on_dark)
            Configuration.UI_MODE_NIGHT_NO -> viewBinding.imgLogo.setImageResource(R.mipmap.tabbar_logo_on_light)
        }
        // One fragment per tab, in position order; classes that are not fragments are skipped
        val fragments = ArrayList<Fragment>()
        // Sorted by position so each adapter index equals tab.position, which selectTab uses as
        // the pager item.
        for (tab in Tab.values().sortedBy { it.position }) {
            if (tab.fragmentClass.isSubclassOf(Fragment::class)) {
                // newInstance needs a public no-argument constructor on each fragment class.
                fragments.add(tab.fragmentClass.java.newInstance() as Fragment)
            }
        }
        viewBinding.pager.adapter = TabsPagerAdapter(fragments, supportFragmentManager)
        // With three pages, a limit of 3 keeps every tab page alive while switching.
        viewBinding.pager.offscreenPageLimit = 3
        viewBinding.btnMyFerrari.text = R.string.myFerrari_tabBarTitle.getStringValue()
        viewBinding.btnForMe.text = R.string.forMe_tabBarTitle.getStringValue()
        viewBinding.btnUniverse.text = R.string.universe_tabBarTitle.getStringValue()

        // Raised so the logo draws above the tab buttons and receives its own taps.
        viewBinding.imgLogo.bringToFront()
        // Each control gets its own index from 0 to 6; every tab has two buttons, and 4 is the
        // logo.
        viewBinding.btnMyFerrari.setOnClickListener(MainTabClickListener(this, 0))
        viewBinding.btnMyFerrari2.setOnClickListener(MainTabClickListener(this, 1))
        viewBinding.btnForMe.setOnClickListener(MainTabClickListener(this, 2))
        viewBinding.btnForMe2.setOnClickListener(MainTabClickListener(this, 3))
        viewBinding.imgLogo.setOnClickListener(MainTabClickListener(this, 4))
        viewBinding.btnUniverse.setOnClickListener(MainTabClickListener(this, 5))
        viewBinding.btnUniverse2.setOnClickListener(MainTabClickListener(this, 6))
        cardVisibilityHandler = MainCardVisibilityHandler(this).also { ListenerRegistry.listeners.add(it) }
        selectTab(selected)

        // The push the app was opened from, kept by the start page.
        NotificationService.handleNotification(this)

        // Maintenance and forced update close the home behind their own screen.
        _viewModel.configLiveData.observe(this) { result ->
            if (result is Resource.Success) {
                if (result.data?.first == true) AppMaintenanceActivity.sendIntent(this)
                else if (_viewModel.remoteConfigRepository.getSerializedVersion().updateRequired()) AppUpdateActivity.sendIntent(this)
            }
        }
        lifecycleScope.launch { _viewModel.remoteConfigRepository.fetchRemoteConfig() }
    }

    override fun onDestroy() {
        cardVisibilityHandler?.let { ListenerRegistry.listeners.remove(it) }
        cardVisibilityHandler = null
        super.onDestroy()
    }
}
