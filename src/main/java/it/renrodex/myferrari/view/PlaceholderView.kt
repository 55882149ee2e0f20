package it.renrodex.myferrari.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.profile.ui.CarListItemType
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ItemGaragePlaceholderBinding
import it.renrodex.myferrari.extension.getInflater
import it.renrodex.myferrari.util.getDrawable
import it.renrodex.myferrari.util.getStringValue

/**
 * The card that stands in a list where an item is missing or more can be seen (the garage's add
 * a car and show all cards, the add a configuration and genuine cards): its cover, icon and title
 * follow the kind of list given to setup.
 */
class PlaceholderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val viewBinding = ItemGaragePlaceholderBinding.inflate(context.getInflater(), this, true)

    fun setup(type: CarListItemType) {
        when (type) {
            CarListItemType.Car -> show(R.drawable.empty_image, R.drawable.add_config, R.string.myFerrari_actions_addCar)
            CarListItemType.ShowAllCars -> show(R.drawable.empty_image, R.drawable.add_config, R.string.myFerrari_garage_showAll)
            CarListItemType.Configuration -> show(R.drawable.add_config, null, R.string.myFerrari_configurations_cell_add)
            CarListItemType.Genuine -> show(R.drawable.ferrari_genuine_cover, R.drawable.ic_genuine, R.string.myFerrari_genuine_title)
        }
    }

    private fun show(@DrawableRes cover: Int, @DrawableRes icon: Int?, @StringRes title: Int) {
        viewBinding.cover.setImageDrawable(getDrawable(cover))
        viewBinding.icon.setImageDrawable(icon?.let { getDrawable(it) })
        viewBinding.label.text = getStringValue(title)
    }
}
