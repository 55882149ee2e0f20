/*
 * Binds a race-block agenda: a one-column list of agenda items and an add action that writes every
 * item into the device calendar. Insertion goes through the addToAgenda extensions, which convert
 * LocalDateTime to epoch millis in the system zone, check calendar permissions and hand each event
 * to QueryHandler with the id from findCalendarId. findCalendarId prefers the visible primary
 * calendar and otherwise uses the visible calendar with the lowest id. When permissions are
 * missing, only the prompt is started, and the user must tap again after granting them.
 */
package it.renrodex.myferrari.adapter.raceBlocks

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.provider.CalendarContract
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import it.renrodex.myferrari.databinding.ItemRaceBlockAgendaItemBinding
import it.renrodex.myferrari.databinding.ItemRaceBlocksAgendaBinding
import it.renrodex.myferrari.extension.fixedSize
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.extension.gridLayoutManager
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.model.race_blocks.data.AgendaItemData
import it.renrodex.myferrari.util.QueryHandler
import it.renrodex.myferrari.util.RuntimePermissionHelper
import java.time.LocalDateTime
import java.time.ZoneId

class RBAgendaHolder(
    var viewBinding: ItemRaceBlocksAgendaBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Each bind reinstalls the layout manager, the click listener and a new adapter over
     * viewModels, so a recycled holder shows the latest list and the add action captures that same
     * list.
     */
    fun bind(viewModels: List<AgendaItemData>, activity: Activity) {
        viewBinding.recycler.gridLayoutManager(1)
        viewBinding.recycler.fixedSize()
        viewBinding.titleAdd.setOnSafeClickListener { addEventsToCalendar(viewModels, activity) }
        viewBinding.recycler.adapter = RaceBlocksAgendaAdapter(viewModels, activity)
    }

    private fun addEventsToCalendar(events: List<AgendaItemData>, activity: Activity) {
        // Without the calendar permissions no calendar can be read: they are asked for, as
        // addToAgenda does, and the events are added on a later tap.
        val helper = RuntimePermissionHelper.getInstance(activity)
        if (!helper.isAllPermissionAvailable()) {
            helper.setActivity(activity)
            helper.requestPermissionsIfDenied(true)
            return
        }
        // Events can only be inserted when a calendar has been configured on the device
        findCalendarId(activity)?.let {
            // For an empty list lastIndex is -1, so the range 0..-1 is empty and no event is added
            // and no toast is shown.
            val lastIndex = events.size - 1
            for (index in 0..lastIndex) {
                val event = events[index]
                // Each call checks the permissions and looks up the calendar again. Events whose
                // start, end or title is null are skipped without a callback, so if the last event
                // is skipped no toast appears.
                activity.addToAgenda(
                    event.item.eventDateStart,
                    event.item.eventDateEnd,
                    event.title,
                    event.subtitle,
                    {
                        // Only the completion callback for the last index shows the toast, and the
                        // failure callback does nothing.
                        if (index == lastIndex) {
                            Toast.makeText(activity, "Events added to your Calendar", Toast.LENGTH_SHORT).show()
                        }
                    },
                    { }
                )
            }
        } ?: Toast.makeText(activity, "Calendar not set up! Please open and set up your Calendar app", Toast.LENGTH_LONG).show()
    }

    inner class RaceBlocksAgendaAdapter(val elements: List<AgendaItemData>, val activity: Activity) : RecyclerView.Adapter<RaceBlocksAgendaAdapter.AgendaHolder>() {

        override fun onBindViewHolder(holder: AgendaHolder, position: Int) {
            holder.bind(elements[position])
        }

       inner class AgendaHolder(
           var viewBinding: ItemRaceBlockAgendaItemBinding
       ) : RecyclerView.ViewHolder(viewBinding.root)
       {
           /**
            * Read at construction, before any bind changes the color, so it keeps the layout's
            * original ColorStateList for restoring on recycled holders.
            */
           private val defaultTitleColors = viewBinding.title.textColors

           fun bind(agenda: AgendaItemData) {
               viewBinding.title.text = agenda.title
               viewBinding.subtitle.text =  agenda.subtitle
               viewBinding.date.text = agenda.day
               viewBinding.time.text = agenda.hour

               // "white" restores the layout's title color. Any other value goes to
               // Color.parseColor, which accepts forms like "#RRGGBB".
               if (agenda.color != "white") {
                   // Color.parseColor throws IllegalArgumentException for unknown strings. The
                   // catch lets binding go on, and the title keeps the color it already has.
                   try {
                       val color = Color.parseColor(agenda.color)
                       viewBinding.title.setTextColor(color)
                   } catch (e: Exception) {

                   }
               } else {
                   viewBinding.title.setTextColor(defaultTitleColors)
               }
           }
        }

        override fun getItemCount() = elements.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgendaHolder {
            val binding = ItemRaceBlockAgendaItemBinding.inflate(parent.context.getInflater(), parent, false)
            return AgendaHolder(binding)
        }
    }
}


