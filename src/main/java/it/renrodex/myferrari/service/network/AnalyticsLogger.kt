/*
 * Sends one analytics event to Firebase and, outside dev mode, to Dynatrace as a business event,
 * then writes a debug summary. set attaches user identifiers to Firebase so later events carry
 * them.
 */
package it.renrodex.myferrari.service.network

import android.os.Bundle
import com.dynatrace.android.agent.Dynatrace
import com.google.firebase.analytics.analytics
import com.google.firebase.Firebase
import it.renrodex.myferrari.BuildConfig
import it.renrodex.myferrari.extension.logd
import it.renrodex.myferrari.extension.loge
import it.renrodex.myferrari.model.authentication.Identifiers
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

object AnalyticsLogger {

    fun log(
        event: AnalyticsEvent,
        type: AnalyticsEventType,
        parameters: HashMap<String, String> = hashMapOf(),
    ) {
        // Writes into the given map, so a caller-supplied "type" key is replaced and the caller's
        // map keeps the new value.
        parameters["type"] = type.value

        Firebase.analytics.logEvent(event.value, Bundle().apply {
            parameters.forEach {
                putString(it.key, it.value)
            }
        })

        if (!BuildConfig.isDevMode) {
            try {
                val eventValues = JSONObject().apply {
                    // Parameters are added after this, so a parameter named event.name replaces
                    // this value.
                    put("event.name", type.value)
                    parameters.forEach {
                        put(it.key, it.value)
                    }
                }
                Dynatrace.sendBizEvent(event.value, eventValues)
                logd("dynatraceLog:${event.value}, ${type.value}", "Dynatrace")
            }
            catch (e: JSONException) {
                // Only JSON errors are caught. The Firebase event has already been sent either
                // way.
                loge("dynatraceLog: Dynatrace log failure!", e, "Dynatrace")
            }
        }

        var log = ""
        parameters.forEach {
            // For {a=1, b=2} this builds "a = 1; b = 2; " in the map's iteration order.
            log += "${it.key} = ${it.value}; "
        }

        logd("${event.value}, ${type.value}, $log", "AnalyticsLogger")
    }

    fun set(identifiers: Identifiers?) {
        // A null argument changes nothing. Otherwise locale and user_type become default
        // parameters on every later event, as well as user properties.
        identifiers?.let { identifiers ->
            Firebase.analytics.setDefaultEventParameters(Bundle().apply {
                putString("locale", Locale.getDefault().language)
                putString("user_type", identifiers.rankRo)
            })
            Firebase.analytics.apply {
                setUserProperty("locale", Locale.getDefault().language)
                setUserProperty("user_type", identifiers.rankRo)
                setUserProperty("gender", identifiers.gender)
                setUserProperty("status", identifiers.status)
                setUserProperty("customerSince", identifiers.customerSince)
            }
        }
    }

}
