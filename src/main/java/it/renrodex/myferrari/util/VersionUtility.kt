/*
 * Builds the displayed version label, adding a build number and tag when BuildConfig.isDevMode is
 * true.
 */
package it.renrodex.myferrari.util

import it.renrodex.myferrari.BuildConfig

object VersionUtility {

    fun appVersion(): String {
        return if (BuildConfig.isDevMode) {
            "v. 3.7.4 (422) ${"PROD".uppercase()}"
        } else {
            "v. 3.7.4"
        }
    }
}
