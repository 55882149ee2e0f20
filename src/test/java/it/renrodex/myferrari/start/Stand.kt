package it.renrodex.myferrari.start

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.os.Looper
import android.view.Choreographer
import it.renrodex.myferrari.R
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.common.Observables
import app.events.ListenerRegistry as ScreenListeners
import coil.Coil
import com.bumptech.glide.Glide
import com.elvivik.socialcloud.sdk.api.core.AmityCoreClient
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import dagger.hilt.EntryPoints
import it.renrodex.myferrari.MyFerrariApp
import it.renrodex.myferrari.activity.configurations.genuin_detail.GenuineDetailActivity
import it.renrodex.myferrari.activity.connected.charger_settings.selectvehicle.ConnectedChargerSelectVehicleActivity
import it.renrodex.myferrari.activity.for_me.RaceBlocksActivitySingleton
import it.renrodex.myferrari.activity.profile.profile.ProfileActivitySingleton
import it.renrodex.myferrari.core.manager.SessionDataContainer
import it.renrodex.myferrari.fragment.dialog.secret.SecretService
import it.renrodex.myferrari.model.enquiry.EnquiryChooseActivitySingleton
import it.renrodex.myferrari.model.notifications.NotificationBucket
import it.renrodex.myferrari.service.CallbackContainer
import it.renrodex.myferrari.service.CallbackService
import it.renrodex.myferrari.service.NotificationService
import it.renrodex.myferrari.service.TransitionService
import it.renrodex.myferrari.service.TransitionState
import it.renrodex.myferrari.service.network.APIBuilder
import it.renrodex.myferrari.util.RuntimePermissionHelper
import it.renrodex.myferrari.view.calendar.CalendarView
import it.renrodex.myferrari.view.rating.RatingDialog
import java.lang.reflect.Modifier
import listeners.ListenerRegistry as ViewListeners
import unnamed.DefaultOnChangeCharger
import it.renrodex.myferrari.activity.main.MainActivity
import it.renrodex.myferrari.compose.ui.init.ComposeInitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import standin.backend.GoogleHosts
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/**
 * What the start tests and the start command share: the backend stand-in (one per JVM, reset for
 * each test, its URL in the "backend.url" setting before the app is created) and reading and
 * touching what a screen shows, views and Compose alike. The Google hosts (Firebase) lead to the
 * backend stand-in too.
 */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
object Stand {
    val backend: BackendServer by lazy {
        BackendServer.start(0, null).also {
            System.setProperty("backend.url", it.url())
            GoogleHosts.install(it.url())
        }
    }

    /**
     * Points "backend.url" at the stand-in again (a test of its own server may have cleared it),
     * empties the store and loads the data folder, if any; the sign-in stand-in gets its account.
     */
    fun reset(data: File? = null, account: String? = null) {
        System.setProperty("backend.url", backend.url())
        // An earlier test's pages stay composed: one that still animates (a progress) asks for a frame
        // after each frame, and the looper is never idle again.
        composeRoots.forEach { (it.view.parent as? AbstractComposeView)?.disposeComposition() }
        composeRoots.clear()
        restartComposeDispatcher()
        forgetEarlierTests(RuntimeEnvironment.getApplication())
        backend.store.clear()
        data?.let { backend.store.load(it) }
        if (account != null) System.setProperty("msal.account", account) else System.clearProperty("msal.account")
    }

