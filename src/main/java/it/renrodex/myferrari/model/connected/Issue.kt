/*
 * Models a vehicle issue read from JSON by Gson. Its raw severity and type strings become enums on
 * each read, and its icon is looked up by name with a fallback based on severity. Two list
 * extensions work on these issues: one finds the newest timestamp, and the other drops repeated
 * function and classification pairs, then orders the rest by priority.
 */
package it.renrodex.myferrari.model.connected

import android.graphics.drawable.Drawable
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import it.renrodex.myferrari.MyFerrariApp
import it.renrodex.myferrari.R
import it.renrodex.myferrari.extension.DateFormat
import it.renrodex.myferrari.extension.toDateTime
import it.renrodex.myferrari.model.race_blocks.data.getDrawableFromName
import it.renrodex.myferrari.util.getDrawable
import it.renrodex.myferrari.util.getStringValue
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class Issue(
    val id: String?,
    @SerializedName("type")
    val rawType: String?,
    val categoryDisplayName: String?,
    val category: String?,
    @SerializedName("severity")
    val rawSeverity: String,
    val caption: String?,
    @SerializedName("contributing_signals")
    val contributingSignals: List<String>?,
    val code: String?,
    val priority: Int = 0,
    val icon: String?,
    val timestamp: String?,
    val function: String?,
    val visualizationCycleClassification: String?,
    val titleTranslation: String?
) : Parcelable {

    @Parcelize
    enum class Severity(val value: String): Parcelable {
        Yellow("amber"),
        Red("red"),
        White("white");

        companion object {
            /**
             * Matching ignores case, so "RED" gives Red. Any unknown value, e.g. "blue", falls
             * back to Yellow.
             */
            fun fromValue(value: String): Severity {
                return Severity.values().firstOrNull { it.value.equals(value, true) } ?: Yellow
            }
        }
    }

    @Parcelize
    enum class IssueType(val value: String): Parcelable {
        Fail("Failure"),
        Warning("Warning"),
        Info("Info");

        val label: String
            get() {
                return when (this) {
                    Fail -> getStringValue(R.string.connectedCar_issues_failure_title)
                    Warning -> getStringValue(R.string.connectedCar_issues_warning_title)
                    Info -> getStringValue(R.string.connectedCar_issues_info_title)
                }
            }

        companion object {
            /**
             * There is no default here, so an unknown or null raw type gives null.
             */
            fun fromValue(value: String?): IssueType? {
                return IssueType.values().firstOrNull { it.value.equals(value, true) }
            }
        }
    }

    val severity: Severity
        get() = Severity.fromValue(rawSeverity)

    val type: IssueType?
        get() = IssueType.fromValue(rawType)

    val title: String
        get() = titleTranslation ?: ""

    val ccIcon: Drawable?
        get() {
            // The resource name comes from the icon string, e.g. "F-19" becomes "ic_issue_f_19".
            // When no drawable has that name, the icon follows the severity instead.
            return getDrawableFromName(
                MyFerrariApp.app,
                "ic_issue_${(icon ?: "").replace("-", "_").lowercase()}"
            ) ?: when (severity) {
                Severity.White -> getDrawable(R.drawable.ic_issue_x_f19_white)
                Severity.Yellow -> getDrawable(R.drawable.ic_issue_x_f19)
                Severity.Red -> getDrawable(R.drawable.ic_issue_x_f19_red)
            }
        }
}

/**
 * A null or empty list gives null. Issues without a timestamp rank as one minute ago, but the
 * winner's own timestamp is parsed again, so if that issue has none the result is null.
 */
fun List<Issue>?.lastUpdate(): LocalDateTime? = this?.distinct()?.maxByOrNull {
    it.timestamp?.toDateTime(DateFormat.TimeZone) ?: LocalDateTime.now().minusMinutes(1)
}?.timestamp?.toDateTime(DateFormat.TimeZone)

fun List<Issue>.sortByLevel(): List<Issue> {

    // Keeps only the first issue for each function and classification pair
    val actualList = mutableListOf<Issue>()
    forEach { issue ->
        val misMatch = actualList.find {
            it.function == issue.function &&
                    it.visualizationCycleClassification == issue.visualizationCycleClassification
        }
        if (misMatch == null) {
            actualList += issue
        }
    }
    // The sort by priority is stable, so issues with equal priority keep the newest-first order
    // from the timestamp strings. For example, priorities 2, 1, 1 put both priority-1 issues
    // first, the newer one ahead.
    return actualList
        .sortedByDescending {
            it.timestamp
        }
        .sortedBy {
            it.priority
        }
}
