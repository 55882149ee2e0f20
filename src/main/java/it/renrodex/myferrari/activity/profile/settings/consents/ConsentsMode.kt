package it.renrodex.myferrari.activity.profile.settings.consents

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Which legal text the settings consents screen shows: the terms and conditions or the privacy policy. */
@Parcelize
enum class ConsentsMode : Parcelable {
    Terms,
    Privacy
}
