// Stand-in for the Dynatrace mobile agent (com.dynatrace.android.agent.Dynatrace), which the
// registry does not serve. Business events go nowhere: nothing is recorded or sent.
package com.dynatrace.android.agent

import org.json.JSONObject

object Dynatrace {
    @JvmStatic
    fun sendBizEvent(type: String, attributes: JSONObject) {
    }
}