    /**
     * Robolectric gives each test a new application but keeps the classes, and with them every
     * static, for all the tests of the JVM: what one test leaves there, the next one finds. Put back
     * as a new process has it: the app's own statics (Kotlin objects and companions), and the
     * libraries' per-process caches that hold an earlier test's application.
     */
    private fun forgetEarlierTests(app: Application) {
        MainActivity.selected = MainActivity.Tab.MyFerrari
        SessionDataContainer.authorization = ""
        SessionDataContainer.accessToken = ""
        SessionDataContainer.identifiers = null
        ProfileActivitySingleton.viewModel = null
        RaceBlocksActivitySingleton.raceBlocksData = null
        RaceBlocksActivitySingleton.program = null
        EnquiryChooseActivitySingleton.enquiryData = null
        GenuineDetailActivity.configurationData = null
        ConnectedChargerSelectVehicleActivity.onChangeCharger = DefaultOnChangeCharger
        NotificationService.delayedRemoteNotification = null
        // The bucket reads the encrypted preferences when first used: their key store is there from the first test on.
        FakeAndroidKeyStore.install()
        NotificationBucket.notifications = mutableListOf()
        RatingDialog.RATING_DIALOG_DISPLAYED = false
        CalendarView.selectedDate = null
        TransitionService.state = TransitionState.Close
        SecretService.memoryView = null
        MyFerrariApp.progressHud = null
        setStatic(AmityCoreClient::class.java, "isPushRegistered", false)
        setStatic(RuntimePermissionHelper::class.java, "runtimePermissionHelper", null)
        // Listeners the screens of earlier tests registered (and that would answer for them).
        listOf(CallbackService, Observables, Observables.carsChanged, ScreenListeners, ViewListeners)
            .forEach { emptyLists(it) }
        CallbackService.text = null
        // APIBuilder takes its interceptor and authenticator from the first application's graph.
        rebindLazy(APIBuilder::class.java, "authInterceptor",
            EntryPoints.get(app, NotificationService.AuthInterceptorEntryPoint::class.java)::authInterceptor)
        rebindLazy(APIBuilder::class.java, "tokenAuthenticator",
            EntryPoints.get(app, NotificationService.TokenAuthenticatorEntryPoint::class.java)::tokenAuthenticator)

        // FileProvider keeps each authority's roots, the files folders of the application that asked first.
        (staticField(FileProvider::class.java, "sCache").get(null) as HashMap<*, *>).let { synchronized(it) { it.clear() } }
        // The local broadcasts go to the receivers of the first application's manager.
        setStatic(LocalBroadcastManager::class.java, "mInstance", null)
        // The image loaders are one a process, with the first application's caches: an image an earlier
        // test loaded came from memory instead of loading (and fading in).
        Coil.reset()
        Glide.tearDown()
        // Firebase keeps the first application and Remote Config the values it fetched and activated:
        // the default app is made again for this application, with empty configuration caches.
        FirebaseApp.clearInstancesForTest()
        ConfigCacheClient.clearInstancesForTest()
        ConfigStorageClient.clearInstancesForTest()
        (staticField(RemoteConfigComponent::class.java, "frcNamespaceInstancesStatic").get(null) as MutableMap<*, *>).clear()
        FirebaseApp.initializeApp(app, FirebaseOptions.fromResource(app)!!)
    }

    private fun staticField(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }

    private fun setStatic(type: Class<*>, name: String, value: Any?) = staticField(type, name).set(null, value)

    /** Empties the lists a holder keeps in its fields (and those of the callback containers it holds). */
    private fun emptyLists(holder: Any) {
        holder.javaClass.declaredFields.filter { !it.isSynthetic }.forEach { field ->
            field.isAccessible = true
            when (val value = field.get(if (Modifier.isStatic(field.modifiers)) null else holder)) {
                is ArrayList<*> -> value.clear()
                is CallbackContainer -> emptyLists(value)
            }
        }
    }

