/*
 * Lists drive alert kinds, each resolving its icon, title, subtitle and button text from app
 * resources whenever a property is read.
 */
package it.renrodex.myferrari.model.view_models

import android.graphics.drawable.Drawable
import android.os.Parcelable
import it.renrodex.myferrari.R
import it.renrodex.myferrari.util.getDrawable
import it.renrodex.myferrari.util.getStringValue
import kotlinx.parcelize.Parcelize

@Parcelize
enum class DriveAlertType : Parcelable {
    Privacy,
    ;

    /**
     * Each getter is an exhaustive when used as a value, so a new constant will not compile until
     * every getter has a branch for it.
     */
    val icon: Drawable?
        get() {
            return when (this) {
                Privacy -> getDrawable(R.drawable.ic_privacy)
            }
        }

    val title: String
        get() {
            return when (this) {
                Privacy -> getStringValue(R.string.connectedCar_settings_privacy_on)
            }
        }

    val subtitle: String
        get() {
            return when (this) {
                Privacy -> getStringValue(R.string.connectedCar_tripStatistics_privacyAlert_body)
            }
        }

    val buttonTitle: String
        get() {
            return when (this) {
                Privacy -> getStringValue(R.string.connectedCar_tripStatistics_privacyAlert_cta)
            }
        }
}
