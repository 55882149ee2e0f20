package it.renrodex.myferrari

import android.os.Looper
import dagger.hilt.EntryPoints
import it.renrodex.myferrari.activity.country_list.CountryListActivity
import it.renrodex.myferrari.fragment.dialog.charger.RetrievePinDialog
import it.renrodex.myferrari.service.NotificationService
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The application starts with its generated Hilt component, and a screen gets its @HiltViewModel
 * and its injected fields from that component: the same singletons the app's entry points give.
 */
@RunWith(RobolectricTestRunner::class)
class MyFerrariAppTest {

    @Test
    fun aScreenGetsItsViewModelAndFieldsFromTheAppComponent() {
        val app = RuntimeEnvironment.getApplication() as MyFerrariApp
        assertTrue(app.generatedComponent() is MyFerrariApp_HiltComponents.SingletonC)
        val session = EntryPoints.get(app, NotificationService.SessionManagerEntryPoint::class.java).sessionManager()

        val activity = Robolectric.buildActivity(CountryListActivity::class.java).setup().get()
        assertSame(session, activity._viewModel.sessionManager)

        val dialog = RetrievePinDialog()
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(session, dialog.sessionManager)
    }
}
