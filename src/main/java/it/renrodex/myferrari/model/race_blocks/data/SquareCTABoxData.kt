/*
 * Wraps a square call-to-action box and its style in a parcelable value and derives what the UI
 * needs from it: an icon name and drawable, an image URL, an uppercased title and a route to open.
 * Every property is recomputed from box on each read, so nothing is cached and the drawable lookup
 * runs again every time.
 */
package it.renrodex.myferrari.model.race_blocks.data

import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.webkit.URLUtil

import it.renrodex.myferrari.MyFerrariApp
import it.renrodex.myferrari.core.NetworkAsset
import it.renrodex.myferrari.model.race_blocks.BoxItem
import it.renrodex.myferrari.model.race_blocks.SquareCtaBlock

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Because id defaults to a fresh random UUID, two instances built from the same box and style are
 * not equal unless the same id is passed in.
 */
@Parcelize
data class SquareCTABoxData(
    val box: BoxItem,
    val style: SquareCtaBlock.CtaStyle,
    val id: String = UUID.randomUUID().toString(),
) : Parcelable {
    /**
     * A missing or empty icon yields null; otherwise hyphens become underscores behind a prefix,
     * so "arrow-right" gives "square_cta_arrow_right".
     */
    val icon: String?
        get() = box.icon?.takeIf { it.isNotEmpty() }?.let {
            "square_cta_${it.replace("-", "_")}"
        }

    val iconDrawable: Drawable?
        get() = icon?.let {
            MyFerrariApp.app.getDrawableFromName(it)
        }

    /**
     * A value that passes the URL check is used as given; anything else is treated as an asset id
     * and turned into a URL.
     */
    val imageURL: String?
        get() = box.url?.let { if (URLUtil.isValidUrl(it)) it else NetworkAsset.imageUrlForId(it) }

    // Maps the box slug (internal or external) to the route to open.
    val route: SquareCtaRoute
        get() {
            if (box.internal) {
                // Only "pages" matches as a case-sensitive substring; the other slugs need a
                // whole-word, case-insensitive match, and the first hit wins.
                val slug = box.slug
                return when {
                    slug.contains("pages") -> SquareCtaRoute.Blockspage
                    slug.equals("community", ignoreCase = true) -> SquareCtaRoute.Community
                    slug.equals("dashboard", ignoreCase = true) -> SquareCtaRoute.Laptimes
                    slug.equals("staff", ignoreCase = true) -> SquareCtaRoute.Staff
                    slug.equals("profile", ignoreCase = true) -> SquareCtaRoute.Profile
                    else -> SquareCtaRoute.Void
                }
            } else {
                val slug = box.slug
                // With no slug, a web page opens only if path is non-null and non-empty; otherwise
                // control falls through to the Void return at the end.
                if (slug.isEmpty()) {
                    if (box.path?.isEmpty() == false) {
                        return SquareCtaRoute.Webpage
                    }
                } else {
                    with(slug) {
                        return when {
                            startsWith("", ignoreCase = true) -> SquareCtaRoute.Phone
                            startsWith("mail", ignoreCase = true) -> SquareCtaRoute.Email
                            startsWith("", ignoreCase = true) -> SquareCtaRoute.Map
                            startsWith("calendar", ignoreCase = true) -> SquareCtaRoute.Calendar
                            startsWith("profile", ignoreCase = true) -> SquareCtaRoute.Profile
                            startsWith("vehicle-summary", ignoreCase = true) -> SquareCtaRoute.Vehicle(
                                box.slug.split(*charArrayOf()).last()
                            )

                            startsWith("session-summary", ignoreCase = true) -> SquareCtaRoute.Session(
                                box.slug.split(*charArrayOf()).last()
                            )

                            startsWith("amity", ignoreCase = true) -> SquareCtaRoute.Amity(
                                box.slug.split(*charArrayOf()).last().split("=").last()
                            )

                            startsWith("manuals", ignoreCase = true) -> SquareCtaRoute.Manuals(
                                box.slug.split(*charArrayOf()).last().split("=").last()
                            )

                            else -> SquareCtaRoute.Void
                        }
                    }
                }
            }
            return SquareCtaRoute.Void
        }

    val title: String?
        get() = box.section?.uppercase()
}
