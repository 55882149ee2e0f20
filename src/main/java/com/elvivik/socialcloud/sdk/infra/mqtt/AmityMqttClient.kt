/*
 * Keeps one authenticated MQTT 3 connection per session and routes its incoming messages to event
 * listeners. Each call to establish pushes an account into a relay that handles one account at a
 * time: it disconnects any active client, then builds and connects a new one. A successful connect
 * records the client in the shared `activeClient`, starts the handler for incoming messages and
 * subscribes to a fixed set of topics. `activeClient` and the `subscriptions` container live in
 * the companion, so every instance shares them. obsoleteClient resets both before it disconnects,
 * and the message handler and disconnect listener compare client ids against `activeClient` to
 * spot stale clients.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt

import co.amity.rxbridge.toRx3
import com.elvivik.socialcloud.sdk.core.session.component.SessionComponent
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionLifeCycleEventBus
import com.elvivik.socialcloud.sdk.core.session.eventbus.SessionStateEventBus
import com.elvivik.socialcloud.sdk.core.session.model.SessionState
import com.elvivik.socialcloud.sdk.infra.mqtt.listener.MqttEventListener
import com.elvivik.socialcloud.sdk.infra.mqtt.listener.MqttEventListeners
import com.elvivik.socialcloud.sdk.infra.mqtt.payload.MqttPayload
import com.elvivik.socialcloud.sdk.log.AmityLog
import com.elvivik.socialcloud.sdk.model.core.error.AmityError
import com.elvivik.socialcloud.sdk.model.core.error.AmityException
import com.elvivik.socialcloud.sdk.model.core.events.AmityTopic
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.ekosdk.internal.api.EkoEndpoint
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import com.hivemq.client.mqtt.MqttClient
import com.hivemq.client.mqtt.MqttGlobalPublishFilter
import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.lifecycle.MqttClientDisconnectedContext
import com.hivemq.client.mqtt.mqtt3.Mqtt3RxClient
import com.hivemq.client.mqtt.mqtt3.exceptions.Mqtt3ConnAckException
import com.hivemq.client.mqtt.mqtt3.message.connect.connack.Mqtt3ConnAckReturnCode
import com.hivemq.client.mqtt.mqtt3.message.subscribe.Mqtt3Subscribe
import com.hivemq.client.mqtt.mqtt3.message.unsubscribe.Mqtt3Unsubscribe
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.text.Charsets

class AmityMqttClient(
    sessionLifeCycleEventBus: SessionLifeCycleEventBus,
    sessionStateEventBus: SessionStateEventBus
) : SessionComponent(sessionLifeCycleEventBus, sessionStateEventBus) {

    /**
     * Queues accounts from establish; concatMapCompletable waits for each disconnect-and-connect
     * to finish before taking the next account, so connects never overlap.
     */
    private val connectRelay: PublishProcessor<EkoAccount> = PublishProcessor.create()

    init {
        // Each step's error is turned into completion, so a failed disconnect still leads to a
        // connect, and one failed connect does not end the relay for later accounts.
        connectRelay
            .concatMapCompletable { account ->
                activeClient?.let { obsoleteClient(it).onErrorComplete().andThen(connect(account)).onErrorComplete() }
                    ?: connect(account).onErrorComplete()
            }
            .subscribeOn(Schedulers.io())
            .doOnError { AmityLog.tag(TAG).e("Fail to connect with error: $it") }
            .subscribe()
    }

    /**
     * The clientId kept here is what the message handler and disconnect listener compare with
     * `activeClient` to decide whether a client is stale.
     */
    data class AuthenticatedMqttClient(
        val clientId: String,
        val account: EkoAccount,
        val mqttClient: Mqtt3RxClient,
    )

    /**
     * Subscribed again after every successful connect, from connect's completion callback.
     */
    private val autoSubscribeTopics = listOf(
        AmityTopic.NETWORK(),
        AmityTopic.SMART_CHANNEL(),
        AmityTopic.SMART_MESSAGE_FEED(),
        AmityTopic.SMART_MESSAGE(),
        AmityTopic.USER_MARKER()
    )

    /**
     * Adding the disposable to the shared `subscriptions` lets obsoleteClient stop this handler
     * through its clear call.
     */
    private fun addClientListeners(authClient: AuthenticatedMqttClient) {
        subscriptions.add(createEventSubscription(authClient))
    }

    /**
     * Each topic is subscribed on its own and errors are only logged, so one failing topic does
     * not stop the others; subscribe finds the client through `activeClient`, so this must run
     * after it is set.
     */
    private fun autoSubscribe() {
        autoSubscribeTopics.forEach { topic ->
            subscriptions.add(
                subscribe(topic).subscribeOn(Schedulers.io())
                    .doOnError { AmityLog.tag(TAG).e("Failed to subscribe ${topic.nonce}") }
                    .onErrorComplete()
                    .subscribe()
            )
        }
    }

    private fun connect(account: EkoAccount): Completable {
        val clientId = generateClientId(account)
        // The username is the local user's mid, looked up synchronously; if no row is found the
        // username is empty. The access token bytes serve as the password.
        val userId = UserDatabase.get().userDao().getByIdNow(account.userId)?.mid ?: ""
        val token = account.accessToken.toByteArray()

        // A failure while building the client becomes null, and the method then returns an already
        // completed Completable without connecting or setting `activeClient`.
        val mqttClient = try {
            initMqttClient(clientId, userId, token)
        } catch (e: Exception) {
            null
        }

        mqttClient?.let {
            // cleanSession(false) asks the broker to keep session state for this client id between
            // connects; keepAlive is in seconds.
            return it.connectWith()
                .cleanSession(false)
                .keepAlive(60)
                .applyConnect()
                .ignoreElement()
                .doOnSubscribe {
                    AmityLog.tag(TAG).e("Connecting client: $clientId userId: ${account.userId}")
                }
                .doOnComplete {
                    AmityLog.tag(TAG).e("Connected client: $clientId userId: ${account.userId}")
                    // `activeClient` is set before the handler and topic subscriptions start,
                    // because both depend on it: the handler drops messages from any other client
                    // id, and subscribe fails when it is null.
                    AuthenticatedMqttClient(clientId, account, it).also { client ->
                        activeClient = client
                        addClientListeners(client)
                    }
                    autoSubscribe()
                }
                .doOnError { AmityLog.tag(TAG).e("Connection exception: ${it.message}") }
                .toRx3()
        }

        return Completable.complete()
    }

    /**
     * Takes every publish on any topic. If this client is no longer active, it disconnects it;
     * otherwise it decodes the UTF-8 payload as JSON into MqttPayload and passes its data to the
     * listener for its eventType. Unknown event types and null data are skipped, and parse or
     * listener errors are logged without ending the stream.
     */
    private fun createEventSubscription(authClient: AuthenticatedMqttClient): Disposable {
        return authClient.mqttClient.publishes(MqttGlobalPublishFilter.ALL)
            .toRx3()
            .subscribeOn(Schedulers.io())
            .doOnNext {
                // A null `activeClient` also fails this check, so messages arriving after a reset
                // make the client disconnect itself.
                if (authClient.clientId != activeClient?.clientId) {
                    // Events from a client that is no longer active: drop that client
                    obsoleteClient(authClient).onErrorComplete().subscribe()
                } else {
                    try {
                        val stringContent = String(it.payloadAsBytes, Charsets.UTF_8)
                        AmityLog.tag(TAG).d("received event: $stringContent")
                        val data = stringContent
                        val mqttPayload =
                            EkoGson.get().fromJson(data, MqttPayload::class.java)
                        val listener =
                            MqttEventListeners.map[mqttPayload.eventType] as MqttEventListener<Any?>?
                        listener?.onEvent(mqttPayload.data ?: return@doOnNext)
                    } catch (e: Exception) {
                        AmityLog.tag(TAG).e("Failed to handle event: ${e.message}")
                    }
                }
            }
            .doOnError {
                AmityLog.tag(TAG).e("publish event error: ${it.message}")
            }
            .subscribe()
    }

    /**
     * The id is the device id alone, so every account on one device uses the same client id.
     */
    private fun generateClientId(newAccount: EkoAccount) =
        newAccount.deviceId

    private fun initMqttClient(
        clientId: String,
        username: String,
        password: ByteArray
    ): Mqtt3RxClient {
        // Connects with TLS on port 443 to the host from EkoEndpoint; the default automatic
        // reconnect is on unless the disconnect listener turns it off.
        val mqttClient = MqttClient.builder()
            .useMqttVersion3()
            .identifier(clientId)
            .serverHost(EkoEndpoint.mqttUrl)
            .serverPort(443)
            .sslWithDefaultConfig()
            .simpleAuth()
            .username(username)
            .password(password)
            .applySimpleAuth()
            .automaticReconnectWithDefaultConfig()
            .addConnectedListener { AmityLog.tag(TAG).e("mqtt connected") }
            .addDisconnectedListener { context: MqttClientDisconnectedContext ->
                val cause = context.cause
                // isNotActive is true only when some other client is active; a null `activeClient`
                // leaves it false. Example: this client has id X while `activeClient` has id Y, so
                // isNotActive is true.
                val isNotActive = activeClient != null && activeClient?.clientId != clientId
                // Only a ConnAck refusal with one of these four return codes counts; any other
                // cause, including a network drop, gives false.
                val hasValidDisconnectReason = cause.let { throwable ->
                    if (throwable is Mqtt3ConnAckException) {
                        throwable.mqttMessage.returnCode == Mqtt3ConnAckReturnCode.IDENTIFIER_REJECTED ||
                                throwable.mqttMessage.returnCode == Mqtt3ConnAckReturnCode.UNSUPPORTED_PROTOCOL_VERSION ||
                                throwable.mqttMessage.returnCode == Mqtt3ConnAckReturnCode.BAD_USER_NAME_OR_PASSWORD ||
                                throwable.mqttMessage.returnCode == Mqtt3ConnAckReturnCode.NOT_AUTHORIZED
                    } else {
                        false
                    }
                }
                // In HiveMQ, reconnect(false) cancels the automatic reconnect, so stale or
                // rejected clients are not retried while other disconnects keep retrying.
                if (isNotActive || hasValidDisconnectReason) {
                    context.reconnector.reconnect(false)
                }

                AmityLog.tag(TAG).e("mqtt disconnected || isNotActive: $isNotActive || hasValidDisconnectReason: $hasValidDisconnectReason ")
                AmityLog.tag(TAG).e("mqtt disconnected || cause: $cause")
            }.buildRx()
        return mqttClient
    }

    /**
     * Clearing `subscriptions` and nulling `activeClient` happen right away, when this is called,
     * even if the returned Completable is never subscribed; only the disconnect itself waits for
     * subscription. The clear disposes the handlers and topic subscriptions of every client.
     */
    private fun obsoleteClient(authClient: AuthenticatedMqttClient): Completable {
        subscriptions.clear()
        activeClient = null
        return authClient.mqttClient.disconnect()
            .toRx3()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                AmityLog.tag(TAG)
                    .e("Disconnecting client: \" + ${authClient.clientId} + \" userId : \" + ${authClient.account.userId}")
            }
            .doOnComplete {
                AmityLog.tag(TAG)
                    .e("Disconnected client: \" + ${authClient.clientId} + \" userId : \" + ${authClient.account.userId}")
            }
            .doOnError { AmityLog.tag(TAG).e("Disconnect error: ${it.message}") }
    }

    /**
     * Starts the disconnect itself instead of returning it.
     */
    override fun destroy() {
        // A disconnect error is only logged, in obsoleteClient.
        activeClient?.let { obsoleteClient(it).onErrorComplete().subscribe() }
    }

    /**
     * The shared state is reset at once, but the caller must subscribe for the broker disconnect
     * to happen; with no active client it completes immediately.
     */
    fun disconnect(): Completable {
        return activeClient?.let { obsoleteClient(it) } ?: Completable.complete()
    }

    override fun establish(account: EkoAccount) {
        AmityLog.tag("SSM3").e("mqtt session establish: ${hashCode()}")
        // Only queues the account; the connect runs later on the relay's io thread.
        connectRelay.onNext(account)
    }

    override fun handleTokenExpire() {
        // Drops the client without reconnecting; a new connection needs another establish.
        activeClient?.let { obsoleteClient(it).onErrorComplete().subscribe() }
    }

    override fun onSessionStateChange(sessionState: SessionState) {
        // Only logs; state changes do not affect the connection here.
        AmityLog.tag("SSM3").e("mqtt session change: $sessionState")
    }

    companion object {

        val TAG = "AmityMqtt"

        /**
         * Shared by all instances; obsoleteClient clears it, which also disposes handlers started
         * for other clients.
         */
        private val subscriptions = CompositeDisposable()

        /**
         * Shared by all instances; subscribe and unsubscribe read it through getCurrentClient.
         */
        internal var activeClient: AuthenticatedMqttClient? = null

        /**
         * Fails with an UNKNOWN AmityException, with the same message, whether the caller is
         * subscribe or unsubscribe.
         */
        internal fun getCurrentClient(): Single<Mqtt3RxClient> {
            val client = activeClient?.mqttClient
            return if (client == null) {
                val exception = AmityException.create(
                    "Failed to subscribe",
                    null,
                    AmityError.UNKNOWN
                )
                Single.error(exception)
            } else {
                Single.just(client)
            }
        }

        /**
         * Builds the topic string from the AmityTopic and subscribes at QoS 1 on the active
         * client; fails if no client is active.
         */
        fun subscribe(mqttTopic: AmityTopic): Completable =
            mqttTopic.generateTopic()
                .flatMapCompletable { topic ->
                    getCurrentClient()
                        .flatMapCompletable { client ->
                            val subscribeMessage = Mqtt3Subscribe.builder()
                                .topicFilter(topic)
                                .qos(MqttQos.AT_LEAST_ONCE)
                                .build()
                            client.subscribe(subscribeMessage)
                                .toRx3()
                                .doOnSuccess {
                                    AmityLog.tag(TAG).d("Subscribed to $topic")
                                }
                                .onErrorResumeNext {
                                    AmityLog.tag(TAG).e("Failed to subscribe $topic")
                                    return@onErrorResumeNext Single.error(
                                        AmityException.create(
                                            "Failed to subscribe",
                                            null,
                                            AmityError.UNKNOWN
                                        )
                                    )
                                }
                                .ignoreElement()
                        }
                }

        /**
         * Unlike subscribe, broker errors here reach the caller unchanged.
         */
        fun unsubscribe(mqttTopic: AmityTopic): Completable =
            mqttTopic.generateTopic()
                .flatMapCompletable { topic ->
                    getCurrentClient()
                        .flatMapCompletable {
                            val unsubscribeMessage = Mqtt3Unsubscribe.builder()
                                .topicFilter(topic)
                                .build()
                            it.unsubscribe(unsubscribeMessage).toRx3()
                        }
                }
    }

}
