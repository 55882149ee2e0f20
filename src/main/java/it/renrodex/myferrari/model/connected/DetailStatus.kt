/*
 * Models a status as one of three parcelable states and derives its icon, uppercase label and
 * issue list from which state it is. Icon and status both read issues, so a Warning's list passes
 * through sortByLevel before any check.
 */
package it.renrodex.myferrari.model.connected

import android.graphics.drawable.Drawable
import android.os.Parcelable
import it.renrodex.myferrari.R
import it.renrodex.myferrari.util.getDrawable
import it.renrodex.myferrari.util.getStringValue
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class DetailStatus : Parcelable {
    @Parcelize
    object Unknown: DetailStatus()

    @Parcelize
    class Ok: DetailStatus()

    @Parcelize
    class Warning(val array: List<Issue>) : DetailStatus()

    @IgnoredOnParcel
    val icon: Drawable?
        get() = when (this) {
            is Unknown ->  null
            is Warning -> when {
                // Red outranks Yellow, so one Red issue among Yellow ones still gives the urgent
                // icon; with neither, even for an empty list, the icon is white.
                this.issues.any { it.severity == Issue.Severity.Red } -> getDrawable(R.drawable.ic_alert_urgent)
                this.issues.any { it.severity == Issue.Severity.Yellow } -> getDrawable(R.drawable.ic_alert_amber)
                else -> getDrawable(R.drawable.ic_alert_white)
            }
            is Ok -> getDrawable(R.drawable.ic_cc_check)

        }
    @IgnoredOnParcel
    val status: String
        get() = when (this) {
            is Unknown -> ""
            is Ok -> getStringValue(R.string.connectedCar_generic_ok).uppercase()
            is Warning -> when {
                // Checks run in order: [Fail, Fail] gives the failure title, [Fail, Info] the
                // generic alerts one, and only all-Info lists reach the info title. An empty list
                // satisfies all and gets the failure title.
                this.issues.all { it.type == Issue.IssueType.Fail } -> getStringValue(R.string.connectedCar_issues_failure_title).uppercase()
                this.issues.all { it.type == Issue.IssueType.Warning } -> getStringValue(R.string.connectedCar_issues_warning_title).uppercase()
                this.issues.any { it.type != Issue.IssueType.Info } -> getStringValue(R.string.generic_alerts).uppercase()
                else -> getStringValue(R.string.connectedCar_issues_info_title).uppercase()
            }
        }
    /**
     * Computed on each read, so only the Warning list is written to a parcel.
     */
    @IgnoredOnParcel
    val issues: List<Issue>
        get() = when (this) {
            is Unknown -> listOf()
            is Ok -> listOf()
            is Warning -> this.array.sortByLevel()
        }
}
