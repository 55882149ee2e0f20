/*
 * Shows a car's maintenance screen and a contract enquiry. The test first loads the garage through
 * MyFerrariViewModel on a host activity, then starts the screen for chassis C7. It waits until the
 * recall title appears among the screen's texts and checks each section from one snapshot of them.
 * Tapping the first contract starts EnquiryActivity and leaves its data on
 * EnquiryChooseActivitySingleton. The test reads the dealer and request type from there.
 */
package it.renrodex.myferrari.activity.car.maintenance

import androidx.lifecycle.ViewModelProvider
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.activity.enquiries.EnquiryActivity
import it.renrodex.myferrari.fragment.home.my_ferrari.MyFerrariViewModel
import it.renrodex.myferrari.model.enquiry.EnquiryChooseActivitySingleton
import it.renrodex.myferrari.model.view_models.EnquiryRequestType
import it.renrodex.myferrari.start.Stand
import it.renrodex.myferrari.view.CarMaintenanceView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/**
 * A car's maintenance: the screen the car detail opens for a chassis shows the car's
 * premium programme, recall campaigns, service contracts and service history, and a contract's tap
 * asks the car's after-sales dealer about its warranty.
 */
@RunWith(RobolectricTestRunner::class)
class CarMaintenanceJobTest {

    @Before
    fun data() {
        // The reset runs before the seeding, so these entries are the ones each test starts with.
        Stand.reset()
        // The car carries its dealer, one recall not yet executed and one warranty; services are
        // empty.
        Stand.backend.store.put(
            "general/garage/vehicles",
            """{"items": [{"id": 7, "name": "Roma", "model": "Roma", "status": "available", "chassis": "C7", "vin": "ZFF7",
                 "afterSalesReferenceDealer": {"OrganizationName": "Modena Cars", "CompanyNumber": "D1"},
                 "recallCampaigns": {"notExecuted": [{"number": "RC-12", "date": "2025-01-10", "title": "Fuel line check"}], "executed": []},
                 "warranties": [{"label": "Power warranty", "startsOn": "2024-01-01", "expiresOn": "2027-01-01", "description": "Engine"}],
                 "services": [], "configurations": [], "documents": []}], "count": 1}"""
        )
        // Total 60 is what the screen must show as "60%"; the other figures are not asserted.
        Stand.backend.store.put(
            "general/garage/premium/C7",
            """{"extraordinaryMaintenance": 100, "regularMaintenance": 50, "recallCampaign": 30, "total": 60, "certificateEmitted": false}"""
        )
    }

    @Test
    fun theCarsMaintenanceIsShownAndAContractAsksTheDealer() {
        val host = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        // the garage the car detail is opened from
        val garage = ViewModelProvider(host)[MyFerrariViewModel::class.java]
        garage.loadGarage(true)
        // Waits for a garage that is non-empty, not just present, so car C7 is there when the
        // screen opens.
        assertTrue(Stand.waitFor { garage.garage.replayCache.lastOrNull()?.isNotEmpty() == true })
        CarMaintenanceListActivity.sendIntent(host, "C7")
        val screen = Robolectric.buildActivity(CarMaintenanceListActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()

        // One text is waited on, then all texts are taken once and the remaining checks read that
        // snapshot.
        assertTrue(Stand.waitFor { "Fuel line check" in Stand.texts(screen) })
        val texts = Stand.texts(screen)
        assertTrue("RC-12" in texts)
        assertTrue("Power warranty" in texts)
        assertTrue("60%" in texts)
        // With an empty services list, the history section shows its placeholder string.
        assertTrue(screen.getString(R.string.myFerrari_car_maintenance_history_sectionPlaceholder) in texts)

        val contracts = screen.findViewById<CarMaintenanceView>(R.id.contract_container)!!.viewBinding.recycler
        // The clock moves one second before the click, as in the tap helpers elsewhere; with no
        // idle, the started activity is read at once.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        contracts.getChildAt(0).performClick()
        assertEquals(EnquiryActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // The !! asserts the tap left enquiry data on the singleton.
        val enquiry = EnquiryChooseActivitySingleton.enquiryData!!
        assertEquals("D1", enquiry.dealer!!.companyNumber)
        assertTrue(enquiry.requestType is EnquiryRequestType.CarWarranty)
    }
}
