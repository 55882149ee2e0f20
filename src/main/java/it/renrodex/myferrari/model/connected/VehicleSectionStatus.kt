/*
 * Models the status of one vehicle section as a parcelable sealed type with three cases: fine
 * (carrying its section), a list of issues, or unknown. Every icon, title and issue getter below
 * is computed from the case on each read. These getters are left out of the parcel, so only the
 * case data travels. The Warning branches read issues, which passes the raw list through
 * sortByLevel on every access.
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
sealed class VehicleSectionStatus : Parcelable {
    @Parcelize
    class Ok(val section: VehicleSection) : VehicleSectionStatus()
    @Parcelize
    class Warning(val array: List<Issue>) : VehicleSectionStatus()
    @Parcelize
    object Unknown : VehicleSectionStatus()

    /**
     * Red takes priority over yellow, so one red issue among yellow ones gives the urgent icon. A
     * Warning with neither severity gives null here, while allParametersIcon falls back to the
     * white alert.
     */
    @IgnoredOnParcel
    val tabIcon: Drawable?
        get() {
            return when(this) {
                is Ok, Unknown -> null
                is Warning -> {
                    when {
                        this.issues.any { it.severity == Issue.Severity.Red } -> getDrawable(R.drawable.ic_alert_urgent)
                        this.issues.any { it.severity == Issue.Severity.Yellow } -> getDrawable(R.drawable.ic_alert_amber)
                        else -> null
                    }
                }
            }
        }

    /**
     * Returns the Warning list in its given order, whereas issues returns it through sortByLevel.
     */
    @IgnoredOnParcel
    val figuriniIssues: List<Issue>
        get() {
            return when (this) {
                is Ok, Unknown -> emptyList()
                is Warning -> array
            }
        }

    @IgnoredOnParcel
    val icon: Int
        get() {
            // Unknown yields 0, which Android never uses as a resource id, so callers must treat
            // it as no icon.
            return when (this) {
                is Unknown -> 0
                is Ok -> {
                    // The local copy lets the is-check below smart-cast section to Battery so
                    // batterySectionStatus can be read.
                    val section = section

                    // Only a Battery section whose status is not Generic gets the plug icon; every
                    // other fine section gets the check icon.
                    if (
                        section is VehicleSection.Battery &&
                        section.batterySectionStatus != BatterySectionStatus.Generic
                    ) {
                        R.drawable.ic_plug_ice
                    } else {
                        R.drawable.ic_cc_check
                    }
                }
                is Warning -> {
                    when {
                        this.issues.any { it.severity == Issue.Severity.Red } -> R.drawable.ic_alert_urgent
                        this.issues.any { it.severity == Issue.Severity.Yellow } -> R.drawable.ic_alert_amber
                        else -> R.drawable.ic_alert_white
                    }
                }
            }
        }

    @IgnoredOnParcel
    val title: String
        get() {
            return when (this) {
                is Unknown -> ""
                is Ok -> section.okTitle.uppercase()
                is Warning -> {
                    val issue = issues.firstOrNull()
                    // A single issue shows its own title. Otherwise the count is prefixed to a
                    // label, e.g. two Fail issues plus one Warning issue give "3 " and the generic
                    // alerts text. An empty Warning list gives "0 " and the failure title, because
                    // all on an empty list is true.
                    if (this.issues.size == 1 && issue != null) {
                        issue.title.uppercase()
                    } else {
                        val nIssues = this.issues.size
                        when {
                            this.issues.all { it.type == Issue.IssueType.Fail } ->
                                "$nIssues ${getStringValue(R.string.connectedCar_issues_failure_title).uppercase()}"
                            this.issues.all { it.type == Issue.IssueType.Warning } ->
                                "$nIssues ${getStringValue(R.string.connectedCar_issues_warning_title).uppercase()}"
                            else ->
                                "$nIssues ${getStringValue(R.string.generic_alerts).uppercase()}"
                        }
                    }
                }
            }
        }

    @IgnoredOnParcel
    val issues: List<Issue>
        get() {
            return when (this) {
                is Unknown -> emptyList()
                is Ok -> emptyList()
                is Warning -> array.sortByLevel()
            }
        }

    /**
     * True for any Warning, even one with an empty list.
     */
    @IgnoredOnParcel
    val hasAlert: Boolean
        get() {
            return when (this) {
                is Warning -> true
                else -> false
            }
        }

    @IgnoredOnParcel
    val allParametersTitle: String
        get() {
            return when (this) {
                is Unknown -> ""
                is Ok -> ""
                is Warning -> {
                    // Same label choice as title without the count; an empty list again picks the
                    // failure title.
                    when {
                        this.issues.all { it.type == Issue.IssueType.Fail } ->
                            getStringValue(R.string.connectedCar_issues_failure_title).uppercase()
                        this.issues.all { it.type == Issue.IssueType.Warning } ->
                            getStringValue(R.string.connectedCar_issues_warning_title).uppercase()
                        else ->
                            getStringValue(R.string.generic_alerts).uppercase()
                    }
                }
            }
        }

    @IgnoredOnParcel
    val allParametersIcon: Drawable?
        get() {
            return when (this) {
                is Unknown -> null
                is Ok -> null
                is Warning -> {
                    // Same severity order as tabIcon, but never null for a Warning.
                    when {
                        this.issues.any { it.severity == Issue.Severity.Red } -> getDrawable(R.drawable.ic_alert_urgent)
                        this.issues.any { it.severity == Issue.Severity.Yellow } -> getDrawable(R.drawable.ic_alert_amber)
                        else -> getDrawable(R.drawable.ic_alert_white)
                    }
                }
            }
        }
}
