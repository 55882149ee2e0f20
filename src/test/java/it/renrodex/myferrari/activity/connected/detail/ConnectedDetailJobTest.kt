/*
 * Tests the screens reached from the connected detail of car C7, against the Stand backend store.
 * It covers the health page and its issue list, the privacy switch, the genuine configurations, a
 * charger's settings and factory reset, pairing a found charger, the QR scanner's formats, and the
 * tutorial shown when no charger is in range. detail() loads the garage on a host activity and
 * opens the detail once the issue caption shows. tap() and press() find a view by its text and
 * click the nearest clickable view. Charger work runs through a ChargerService built by
 * Robolectric: charger() feeds it every service intent the app started and records their actions,
 * polling until a condition holds.
 */
package it.renrodex.myferrari.activity.connected.detail

import android.app.Activity
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.RGBLuminanceSource
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.configurations.genuin_detail.GenuineDetailActivity
import it.renrodex.myferrari.activity.connected.charger.ChargerActivity
import it.renrodex.myferrari.activity.connected.charger.base.ChargerBaseActivity
import it.renrodex.myferrari.activity.connected.charger.tutorial.ChargerTutorialActivity
import it.renrodex.myferrari.activity.connected.charger_settings.ConnectedChargerSettingsActivity
import it.renrodex.myferrari.activity.connected.genuine.ConnectedGenuineActivity
import it.renrodex.myferrari.activity.connected.parameters.ConnectedParametersActivity
import it.renrodex.myferrari.activity.connected.settings.ConnectedSettingsActivity
import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.activity.qr.QrScannerActivity
import it.renrodex.myferrari.fragment.home.my_ferrari.MyFerrariViewModel
import it.renrodex.myferrari.service.charger.ChargerService
import it.renrodex.myferrari.start.Stand
import it.renrodex.myferrari.util.Resource
import it.renrodex.myferrari.view.ImageCheckView
import it.renrodex.myferrari.view.connected.ConnectedTabItem
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemClock

/**
 * The connected car's screens, each reached from its connected detail: the car's health
 * (the health page lists its issues, "see all" opens them); its privacy setting changed;
 * its genuine configurations; a home charger's settings (and its factory reset);
 * adding a charger (paired with the charger stand-in; the tutorial when none is in range).
 */
@RunWith(RobolectricTestRunner::class)
class ConnectedDetailJobTest {
    /**
     * Every health-check category except Oil. The issues body below maps each of these to an empty
     * list, so Oil is the only category with an issue.
     */
    private val issueKeys = listOf(
        "Lights", "Other", "Brake", "ADAS", "Anti-Theft System", "Battery", "Retractable Hard Top System", "Service",
        "Doors", "Steering", "Engine", "Fuel", "Transmission", "Tyres", "Manettino", "Rims", "Power Train", "Hot Pipe",
        "System", "Charger",
    )

    @Before
    fun data() {
        // The reset runs first, so the puts that follow make up the whole store each test starts
        // from.
        Stand.reset()
        val store = Stand.backend.store
        // One car, C7, with a 17-character vin, one genuine configuration (id 42, Roma Spider kit)
        // and empty lists for everything else.
        store.put(
            "general/garage/vehicles",
            """{"items": [{"id": 7, "name": "Roma Spider", "model": "Roma", "status": "available", "chassis": "C7",
               "vin": "ZFF00000000000007", "configurations": [], "warranties": [], "services": [], "documents": [],
               "genuine": {"genuineURL": "https://genuine.example/C7",
                           "genuineConfigurations": [{"id": 42, "configurationName": "Roma Spider kit", "sendType": "0"}]}}],
               "count": 1}"""
        )
        val health = "general/connected-car/health-check/C7"
        // The service section holds one entry, 8000 km to inspection, which the powertrain tab is
        // expected to show.
        store.put(health, """{"oil": [], "fuel": [], "service": [{"type": "distance-to-inspection", "value": "8000", "unit": "km",
            "timestamp": "", "caption": ""}]}""")
        store.put("$health/static-data", "{}")
        // privacyMode true makes the detail show the privacy-on text, which the privacy and
        // charger tests tap to reach the settings.
        store.put("$health/connected-health", """{"connectedcar": {"privacyMode": true}}""")
        // joinToString with prefix "{" and postfix ", " gives {"Lights": [], "Other": [], ...,
        // "Charger": [], and leaves the object open. The Oil entry appended after it closes the
        // object.
        store.put(
            "$health/issues",
            issueKeys.joinToString(", ", "{", ", ") { "\"$it\": []" } +
                """"Oil": [{"id": "i1", "type": "Warning", "category": "Oil", "severity": "amber",
                    "caption": "Oil level low", "titleTranslation": "Engine oil", "icon": "Oil-Low"}]}"""
        )
        // No chargers by default. The charger tests put their own list before opening any screen.
        store.put("general/connected-car/trickle-charger/C7", """{"items": [], "count": 0}""")
    }

