package it.renrodex.myferrari.activity.drives.tags

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import it.renrodex.myferrari.R
import it.renrodex.myferrari.activity.drives.detail.DriveDetailJobTest
import it.renrodex.myferrari.start.Stand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Tag drives: the drive detail's add-tag chip opens the tags screen with the car's tags; a
 * tag typed there is created, and the tags picked are saved on the drive.
 */
@RunWith(RobolectricTestRunner::class)
class DriveTagsJobTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backendUp() {
            Stand.backend
        }
    }

    @Before
    fun data() = DriveDetailJobTest.putDrives("""{"id": "sun", "type": "Personal", "displayName": "Sunday", "active": true}""")

    private fun row(screen: DriveTagsActivity, title: String): View? {
        val rows = screen.findViewById<RecyclerView>(R.id.tags_recycler)!!
        return (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { title in Stand.texts(it) }
    }

    @Test
    fun aNewTagIsCreatedAndTheTagsPickedAreSavedOnTheDrive() {
        val detail = DriveDetailJobTest.openModena()
        val chips = detail.findViewById<FlexboxLayout>(R.id.tags)!!
        assertTrue(Stand.waitFor { chips.childCount > 0 && Stand.requestsAnswered() })
        // The tags screen loads the car's tags three times as it opens (at its start, and from the first
        // calls of its new-tag and deleted-tag observers, whose data start as loading); an answer handled
        // after a new tag would put the list without it back.
        fun tagLoads() = Stand.backend.store.received().count { it.call.method == "GET" && it.call.path.endsWith("/tags") }
        val before = tagLoads()
        chips.getChildAt(chips.childCount - 1).performClick()
        val screen = Robolectric.buildActivity(DriveTagsActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        assertTrue(Stand.waitFor { row(screen, "SUNDAY") != null && tagLoads() >= before + 3 && Stand.requestsAnswered() })

        val field = screen.findViewById<EditText>(R.id.tag_edit)!!
        field.setText("Track day")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(Stand.waitFor { row(screen, "TRACK DAY") != null })

        row(screen, "TRACK DAY")!!.performClick()
        row(screen, "SUNDAY")!!.performClick()
        screen.findViewById<View>(R.id.save)!!.performClick()

        assertTrue(Stand.waitFor {
            DriveDetailJobTest.drivesHeld().first { it.asJsonObject.get("id").asString == "d1" }.asJsonObject
                .getAsJsonArray("personalTags").size() == 2
        })
        val saved = DriveDetailJobTest.drivesHeld().first { it.asJsonObject.get("id").asString == "d1" }.asJsonObject
            .getAsJsonArray("personalTags").map { it.asJsonObject.get("displayName").asString }
        assertEquals(setOf("Track day", "Sunday"), saved.toSet())
    }
}
