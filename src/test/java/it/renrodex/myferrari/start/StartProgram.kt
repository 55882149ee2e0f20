package it.renrodex.myferrari.start

import android.app.Activity
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import it.renrodex.myferrari.R
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The start command (README): starts the program as its host does. The backend stand-in is up
 * with the data set of -Dbackend.data (default stubs/backend-data), the application is created and
 * the manifest's launcher activity launched; it prints what the screen shows. With
 * -Dsignin=<account> the sign-in stand-in signs that account in from the start button, and every
 * screen the program goes through is printed. Not a test: run only by name (-Dtest=StartProgram,
 * README "Start the program").
 */
@RunWith(RobolectricTestRunner::class)
class StartProgram {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            Stand.backend
        }
    }

    @Test
    fun start() {
        val data = (System.getProperty("backend.data") ?: "stubs/backend-data").let { path ->
            listOf(File(path), File("..", path)).firstOrNull { it.isDirectory }
        }
        val account = System.getProperty("signin")?.takeIf { it.isNotBlank() }
        Stand.reset(data, account)
        println("backend stand-in: ${Stand.backend.url()} (${Stand.backend.store.keys().size} documents from ${data ?: "no folder"})")

        val app = RuntimeEnvironment.getApplication()
        Stand.online(app)
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var steps = 0
        while (intent != null && steps++ < 8) {
            val activity = show(intent) ?: break
            intent = null
            if (account != null) {
                if (steps == 1) Stand.click(activity, app.getString(R.string.labels_button_1))
                Stand.waitFor(5_000) { shadowOf(app).peekNextStartedActivity() != null }
                intent = shadowOf(app).nextStartedActivity
            }
        }
    }

    private fun show(intent: Intent): Activity? {
        val name = intent.component!!.className
        @Suppress("UNCHECKED_CAST")
        val type = runCatching { Class.forName(name) as Class<Activity> }.getOrElse {
            println("== $name: not in the build yet (left-out.txt)")
            return null
        }
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        Stand.waitFor(2_000) { false }
        println("== ${type.simpleName}")
        Stand.texts(activity).forEach { println("  $it") }
        return activity
    }
}