/**
 * A null start or end stays null through the conversion, which makes the millis overload insert
 * nothing.
 */
fun Activity.addToAgenda(
    start: LocalDateTime?,
    end: LocalDateTime?,
    title: String?,
    location: String?,
    onInsertComplete: () -> Unit = {},
    onInsertFailure: () -> Unit = {},
) {
    addToAgenda(
        start?.atZone(ZoneId.systemDefault())?.toInstant()?.toEpochMilli(),
        end?.atZone(ZoneId.systemDefault())?.toInstant()?.toEpochMilli(),
        title,
        location,
        onInsertComplete,
        onInsertFailure,
    )
}

fun Activity.addToAgenda(
    startMillis: Long?,
    endMillis: Long?,
    title: String?,
    location: String?,
    onInsertComplete: () -> Unit = {},
    onInsertFailure: () -> Unit = {},
) {
    val helper = RuntimePermissionHelper.getInstance(this)
    if (helper.isAllPermissionAvailable()) {

        val calId = findCalendarId(this)
        // When start, end or title is null, nothing is inserted, no toast is shown and neither
        // callback runs.
        if (startMillis != null && endMillis != null && title != null) {
            var isSet = false
            if (calId != null) {
                // onInsertFailure is posted with runOnUiThread, while onInsertComplete is passed
                // to QueryHandler as is.
                QueryHandler.insertEvent(
                    contentResolver,
                    startMillis,
                    endMillis,
                    title,
                    location,
                    calId,
                    { runOnUiThread { onInsertFailure() } },
                    { onInsertComplete() }
                )
                // isSet only records that the insert was handed to QueryHandler; success or
                // failure arrives later through the callbacks.
                isSet = true
            }

            // A missing calendar id means no calendar is configured on the device
            if (!isSet) {
                Toast.makeText(
                    this,
                    "Calendar not set up! Please open and set up your Calendar app",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    } else {
        // The permissions are requested, and this call inserts nothing, so the caller has to
        // repeat the action once they are granted.
        helper.setActivity(this)
        helper.requestPermissionsIfDenied(true)
    }
}

/**
 * Returns the id of the calendar to write to, or null when no visible calendar exists, the query
 * returns null or any step throws.
 */
fun findCalendarId(context: Context): Long? {
    try {
        val projection = arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME)

        // Selects calendars that are both visible and marked primary.
        var calCursor = context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            projection,
            "${CalendarContract.Calendars.VISIBLE} = 1 AND ${CalendarContract.Calendars.IS_PRIMARY}=1",
            null,
            "${CalendarContract.Calendars._ID} ASC"
        )
        // Fall back to any visible calendar when there is no primary one
        if (calCursor != null && calCursor.count <= 0) {
            calCursor.close()
            // Second query: any visible calendar, in the same ascending id order.
            calCursor = context.contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI,
                projection,
                "${CalendarContract.Calendars.VISIBLE} = 1",
                null,
                "${CalendarContract.Calendars._ID} ASC"
            )
        }

        // use closes the cursor on every path, the early return included.
        if (calCursor != null) calCursor.use {
            // With the ascending sort, the first row is the calendar with the lowest _ID.
            if (calCursor.moveToFirst()) {
                val displayNameIndex = calCursor.getColumnIndex(projection[1])
                val idIndex: Int = calCursor.getColumnIndex(projection[0])
                val displayName: String = calCursor.getString(displayNameIndex)
                val calendarId: String = calCursor.getString(idIndex)
                // The id is read as a string and parsed; a NumberFormatException here is caught
                // below and the function returns null.
                return calendarId.toLong()
            }
        }
    } catch (e: Exception) {
        // Any exception, such as a SecurityException when READ_CALENDAR is not granted, ends in
        // the null return.
        e.message
    }
    return null
}
