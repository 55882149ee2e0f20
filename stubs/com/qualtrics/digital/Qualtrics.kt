// Stand-in for the Qualtrics Digital SDK (com.qualtrics.digital), which the registry does not
// serve. It keeps the embedded-data properties it is given; no survey is ever
// targeted, so every intercept evaluates as not passed.
package com.qualtrics.digital

import android.content.Context

class Qualtrics private constructor() {

    val properties = Properties()

    fun initializeProject(brandId: String, projectId: String, extRefId: String?, context: Context) {
    }

    fun evaluateIntercept(interceptId: String, callback: (TargetingResult) -> Unit) {
        callback(TargetingResult(false, null))
    }

    class Properties {
        private val values = HashMap<String, String?>()

        fun setString(key: String, value: String?) {
            values[key] = value
        }
    }

    class TargetingResult(private val passed: Boolean, val surveyUrl: String?) {
        fun passed(): Boolean = passed
    }

    companion object {
        private val instance = Qualtrics()

        @JvmStatic
        fun instance(): Qualtrics = instance
    }
}