    /** The connected detail of car C7, opened once the home has loaded the garage, its health shown. */
    private fun detail(): ConnectedDetailActivity {
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        val garage = ViewModelProvider(host)[MyFerrariViewModel::class.java]
        garage.loadGarage(true)
        // Any emission of the garage will do here, even one that is empty.
        assertTrue(Stand.waitFor { garage.garage.replayCache.lastOrNull() != null })
        // The detail is given the chassis and id of the garage's only car.
        ConnectedDetailActivity.sendIntent(host, "C7", 7L)
        val screen = Robolectric.buildActivity(ConnectedDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The issue caption showing means the health data has loaded. The clock then moves a
        // second so the first tap that follows is apart from any earlier one.
        assertTrue(Stand.waitFor { "Oil level low" in Stand.texts(screen) })
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        return screen
    }

    /** Taps the card or tab around the text shown (the clickable view nearest to it); the screen it opened. */
    private fun tap(screen: Activity, text: String): Intent {
        press(screen, text)
        // peek leaves the intent in place, so the nextStartedActivity below returns that intent.
        assertTrue(Stand.waitFor { shadowOf(screen).peekNextStartedActivity() != null })
        return shadowOf(screen).nextStartedActivity
    }

    /** Taps the clickable view nearest to the text shown. */
    private fun press(screen: Activity, text: String) {
        // Depth-first search over shown views. A hidden view is skipped together with all its
        // children, a view is tested before its children, and the first match in child order wins.
        fun find(view: View, match: (View) -> Boolean): View? = when {
            !view.isShown -> null
            match(view) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
            else -> null
        }
        // The text must equal the TextView's text exactly, so callers upper-case titles that the
        // screen shows upper-cased.
        var around = find(screen.window.decorView) { it is TextView && it.text.toString() == text }
        var target: View? = null
        // Climbs from the text toward the root, searching each ancestor's shown subtree for a
        // clickable view, and the first one found is clicked. For a title inside a card, the title
        // is not clickable but its card is, so the card gets the click.
        while (around != null && target == null) {
            target = find(around) { it.isClickable }
            around = around.parent as? View
        }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // target!! throws when the text is not shown or nothing around it is clickable.
        // performClick returns true only when a click listener ran.
        assertTrue(target!!.performClick())
    }

    /** Taps the view of the screen. */
    private fun press(screen: Activity, id: Int) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // The id must be on screen, and its click must reach a listener.
        assertTrue(screen.findViewById<View>(id)!!.performClick())
    }

    /** The charger stand-in (a charger in range), the actions it ran. */
    private val charger by lazy { Robolectric.buildService(ChargerService::class.java).create() }
    /**
     * Actions of the intents fed to the service, in the order they arrived; tests count and
     * compare them.
     */
    private val chargerActions = mutableListOf<String>()

