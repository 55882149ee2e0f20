/*
 * Subscribes and unsubscribes event topics on the MQTT connection by delegating directly to
 * AmityMqttClient; each call returns that client's Completable unchanged.
 */
package com.elvivik.socialcloud.sdk.core.data.topic

import com.elvivik.socialcloud.sdk.infra.mqtt.AmityMqttClient
import com.elvivik.socialcloud.sdk.model.core.events.AmityTopic
import io.reactivex.rxjava3.core.Completable

internal class TopicRepository {

    fun subscribe(topic: AmityTopic): Completable = AmityMqttClient.subscribe(topic)

    fun unsubscribe(topic: AmityTopic): Completable = AmityMqttClient.unsubscribe(topic)
}
