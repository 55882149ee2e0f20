package it.renrodex.myferrari.activity

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.fragment.app.Fragment
import adapters.TabsPagerAdapter
import app.binding.ActivityMainBinding
import app.events.ListenerRegistry
import app.extensions.getString
import app.extensions.setSelectedState
import app.fragments.ForMeFragment
import app.fragments.MyFerrariTabFragment
import app.fragments.UniverseTabFragment
import app.links.openUrl
import app.model.RemoteNotification
import app.ui.BaseActivity
import app.ui.MainCardVisibilityHandler
import app.ui.MainTabClickListener
import app.ui.SharedSettingsHolder
import app.util.UrlUtils
import app.viewmodel.CalendarDetailViewModel
import com.kaopiz.kprogresshud.KProgressHUD
import ferrari.ccp.mobile.R
import it.renrodex.myferrari.MyFerrariApp
import it.renrodex.myferrari.model.requests.CampaignIdRequest
import it.renrodex.myferrari.model.requests.ProfileNotificationMarkAsReadRequest
import session.CampaignCallback
import session.CampaignState
import session.DeepLinkHandler
import session.EntityCallback
import session.GdprCallback
import session.NotificationMarkAsReadCallback
import session.ServiceCallback
import session.SessionManager
import kotlin.reflect.KClass
import kotlin.reflect.full.isSubclassOf

class MainActivity : BaseActivity() {
    companion object {
        /**
         * Kept in the companion, so it survives activity recreation in the same process and
         * onCreate reopens the last chosen tab.
         */
        var selected = Tab.MyFerrari
    }

    lateinit var viewBinding: ActivityMainBinding

    /**
     * titleRes is not stored, so button titles are set from the string resources in onCreate.
     */
    enum class Tab(titleRes: Int, val fragmentClass: KClass<*>, val position: Int) {
        MyFerrari(R.string.myFerrari_tabBarTitle, MyFerrariTabFragment::class, 0),
        ForMe(R.string.forMe_tabBarTitle, ForMeFragment::class, 1),
        Universe(R.string.universe_tabBarTitle, UniverseTabFragment::class, 2);

        companion object
    }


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
        viewBinding.btnMyFerrari.text = R.string.myFerrari_tabBarTitle.getString()
        viewBinding.btnForMe.text = R.string.forMe_tabBarTitle.getString()
        viewBinding.btnUniverse.text = R.string.universe_tabBarTitle.getString()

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
        ListenerRegistry.listeners.add(MainCardVisibilityHandler(this))
        selectTab(selected)

        DeepLinkHandler.pendingNotification?.let { notification ->
            notification.data?.entity?.apply {
                when (this) {
                    RemoteNotification.ActionData.EntityType.Links ->
                        notification.data.url?.let { this@MainActivity.openUrl(it, sso = false) }
                            ?: UrlUtils.openFallback(this@MainActivity)

                    RemoteNotification.ActionData.EntityType.Sso ->
                        notification.data.hrefUrl?.let { this@MainActivity.openUrl(it, sso = true) }
                            ?: UrlUtils.openFallback(this@MainActivity)

                    RemoteNotification.ActionData.EntityType.NewVehicle,
                    RemoteNotification.ActionData.EntityType.ChangeVehicle,
                    RemoteNotification.ActionData.EntityType.Recallcampaigns,
                    RemoteNotification.ActionData.EntityType.Recallcampaigns2,
                    RemoteNotification.ActionData.EntityType.CarPhotoShooting,
                    RemoteNotification.ActionData.EntityType.ServiceHistory -> {
                        DeepLinkHandler.openEntity(this@MainActivity, notification.data.id, notification.data.vin, EntityCallback(this, this@MainActivity))
                    }

                    RemoteNotification.ActionData.EntityType.ServiceRequest,
                    RemoteNotification.ActionData.EntityType.WarrantyInfo -> {
                        // Without customer identifiers this returns from onCreate, so the
                        // notification is neither marked as read nor cleared and stays pending.
                        val customerIdentifiers = SessionManager.customerIdentifiers ?: return
                        DeepLinkHandler.openEntity(this@MainActivity, notification.data.id, notification.data.vin, ServiceCallback(this, customerIdentifiers, this@MainActivity))
                    }

                    RemoteNotification.ActionData.EntityType.EventDetail -> {
                        val eventParticipantId = notification.data.eventParticipantId
                        // Same early return: the fallback opens but the notification stays
                        // pending.
                        if (eventParticipantId == null) {
                            UrlUtils.openFallback(this@MainActivity)
                            return
                        }
                        val intent = Intent(this@MainActivity, ForMeCalendarDetailActivity::class.java)
                        // Assigning flags replaces every flag previously set on the intent.
                        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        // Set before startActivity so the detail screen can read it when it
                        // starts.
                        SharedSettingsHolder.sharedSettings = CalendarDetailViewModel(eventParticipantId)
                        startActivity(intent)
                    }

                    RemoteNotification.ActionData.EntityType.Campaigns -> {
                        val campaignId = notification.data.campaignId
                        val state = CampaignState(notification, this@MainActivity)
                        if (campaignId == null) UrlUtils.openFallback(this@MainActivity)
                        else {
                            // The HUD cannot be cancelled by the user; it is stored in
                            // MyFerrariApp.progressHud so other code can dismiss it.
                            KProgressHUD(this@MainActivity).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                .setLabel(null)
                                .setCancellable(false)
                                .setAnimationSpeed(2)
                                .setDimAmount(.8f)
                                .also { MyFerrariApp.progressHud = it }
                                .show()
                            CampaignIdRequest(campaignId).load(CampaignCallback(this@MainActivity, state))
                        }
                    }

                    RemoteNotification.ActionData.EntityType.GdprUpdate ->
                        DeepLinkHandler.openGdpr(this@MainActivity, GdprCallback(this@MainActivity, notification))

                    else -> {}
                }

                // Reached for every entity type handled without an early return, including unknown
                // ones.
                notification.data?.notificationId?.also {
                    ProfileNotificationMarkAsReadRequest(it).load(
                        NotificationMarkAsReadCallback
                    )
                }
                // Cleared so a later onCreate, such as after rotation, does not handle the same
                // notification again.
                DeepLinkHandler.pendingNotification = null
            }
        }

    }
}
