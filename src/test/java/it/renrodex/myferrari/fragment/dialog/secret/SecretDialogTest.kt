/*
 * Checks that typing SecretDialog.SECRET into the dialog's secret field starts SecretService, and
 * that the created service adds SecretService.memoryView to its window manager. The main looper is
 * idled after the dialog is shown and again after typing, because the dialog's views and its
 * reaction to the text only run on that looper. Robolectric only records a started service, so the
 * test builds the service itself from the intent the application recorded.
 */
package it.renrodex.myferrari.fragment.dialog.secret

import android.os.Looper
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import it.renrodex.myferrari.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The secret code typed in SecretDialog starts SecretService, which shows the memory overlay. */
@RunWith(RobolectricTestRunner::class)
class SecretDialogTest {
    @Test
    fun theSecretCodeShowsTheMemoryOverlay() {
        val app = RuntimeEnvironment.getApplication()
        // Lets Settings.canDrawOverlays report true for the rest of the test, before the dialog is
        // shown.
        ShadowSettings.setCanDrawOverlays(true)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        val dialog = SecretDialog.show(activity)
        shadowOf(Looper.getMainLooper()).idle()
        dialog.requireView().findViewById<EditText>(R.id.secret)!!.setText(SecretDialog.SECRET)
        shadowOf(Looper.getMainLooper()).idle()

        // nextStartedService takes the oldest intent the application recorded as started, so this
        // is the first service started in the test.
        val started = shadowOf(app).nextStartedService
        assertEquals(SecretService::class.java.name, started.component?.className)
        // create() runs onCreate. The overlay must already be in the window manager after this
        // call, and memoryView must be set.
        val service = Robolectric.buildService(SecretService::class.java, started).create().get()
        val overlay = SecretService.memoryView!!
        val windowManager = service.getSystemService(WindowManager::class.java)
        assertTrue(Shadow.extract<ShadowWindowManagerImpl>(windowManager).views.contains(overlay))
        // "<used> / <max> (<percent>%)", filled from the runtime's memory figures.
        assertTrue(overlay.text.toString(), overlay.text.matches(Regex(".+ / .+ \\(\\d+%\\)")))
        // Accepts either state, because the dialog's removal may still be pending when this is
        // checked.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }
}
