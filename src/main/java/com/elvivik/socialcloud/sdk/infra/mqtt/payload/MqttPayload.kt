/*
 * One MQTT message envelope: routing and sender metadata plus the event body kept as an unparsed
 * Gson JsonObject.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.payload

import com.google.gson.JsonObject
import org.joda.time.DateTime

data class MqttPayload(
    var id: String? = "",
    var data: JsonObject? = null,
    var networkId: String? = "",
    var path: String? = "",
    var eventType: String? = "",
    var senderId: String? = "",
    var sendTime: DateTime? = DateTime.now(),
    var version: String? = ""
)