    /** A `lazy` of a Kotlin object already taken from an earlier application takes this application's value. */
    private fun rebindLazy(type: Class<*>, name: String, value: () -> Any) {
        val lazy = staticField(type, name).get(null) as Lazy<*>
        if (lazy.isInitialized()) lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, value())
    }

    /**
     * Compose's main dispatcher is one per JVM. When another thread resumed one of its coroutines
     * just as the last test ended (a shared flow's 5 s stop delay, a background reply), its post
     * was dropped with the main looper's queue and it waits for it for ever: no effect or
     * recomposition runs again (a start page whose button never enables). Its callback is run
     * here, as the looper would have run it. Likewise a frame it asked for as the test ended was
     * dropped with the choreographer's queue, and it asks for none while it waits for that one: it
     * is asked for again.
     */
    private fun restartComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
        (callback as Runnable).run()
        if (AndroidUiDispatcher::class.java.getDeclaredField("scheduledFrameDispatch").apply { isAccessible = true }.getBoolean(dispatcher)) {
            dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        }
    }

    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        layOut()
    }

    /**
     * Compose lays out changed content when its view draws, and Robolectric draws nothing: every
     * Compose view created is measured and laid out here after each turn of the looper (a page
     * scroll, a destination navigated to).
     */
    private val composeRoots = java.util.Collections.newSetFromMap(java.util.WeakHashMap<ViewRootForTest, Boolean>())

    init {
        ViewRootForTest.onViewCreatedCallback = { composeRoots.add(it) }
    }

    private fun layOut() = composeRoots.toList().forEach { if (it.view.isAttachedToWindow) it.measureAndLayoutForTest() }

    /** The device is online: its active network reaches the internet (Robolectric's has no capabilities). */
    fun online(context: Context) {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * Starts the app from the launcher (or shows the start page given) and taps its start button:
     * the sign-in stand-in signs its account in. Returns the screen the start page opens next.
     */
    fun signIn(app: Application, start: Activity? = null): Intent {
        online(app)
        val page = start ?: Robolectric.buildActivity(ComposeInitActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val signIn = app.getString(R.string.labels_button_1)
        assertTrue(waitFor { texts(page).any { it.equals(signIn, ignoreCase = true) } })
        assertTrue(click(page, signIn))
        assertTrue(waitFor { shadowOf(app).peekNextStartedActivity() != null })
        return shadowOf(app).nextStartedActivity
    }

    /** Signs in from the launcher and opens the home it leads to (greeted already: the sign-in goes straight there). */
    fun home(app: Application): MainActivity {
        app.getSharedPreferences("MyFerrariApp", Context.MODE_PRIVATE).edit()
            .putString("prefs.key.should_show_greetings", System.currentTimeMillis().toString()).commit()
        val next = signIn(app)
        assertEquals(MainActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /**
     * Runs the main looper, its clock going on 50 ms a turn (animations and delays run), until the
     * condition holds: background work answers through it.
     */
    fun waitFor(timeoutMs: Long = 30_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            layOut()
            if (condition()) return true
            Thread.sleep(10)
        }
        return condition()
    }

    /**
     * Whether no request of the app is on its way: OkHttp names the thread that runs a call after the
     * call's address until its answer is handed on.
     */
    fun requestsAnswered(): Boolean = Thread.getAllStackTraces().keys.none { it.name.startsWith("OkHttp http") }

    /** The texts the activity shows, in drawing order: shown TextViews and Compose text. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The texts a window shows (a dialog's has its own). */
    fun texts(window: View): List<String> {
        val out = ArrayList<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is ViewRootForTest) {
                composeNodes(view).forEach { node ->
                    node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
                }
            }
            if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(window)
        return out
    }

    /** Clicks the view or Compose node showing the text; false when none shows it. */
    fun click(activity: Activity, text: String): Boolean {
        fun find(view: View): Boolean {
            if (!view.isShown) return false
            if (view is ViewRootForTest) {
                // The node showing the text, or, for a label beside its control (a check box), the
                // clickable node next to it.
                val target = composeNodes(view).filter { node ->
                    node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.equals(text, ignoreCase = true) } == true
                }.firstNotNullOfOrNull { node ->
                    if (node.config.getOrNull(SemanticsActions.OnClick) != null) node
                    else node.parent?.children?.let { row ->
                        // the clickable one nearest to the label
                        val at = row.indexOfFirst { it.id == node.id }
                        row.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }.minByOrNull { Math.abs(row.indexOf(it) - at) }
                    }
                }
                target?.let { node ->
                    node.config[SemanticsActions.OnClick].action?.invoke()
                    return true
                }
            }
            if (view is TextView && view.text.toString() == text && view.isClickable) return view.performClick()
            if (view is ViewGroup) for (i in 0 until view.childCount) if (find(view.getChildAt(i))) return true
            return false
        }
        return find(activity.window.decorView).also { idle() }
    }

    private fun composeNodes(root: ViewRootForTest): List<SemanticsNode> {
        root.measureAndLayoutForTest()
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all(root.semanticsOwner.rootSemanticsNode)
    }
}
