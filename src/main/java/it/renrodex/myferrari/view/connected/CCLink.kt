package it.renrodex.myferrari.view.connected

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import it.renrodex.myferrari.R
import it.renrodex.myferrari.util.getDrawable
import it.renrodex.myferrari.util.getStringValue

/**
 * A link card of the connected car (its icon, title and subtitle, and the card's size): Settings
 * opens the car's connected settings.
 */
enum class CCLink(
    @DrawableRes private val iconRes: Int,
    @StringRes private val titleRes: Int,
    val size: Size
) {
    Settings(R.drawable.ic_cc_car_connected, R.string.connectedCar_settings_title, Size.Small);

    enum class Size { Small, Large }

    val icon: Drawable? get() = getDrawable(iconRes)
    val title: String get() = getStringValue(titleRes)

    /** The settings card has no subtitle line. */
    fun subtitle(dateToNextInspection: Pair<String, String>?): String? = null
}