    /** Runs the charger stand-in on each action the screens send it, until the condition holds. */
    private fun charger(condition: () -> Boolean): Boolean = Stand.waitFor {
        val app = RuntimeEnvironment.getApplication()
        // Each poll drains the app's started services and keeps those addressed to ChargerService.
        // It records each action and runs onStartCommand on the one service instance, so its
        // answers reach the screens before the condition is checked.
        generateSequence { shadowOf(app).nextStartedService }.filter { it.component?.className == ChargerService::class.java.name }
            .forEach { chargerActions += it.action!!; charger.withIntent(it).startCommand(0, 0) }
        // The condition is read after this poll's intents have run.
        condition()
    }

    @Test
    fun theHealthPageListsTheCarsIssuesATabShowsItsPageAndSeeAllOpensThem() {
        val screen = detail()
        // The issue's titleTranslation, "Engine oil", is shown upper-cased.
        assertTrue("ENGINE OIL" in Stand.texts(screen))
        // The vin is searched in the joined texts, so it may sit inside a longer text.
        assertTrue("ZFF00000000000007" in Stand.texts(screen).joinToString())
        // a tab shows its page: the powertrain's distance to the next service
        val tabs = screen.findViewById<ViewGroup>(R.id.tabs)!!
        // The tabs are ImageCheckViews, and the powertrain tab is picked by its label. single
        // fails if none or more than one match.
        val powertrain = (0 until tabs.childCount).map { tabs.getChildAt(it) as ImageCheckView }
            .single { it.label == ConnectedTabItem.PowerTrain.title }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // The click goes to the tab's icon_card, not to the tab itself.
        assertTrue(powertrain.findViewById<View>(R.id.icon_card)!!.performClick())
        // 8000 shows only after the powertrain page replaces the default one.
        assertTrue(Stand.waitFor { "8000" in Stand.texts(screen) })

        val opened = tap(screen, ConnectedTabItem.SeeAll.title)
        assertEquals(ConnectedParametersActivity::class.java.name, opened.component!!.className)
        val parameters = Robolectric.buildActivity(ConnectedParametersActivity::class.java, opened).setup().get()
        val issues = parameters.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.issues)!!
        assertTrue(Stand.waitFor { issues.adapter?.itemCount == 1 })
        // The list is measured and laid out to 1080 by 2000 by hand, so its rows exist as views
        // that Stand.texts can read.
        issues.measure(0, 0); issues.layout(0, 0, 1080, 2000)
        assertTrue(Stand.waitFor { "Oil level low" in Stand.texts(parameters).joinToString() })
    }

    @Test
    fun aHealthCheckLeavingOutTheCategoriesWithoutIssuesShowsItsIssues() {
        // Only the Oil key is present; the categories without issues are left out entirely, and
        // the issue must still show.
        Stand.backend.store.put("general/connected-car/health-check/C7/issues", """{"Oil": [{"id": "i1", "type": "Warning",
            "category": "Oil", "severity": "amber", "caption": "Oil level low", "titleTranslation": "Engine oil", "icon": "Oil-Low"}]}""")
        val screen = detail()
        assertTrue("ENGINE OIL" in Stand.texts(screen))
    }

    @Test
    fun thePrivacyModeTurnedOffReachesTheBackend() {
        val screen = detail()
        // The privacy card is found by its "on" text, which shows because the stored privacyMode
        // is true.
        val opened = tap(screen, screen.getString(R.string.connectedCar_settings_privacy_on))
        assertEquals(ConnectedSettingsActivity::class.java.name, opened.component!!.className)
        val settings = Robolectric.buildActivity(ConnectedSettingsActivity::class.java, opened).setup().get()
        val switch = settings.findViewById<android.widget.CompoundButton>(R.id.sw_settings)!!
        // The switch starts checked from the stored value and must be enabled before it is
        // changed.
        assertTrue(Stand.waitFor { switch.isChecked && switch.isEnabled })

        switch.isChecked = false
        // Unchecking the switch is enough to send the setting, which the store records under the
        // car's settings path.
        assertTrue(Stand.waitFor { Stand.backend.store.get("general/connected-car/settings/C7") != null })
        // toString of the JSON boolean gives "false".
        assertEquals("false", Stand.backend.store.get("general/connected-car/settings/C7").asJsonObject["privacyMode"].toString())
    }

    @Test
    fun theGenuineCardListsTheCarsConfigurationsAndOpensOne() {
        val screen = detail()
        // The card title shows upper-cased, so the resource is upper-cased to match exactly.
        val opened = tap(screen, screen.getString(R.string.myFerrari_genuine_title).uppercase())
        assertEquals(ConnectedGenuineActivity::class.java.name, opened.component!!.className)
        val genuine = Robolectric.buildActivity(ConnectedGenuineActivity::class.java, opened).setup().get()
        assertTrue(Stand.waitFor { "Roma Spider kit" in Stand.texts(genuine) })

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // The tap helper finds the row by the configuration name and must start
        // GenuineDetailActivity.
        assertEquals(GenuineDetailActivity::class.java.name, tap(genuine, "Roma Spider kit").component!!.className)
    }

    /** The connected settings the privacy card opens, once the car's chargers are listed. */
    private fun settings(): ActivityController<ConnectedSettingsActivity> {
        val screen = detail()
        val opened = tap(screen, screen.getString(R.string.connectedCar_settings_privacy_on))
        val settings = Robolectric.buildActivity(ConnectedSettingsActivity::class.java, opened).setup()
        // "Garage charger" is the displayName each charger test puts in the store, so settings()
        // works only after that put.
        assertTrue(Stand.waitFor { "Garage charger" in Stand.texts(settings.get()) })
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // The controller is returned, not the activity, so a test can run the settings through its
        // lifecycle again.
        return settings
    }

    @Test
    fun aChargerOfTheCarOpensItsSettingsWhereItIsResetToFactorySettings() {
        Stand.backend.store.put(
            "general/connected-car/trickle-charger/C7",
            """{"items": [{"id": "TC-0001", "displayName": "Garage charger", "model": "T1", "fwVersion": "2.1"}], "count": 1}"""
        )
        // The Bluetooth permissions the charger screens use are granted to the application before
        // they open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*ChargerBaseActivity.PERMISSIONS_BLUETOOTH_S_OR_HIGHER)
        val opened = tap(settings().get(), "Garage charger")
        assertEquals(ConnectedChargerSettingsActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(ConnectedChargerSettingsActivity::class.java, opened).setup().get()
        assertEquals("Garage charger", screen.findViewById<EditText>(R.id.charger_name_input)!!.text.toString())
        // The serial number shown is the charger's stored id.
        assertTrue("SN: TC-0001" in Stand.texts(screen))

        // the charger in range is the one shown (its serial number read): it can be reset; the reset unpairs it
        assertTrue(charger { screen.findViewById<View>(R.id.factory_reset)!!.isEnabled })
        press(screen, R.id.factory_reset)
        assertTrue(charger { "action.DO_FACTORY_RESET" in chargerActions })
        // The unpairing shows up as a DELETE call among the requests the store received.
        assertTrue(Stand.waitFor { Stand.backend.store.received().any { it.call.method == "DELETE" } })
        // reset once, after the unpairing
        assertTrue(charger { screen._viewModel.removePairingData.value is Resource.Success })
        // Exactly one factory reset action was recorded, even after the later polls.
        assertEquals(1, chargerActions.count { it == "action.DO_FACTORY_RESET" })
        // After the unpairing, the car's charger list in the store is empty.
        assertEquals(0, Stand.backend.store.list("general/connected-car/trickle-charger/C7", "items").size())
    }

    @Test
    fun aChargerFoundIsPairedWithTheCarAndItsSettingsListIt() {
        // The car already has charger TC-0042, so the settings list shows Garage charger. The
        // charger paired below reports TC-0001.
        Stand.backend.store.put(
            "general/connected-car/trickle-charger/C7",
            """{"items": [{"id": "TC-0042", "displayName": "Garage charger"}], "count": 1}"""
        )
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*ChargerBaseActivity.PERMISSIONS_BLUETOOTH_S_OR_HIGHER)
        val settings = settings()
        // The pairing entry on the settings screen is found by its title text.
        val opened = tap(settings.get(), settings.get().getString(R.string.connectedCar_charger_pairing_title))
        val pairing = Robolectric.buildActivity(ChargerActivity::class.java, opened).setup().get()

        // the charger found is picked; its PIN, lost, is e-mailed by the backend; the phone pairs with it (the
        // PIN), its serial number is read and it is named
        assertTrue(charger { "Home charger" in Stand.texts(pairing) })
        press(pairing, "Home charger")
        // pin_not_found opens the retrieve_pin dialog. Its send_email button asks the store for
        // the PIN, on the car's pin path for TC-0001.
        press(pairing, R.id.pin_not_found)
        // The dialog's view exists only once the fragment has been created, so it is polled for.
        assertTrue(Stand.waitFor { pairing.supportFragmentManager.findFragmentByTag("retrieve_pin")?.view != null })
        val pin = pairing.supportFragmentManager.findFragmentByTag("retrieve_pin") as DialogFragment
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        assertTrue(pin.requireView().findViewById<View>(R.id.send_email)!!.performClick())
        assertTrue(Stand.waitFor { Stand.backend.store.received().any { it.call.path.endsWith("C7/pin/TC-0001") } })
        // enter_the_pin goes on to pairing, and the serial number read afterwards proves the phone
        // paired.
        press(pairing, R.id.enter_the_pin)
        assertTrue(charger { "SN: TC-0001" in Stand.texts(pairing) })
        pairing.findViewById<EditText>(R.id.charger_name_input)!!.setText("Box charger")
        // The name typed here is the one the settings list must show at the end.
        press(pairing, R.id.device_name_next)

        // its home network, with a wrong password: refused, the password is asked again
        assertTrue(charger { "Home network" in Stand.texts(pairing) })
        press(pairing, "Home network")
        pairing.findViewById<EditText>(R.id.wifi_password_input)!!.setText("wrong")
        press(pairing, R.id.wifi_next)
        // The refusal shows as the wifi_error dialog, and the password field stays visible for
        // another try.
        assertTrue(charger { pairing.supportFragmentManager.findFragmentByTag("wifi_error") != null })
        assertTrue(pairing.findViewById<View>(R.id.wifi_password)!!.isShown)

        // the password typed shows at a tap on the eye and hides again at a second
        val password = pairing.findViewById<EditText>(R.id.wifi_password_input)!!
        press(pairing, R.id.show_hide_password)
        // Any transformation other than the password one means the typed text is visible.
        assertTrue(password.transformationMethod !is PasswordTransformationMethod)
        press(pairing, R.id.show_hide_password)
        assertTrue(password.transformationMethod is PasswordTransformationMethod)

        // the password read from the network's QR code: the charger joins, is signed for the car and paired
        press(pairing, R.id.wifi_password_qr_cta)
        // The scanner is started for a result, so the QR text is handed back through
        // receiveResult.
        val scanner = shadowOf(pairing).nextStartedActivityForResult
        assertEquals(QrScannerActivity::class.java.name, scanner.intent.component!!.className)
        // In the standard Wi-Fi QR format this payload gives type WPA, network Home network and
        // password charger-home.
        shadowOf(pairing).receiveResult(scanner.intent, Activity.RESULT_OK,
            Intent().putExtra("qr_scan", "WIFI:T:WPA;S:Home network;P:charger-home;;"))
        press(pairing, R.id.wifi_next)
        assertTrue(charger { pairing.getString(R.string.connectedCar_charger_pairing_done) in Stand.texts(pairing) })
        // One POST to the car's charger list, carrying the serial read from the charger and the
        // car's vin.
        val added = Stand.backend.store.bodies("POST", "general/connected-car/trickle-charger/C7").single().asJsonObject
        assertEquals("TC-0001", added["serialNumber"].asString)
        assertEquals("ZFF00000000000007", added["vin"].asString)

        // back in the car's settings, it is listed under its name
        settings.pause().stop().restart().start().resume()
        // After the lifecycle round trip, the settings list shows the name typed during pairing.
        assertTrue(Stand.waitFor { "Box charger" in Stand.texts(settings.get()) })
    }

    @Test
    fun theScannerForTheNetworksPasswordReadsQrCodesAndNoOtherBarcode() {
        // opened as the pairing's QR button opens it, with no formats in its intent
        val app = RuntimeEnvironment.getApplication()
        // Only create() runs. That is enough to build the view binding whose decoder factory is
        // read below.
        val scanner = Robolectric.buildActivity(QrScannerActivity::class.java, Intent(app, QrScannerActivity::class.java)).create().get()
        // No hints are passed, so the formats are only those the scanner set up in its factory.
        val decoder = scanner._viewBinding.barcodeScanner.barcodeView.decoderFactory.createDecoder(emptyMap<DecodeHintType, Any>())
        fun read(format: BarcodeFormat): String? {
            val code = MultiFormatWriter().encode("charger-home", format, 300, 300)
            // Renders the BitMatrix as ARGB pixels. Index i maps to column i % width and row i /
            // width, so with a width of 300, index 301 is column 1, row 1. Set modules become
            // opaque black, and the rest -1, which is opaque white.
            val pixels = IntArray(code.width * code.height) { if (code[it % code.width, it / code.width]) 0xFF000000.toInt() else -1 }
            // A null decode result means no code of the scanner's formats was found.
            return decoder.decode(RGBLuminanceSource(code.width, code.height, pixels))?.text
        }
        assertEquals("charger-home", read(BarcodeFormat.QR_CODE))
        // A CODE_128 barcode of the same text is not read.
        assertNull(read(BarcodeFormat.CODE_128))
    }

    @Test
    fun aChargerAddedWithNoneInRangeLeadsToTheTutorial() {
        // A charger already exists, so the settings screen lists Garage charger and settings() can
        // wait for it.
        Stand.backend.store.put(
            "general/connected-car/trickle-charger/C7",
            """{"items": [{"id": "TC-0042", "displayName": "Garage charger"}], "count": 1}"""
        )
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*ChargerBaseActivity.PERMISSIONS_BLUETOOTH_S_OR_HIGHER)
        val settings = settings().get()
        val opened = tap(settings, settings.getString(R.string.connectedCar_charger_pairing_title))
        assertEquals(ChargerActivity::class.java.name, opened.component!!.className)
        val pairing = Robolectric.buildActivity(ChargerActivity::class.java, opened).setup().get()
        // The pairing screen opens on its scan page.
        assertTrue(pairing.getString(R.string.connectedCar_charger_pairing_scan_title) in Stand.texts(pairing))

        // the scan it asked the charger service for finds nothing
        System.setProperty("charger.inRange", "false")
        try {
            // The property is set only while polling and is cleared in finally, so later tests run
            // without it.
            assertTrue(charger { pairing.getString(R.string.connectedCar_charger_pairing_scan_empty) in Stand.texts(pairing) })
        } finally {
            System.clearProperty("charger.inRange")
        }
        // Only the scan start reached the service; with nothing found, no other action followed.
        assertEquals(listOf("action.SCAN_START"), chargerActions)

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // The what-to-do link on the empty scan page starts the tutorial.
        val tutorialIntent = tap(pairing, pairing.getString(R.string.connectedCar_charger_pairing_whatToDo))
        val tutorial = Robolectric.buildActivity(ChargerTutorialActivity::class.java, tutorialIntent).setup().get()
        val steps = listOf(
            R.string.connectedCar_charger_tutorial_stepOne_title,
            R.string.connectedCar_charger_tutorial_stepTwo_title,
            R.string.connectedCar_charger_tutorial_stepThree_title,
        )
        // Each step's title must show before its button moves on, and the third click finishes the
        // tutorial.
        for (step in steps) {
            assertTrue(tutorial.getString(step) in Stand.texts(tutorial))
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
            assertTrue(tutorial.findViewById<View>(R.id.button)!!.performClick())
        }
        assertTrue(tutorial.isFinishing)
    }
}
