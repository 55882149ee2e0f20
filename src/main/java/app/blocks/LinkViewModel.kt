/*
 * Maps a button block to a navigation route and the path to open. route picks a BlockType from the
 * internal flag, the link type and the path text. path reads route, so Booking and Configurator
 * links carry the session's access token in the fragment. Also exposes the optional button image
 * and a case-insensitive primary style flag.
 */
package app.blocks

import app.model2.ButtonBlock
import app.model2.LinkType
import session.SessionManager

class LinkViewModel(val block: ButtonBlock) {
    val id = IdGenerator.newId("randomUUID().toString()")

    /**
     * With no login data the token is empty, giving "...#access_token=". Only external Link or
     * Empty blocks can reach these two routes.
     */
    val path: String
        get() = when (route) {
            BlockType.Booking,
            BlockType.Configurator ->
                "${block.path}#access_token=${SessionManager.loginData?.accessToken ?: ""}"

            else -> block.path
        }

    val title: String
        get() = block.label.uppercase()

    val route: BlockType
        get() {
            if (block.internal) {
                val path = block.path
                // Checks run top to bottom, so a path containing both "pages" and "appointment"
                // becomes Blockspage. Contains checks are case-sensitive; the equals checks ignore
                // case but need an exact match, so "my-community" gives Void.
                return when {
                    path.contains("pages") -> BlockType.Blockspage
                    path.contains("appointment") -> BlockType.Enquiry
                    path.equals("community", true) -> BlockType.Community
                    path.equals("dashboard", true) -> BlockType.Laptimes
                    path.equals("staff", true) -> BlockType.Staff
                    path.contains("garage") -> BlockType.Garage
                    else -> BlockType.Void
                }
            }

            // Internal blocks never reach this point. The when has no else branch, so any new
            // LinkType constant needs a branch here.
            return when (block.linkType) {
                LinkType.Tel -> BlockType.Phone
                LinkType.Mail -> BlockType.Email
                LinkType.Geo -> BlockType.Map
                LinkType.Pdf -> BlockType.Pdf
                LinkType.EventEnquiry -> BlockType.EventEnquiry
                LinkType.RacingEnquiry -> BlockType.RacingEnquiry

                LinkType.Link,
                LinkType.Empty -> {
                    val path = block.path
                    when {
                        // A Link path equal to "booking" in any case becomes Booking; other paths
                        // open as a Webpage.
                        path.contains("carconfigurator") -> BlockType.Configurator
                        path.equals("booking", true) -> BlockType.Booking
                        else -> BlockType.Webpage
                    }
                }
            }
        }

    val isButtonImage: Boolean
        get() = block.image?.url != null

    val imageURL: String?
        get() = block.image?.url

    val isPrimary: Boolean
        get() = block.mode.equals("primary", true)

}
