/*
 * Gathers the navigation entry points for the drive screens in one companion object. Each function
 * forwards its arguments unchanged to the matching activity's sendIntent and returns nothing. It
 * keeps no state, and the functions can be called in any order.
 */
package it.renrodex.myferrari.activity.drives

import android.content.Context
import it.renrodex.myferrari.activity.drives.detail.DriveDetailActivity
import it.renrodex.myferrari.activity.drives.intro.DriveIntroActivity
import it.renrodex.myferrari.activity.drives.list.DriveListActivity
import it.renrodex.myferrari.activity.drives.summary.DriveSummaryActivity

class DrivesFactory {
    companion object {
        fun makeDriveIntro(
            context: Context,
            chassis: String
        ) {
            DriveIntroActivity.sendIntent(
                context = context,
                chassis = chassis
            )
        }

        /**
         * Only the list screen takes extra options. Source and preferred are passed through as
         * given, with no checks here.
         */
        fun makeDriveList(
            context: Context,
            chassis: String,
            source: DriveListActivity.Source,
            preferred: Boolean
        ) {
            source.toString()
            DriveListActivity.sendIntent(
                context = context,
                chassis = chassis,
                source = source,
                preferred = preferred
            )
        }

        fun makeDriveDetail(
            context: Context,
            chassis: String,
            driveId: String
        ) {
            DriveDetailActivity.sendIntent(
                context = context,
                chassis = chassis,
                driveId = driveId
            )
        }

        /**
         * The parameter is named activity, but any Context is accepted and passed on as context.
         */
        fun makeDriveSummary(
            activity: Context,
            chassis: String
        ) {
            DriveSummaryActivity.sendIntent(
                context = activity,
                chassis = chassis
            )
        }

    }
}
