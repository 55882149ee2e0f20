/*
 * Wraps a button block and derives what the UI needs from it: an upper-cased label, image details,
 * a primary flag, a route and the final path. Internal links get their route from keywords in the
 * path. External links get it from the link type, and plain or empty links are then sorted by path
 * text. The path getter reads the route, and for the configurator and booking routes it appends
 * the session access token as a URL fragment.
 */
package it.renrodex.myferrari.model.race_blocks.data

import android.os.Parcelable
import it.renrodex.myferrari.core.manager.SessionDataContainer
import it.renrodex.myferrari.model.race_blocks.ButtonBlock
import it.renrodex.myferrari.model.race_blocks.LinkType
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class ButtonData(
    val block: ButtonBlock,
    val id: String = UUID.randomUUID().toString(),
) : Parcelable {

    val title : String
        get() = block.label.uppercase()

    val path : String
        get() = when (route) {
            ButtonRoute.Configurator,
            ButtonRoute.Booking -> "${block.path}#access_token=${SessionDataContainer.accessToken}"
            else -> block.path
        }

    val imageURL : String?
        get() = block.image?.url

    /**
     * This is true only when the image exists and its url is non-null.
     */
    val isButtonImage : Boolean
        get() = block.image?.url != null

    val isPrimary : Boolean
        get() = block.mode.equals(other = "primary", ignoreCase = true)

    val route : ButtonRoute
        get() {
            return if (block.internal) {
                // Branches are tried in order and the first match wins, so an internal path
                // containing both "pages" and "garage" goes to Blockspage. The contains checks
                // match anywhere in the path and are case-sensitive, unlike the equals checks.
                when {
                    block.path.contains("pages") -> ButtonRoute.Blockspage
                    block.path.contains("appointment") -> ButtonRoute.Enquiry
                    block.path.equals("community", ignoreCase = true) -> ButtonRoute.Community
                    block.path.equals("dashboard", ignoreCase = true) -> ButtonRoute.Laptimes
                    block.path.equals("staff", ignoreCase = true) -> ButtonRoute.Staff
                    block.path.equals("profile", ignoreCase = true) -> ButtonRoute.Profile
                    block.path.equals("activate-cc-service", ignoreCase = true) -> ButtonRoute.ActivateConnected
                    // Any internal path that matches none of the branches above gives Void.
                    block.path.contains("garage") -> ButtonRoute.Garage
                    else -> ButtonRoute.Void
                }
            } else {
                // Plain and empty link types are classified further by path text, and every other
                // link type maps straight to a route.
                when (block.linkType) {
                    LinkType.Link,
                    LinkType.Empty -> {
                        when {
                            block.path.contains("carconfigurator") -> ButtonRoute.Configurator
                            block.path.equals("booking", ignoreCase = true) -> ButtonRoute.Booking
                            block.path.startsWith("vehicle-summary", ignoreCase = true) -> ButtonRoute.Vehicle(block.path.split(*charArrayOf()).last())
                            block.path.startsWith("session-summary", ignoreCase = true) -> ButtonRoute.Session(block.path.split(*charArrayOf()).last())
                            // Manuals carries the text after the last '=' in the path, so
                            // "manuals?id=42" gives "42".
                            block.path.startsWith("manuals", ignoreCase = true) -> ButtonRoute.Manuals(block.path.split(*charArrayOf()).last().split("=").last())
                            block.path.equals("ferrari-calendar", ignoreCase = true) -> ButtonRoute.GlobalEventCalendar
                            else -> ButtonRoute.Webpage
                        }
                    }

                    LinkType.Tel -> ButtonRoute.Phone
                    LinkType.Mail -> ButtonRoute.Email
                    LinkType.Geo -> ButtonRoute.Map
                    LinkType.Pdf -> ButtonRoute.Pdf
                    LinkType.EventEnquiry -> ButtonRoute.EventEnquiry
                    LinkType.RacingEnquiry -> ButtonRoute.RacingEnquiry
                }
            }
        }
}
