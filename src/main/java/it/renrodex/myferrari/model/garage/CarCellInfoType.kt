/*
 * Models the four kinds of information a car cell can show as parcelable sealed variants, and maps
 * each variant to an icon. Both icon methods use exhaustive when blocks, so adding a variant
 * forces both to handle it.
 */
package it.renrodex.myferrari.model.garage

import android.graphics.drawable.Drawable
import android.os.Parcelable
import it.renrodex.myferrari.R
import it.renrodex.myferrari.model.connected.Issue.Severity
import it.renrodex.myferrari.util.getDrawable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

sealed class CarCellInfoType : Parcelable {

    @Parcelize
    data class Standard(val value: String = "") : CarCellInfoType()

    @Parcelize
    data class Notification(val value: String, val value2: String = "") : CarCellInfoType()

    @Parcelize
    data class Alert(val value: String) : CarCellInfoType()

    /**
     * Issue alone is also Serializable and carries a severity.
     */
    @Parcelize
    data class Issue(val value: String, val value2: String, val severity: Severity) :
        CarCellInfoType(), Serializable

    fun getIcon(): Drawable? = when (this) {
        is Standard -> null
        is Notification -> getDrawable(R.drawable.ic_notification)
        is Alert, is Issue -> getDrawable(R.drawable.ic_alert)
    }

    /**
     * Unlike getIcon, Alert and Issue get different drawables here.
     */
    fun getCcIcon(): Drawable? = when (this) {
        is Standard -> null
        is Notification -> getDrawable(R.drawable.ic_notification)
        is Alert -> getDrawable(R.drawable.ic_alert_urgent)
        is Issue -> getDrawable(R.drawable.ic_issue_x_f19)
    }
}
