/*
 * Keeps this device's push registration on the server in step with the FCM and Baidu tokens, push
 * configs and API key stored in the local database. The insert and update methods only write rows.
 * The constructor starts one long-lived pipeline whose database flowables react to those writes.
 * Each change produces a pair made of the latest FCM snapshot and the latest Baidu snapshot. That
 * pair decides which register or unregister call to send, and FCM wins when both tokens exist.
 * Network and database errors are turned into completion, so a failed call is logged nowhere and
 * retried only when a source emits again.
 */
package com.syvavia.ekosdk.internal.push;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvivik.socialcloud.sdk.log.AmityLog;
import com.elvivik.socialcloud.sdk.push.EkoPushContract;
import com.syvavia.ekosdk.internal.api.AmityHttpClient;
import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceForPushNotificationRequest;
import com.syvavia.ekosdk.internal.api.http.request.RegisterDeviceForPushNotificationResponse;
import com.syvavia.ekosdk.internal.api.http.request.UnregisterDeviceForPushNotificationRequest;
import com.syvavia.ekosdk.internal.api.http.request.UnregisterDeviceForPushNotificationResponse;
import com.syvavia.ekosdk.internal.data.EkoDatabase;
import com.syvavia.ekosdk.internal.data.model.EkoAccount;
import com.syvavia.ekosdk.internal.data.model.EkoApiKey;
import com.syvavia.ekosdk.internal.data.model.EkoBaiduToken;
import com.syvavia.ekosdk.internal.data.model.EkoFcmToken;
import com.syvavia.ekosdk.internal.data.model.EkoPushConfig;
import com.github.davidmoten.guavamini.Objects;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class EkoPushContractImpl implements EkoPushContract {

    /**
     * Uses the runtime class name, so a subclass would log under its own name.
     */
    private final String TAG = getClass().getName();

    /**
     * The string each constant carries is sent as the provider field of a register request. It is
     * not a secret key.
     */
    public enum Provider {
        FCM("fcm"), BAIDU("baidu");
        private final String apiKey;

        Provider(String apiKey) {
            this.apiKey = apiKey;
        }

        public String getApiKey() {
            return apiKey;
        }
    }

    /**
     * One snapshot from combineLatest. For the seed items in initPushService all three fields are
     * null. Being an inner class, each instance also holds a reference to the enclosing object.
     */
    public class TokenConfigAndApiKey<TOKEN> {
        TOKEN token;
        EkoPushConfig config;
        EkoApiKey apiKey;

        public TokenConfigAndApiKey(TOKEN token, EkoPushConfig config, EkoApiKey apiKey) {
            this.token = token;
            this.config = config;
            this.apiKey = apiKey;
        }
    }

    /**
     * Constructing an instance starts its own pipeline at once. Two instances would each react to
     * the same database changes and send their own requests.
     */
    public EkoPushContractImpl() {
        initPushService();
    }

    /**
     * Emits again whenever the stored current API key changes. Each emission re-triggers both the
     * FCM and the Baidu combinations.
     */
    private static Flowable<EkoApiKey> getApiKey() {
        return EkoDatabase.get().apiKeyDao().getCurrentApiKeyFlowable();
    }

    @Override
    public Completable insertFcmToken(@NonNull String fcmToken) {
        // fromAction is lazy: nothing is written until the caller subscribes. The written row then
        // feeds initFcm through the fcmTokenDao flowable.
        return Completable.fromAction(() -> EkoDatabase.get().fcmTokenDao().insert(new EkoFcmToken(fcmToken)));
    }

    /**
     * Flattens each emitted account list into single accounts. distinct keeps a set of user ids
     * for the whole life of the stream, so an id is subscribed only once. For example, lists [A,B]
     * and then [A,B,C] add only C's config stream. Configs of all users merge into one stream, and
     * an unchanged config is dropped by equals.
     */
    private Flowable<EkoPushConfig> getPushConfig() {
        return EkoDatabase.get().accountDao()
                .getAll()
                .flatMapIterable(it -> it)
                .distinct(EkoAccount::getUserId)
                .flatMap(it -> EkoDatabase.get()
                        .pushConfigDao()
                        .getPushConfig(it.getUserId())
                        .distinctUntilChanged(config -> config));
    }

    @Override
    public Flowable<Boolean> hasRegisteredConfig() {
        return EkoDatabase.get().pushConfigDao().hasRegisteredConfig();
    }

    @Override
    public Completable insertBaiduApiKey(@NonNull String token) {
        // Stores only the token. initBaidu filters out such a row until updateBaiduToken has also
        // filled in the user id and channel id.
        return Completable.fromAction(() -> EkoDatabase.get().baiduTokenDao().insertOrUpdate(new EkoBaiduToken(token)));
    }

    @Override
    public Completable updateBaiduToken(@Nullable String token, @Nullable String userId, @Nullable String channelId) {
        return Completable.fromAction(() -> EkoDatabase.get().baiduTokenDao().updateToken(token, userId, channelId));
    }

    /**
     * True only when both Baidu ids are set. A Baidu snapshot without them never reaches
     * initPushService.
     */
    private boolean hasBaiduUserAndChannel(@NonNull TokenConfigAndApiKey<EkoBaiduToken> tokenEkoPushConfigEkoApiKeyTuple3) {
        return tokenEkoPushConfigEkoApiKeyTuple3.token.getUserId() != null && tokenEkoPushConfigEkoApiKeyTuple3.token.getChannelId() != null;
    }

    private Flowable<TokenConfigAndApiKey<EkoFcmToken>> initFcm() {
        // combineLatest emits nothing until the token, a push config and an API key have each
        // emitted at least once. After that, any one of them changing yields a new snapshot.
        return Flowable.combineLatest(EkoDatabase.get().fcmTokenDao().getFcmToken().distinctUntilChanged(token -> token),
                getPushConfig(), getApiKey(), TokenConfigAndApiKey<EkoFcmToken>::new);
    }

    private Flowable<TokenConfigAndApiKey<EkoBaiduToken>> initBaidu() {
        return Flowable.combineLatest(EkoDatabase.get()
                        .baiduTokenDao()
                        .getBaiduToken()
                        .distinctUntilChanged(token -> token),
                getPushConfig(), getApiKey(), TokenConfigAndApiKey<EkoBaiduToken>::new)
                .filter(this::hasBaiduUserAndChannel);
    }

    private void initPushService() {
        // Each side is seeded with an all-null snapshot so the outer combineLatest can emit when
        // only one provider has data. skip(1) drops the first pair, which is made of the two
        // seeds. Example: FCM emits a real snapshot and Baidu never does; the pair (realFcm,
        // seedBaidu) passes through with a null Baidu token.
        Flowable.combineLatest(initFcm().startWithItem(new TokenConfigAndApiKey<EkoFcmToken>(null, null, null)),
                initBaidu().startWithItem(new TokenConfigAndApiKey<EkoBaiduToken>(null, null, null)),
                Pair<TokenConfigAndApiKey<EkoFcmToken>, TokenConfigAndApiKey<EkoBaiduToken>>::new)
                .skip(1)
                .flatMapCompletable(pair -> {
                    // Both lines log at error level whatever the outcome. They print the provider
                    // state string and the raw token, or "null" for a seed.
                    AmityLog.INSTANCE.e("fcm: " + (pair.first.config != null ? pair.first.config.getState().getApiKey() : "null") + " token:" + (pair.first.token != null ? pair.first.token.getToken() : "null"));
                    AmityLog.INSTANCE.e("baidu: " + (pair.second.config != null ? pair.second.config.getState().getApiKey() : "null") + " token:" + (pair.second.token != null ? pair.second.token.getToken() : "null"));
                    // With both tokens present, FCM takes priority. A registered FCM config moves
                    // the device from Baidu to FCM. Otherwise only FCM is unregistered, and Baidu
                    // is left untouched.
                    if (pair.first.token != null && pair.second.token != null) {
                        if (Objects.equal(EkoPushConfig.State.REGISTERED, pair.first.config.getState())) {
                            RegisterDeviceForPushNotificationRequest registerFcm = RegisterDeviceForPushNotificationRequest.create(pair.first.config.getUserId(),
                                    pair.first.config.getDeviceId(),
                                    pair.first.token.getToken(),
                                    Provider.FCM.getApiKey());
                            UnregisterDeviceForPushNotificationRequest unregisterBaidu = UnregisterDeviceForPushNotificationRequest.create(pair.second.config.getUserId(), pair.second.config.getDeviceId());
                            AmityHttpClient.Companion companion = AmityHttpClient.Companion;
                            // Baidu is unregistered with the Baidu snapshot's API key before FCM
                            // is registered with its own. If the unregister fails, the error skips
                            // the andThen, so FCM is not registered.
                            return companion.notification().unregisterNotificationToken(pair.second.apiKey.getApiKey(), unregisterBaidu)
                                    .ignoreElement()
                                    .andThen(companion.notification().registerNotificationToken(pair.first.apiKey.getApiKey(), registerFcm)
                                            .doOnSuccess(this::logPrioritizeFcmRegister)
                                            .ignoreElement()
                                            .onErrorComplete())
                                    .onErrorComplete();
                        } else {
                            UnregisterDeviceForPushNotificationRequest request = UnregisterDeviceForPushNotificationRequest.create(pair.first.config.getUserId(), pair.first.config.getDeviceId());
                            AmityLog.INSTANCE.tag(TAG).i(String.format("fcm un-registration request:%s", new Gson().toJson(request)));
                            return AmityHttpClient.Companion.notification().unregisterNotificationToken(pair.first.apiKey.getApiKey(), request)
                                    .doOnSuccess(this::logPrioritizeFcmUnregister)
                                    .ignoreElement()
                                    .onErrorComplete();
                        }
                    } else if (pair.first.token != null) {
                        // Only the FCM token is known here. After skip(1), a real snapshot always
                        // carries a non-null token and config, so config is not null.
                        if (Objects.equal(EkoPushConfig.State.REGISTERED, pair.first.config.getState())) {
                            RegisterDeviceForPushNotificationRequest request = RegisterDeviceForPushNotificationRequest.create(pair.first.config.getUserId(), pair.first.config.getDeviceId(), pair.first.token.getToken(), Provider.FCM.getApiKey());
                            AmityLog.INSTANCE.tag(TAG).i(String.format("fcm registration request:%s", new Gson().toJson(request)));
                            return AmityHttpClient.Companion.notification().registerNotificationToken(pair.first.apiKey.getApiKey(), request)
                                    .doOnSuccess(this::logFcmRegister)
                                    .ignoreElement()
                                    .onErrorComplete();
                        } else {
                            // The id is captured for the cleanup step. That step runs only after a
                            // successful unregister, because andThen is skipped on error.
                            String userIdToClean = pair.first.config.getUserId();
                            UnregisterDeviceForPushNotificationRequest request = UnregisterDeviceForPushNotificationRequest.create(pair.first.config.getUserId(), pair.first.config.getDeviceId());
                            AmityLog.INSTANCE.tag(TAG).i(String.format("fcm un-registration request:%s", new Gson().toJson(request)));
                            return AmityHttpClient.Companion.notification().unregisterNotificationToken(pair.first.apiKey.getApiKey(), request)
                                    .doOnSuccess(this::logFcmUnregister)
                                    .ignoreElement()
                                    .andThen(Completable.fromAction(() -> EkoDatabase.get()
                                            .pushConfigDao()
                                            .clearUnregisteredPushConfigForUser(userIdToClean)))
                                    .onErrorComplete();
                        }
                    } else {
                        // Reached only when the FCM side is still its seed, so the Baidu side here
                        // is a real, filtered snapshot.
                        if (Objects.equal(EkoPushConfig.State.REGISTERED, pair.second.config.getState())) {
                            // The Baidu token, user id and channel id are packed together as one
                            // JSON string in the token field.
                            RegisterDeviceForPushNotificationRequest request = RegisterDeviceForPushNotificationRequest.create(pair.second.config.getUserId(),
                                    pair.second.config.getDeviceId(),
                                    new Gson().toJson(new RegisterDeviceForPushNotificationRequest.BaiduToken(pair.second.token.getToken(), pair.second.token.getUserId(), pair.second.token.getChannelId())),
                                    Provider.BAIDU.getApiKey());
                            AmityLog.INSTANCE.tag(TAG).i(String.format("baidu registration request:%s", new Gson().toJson(request)));
                            return AmityHttpClient.Companion.notification().registerNotificationToken(pair.second.apiKey.getApiKey(), request)
                                    .doOnSuccess(this::logBaiduRegister)
                                    .ignoreElement()
                                    .onErrorComplete();
                        } else {
                            UnregisterDeviceForPushNotificationRequest request = UnregisterDeviceForPushNotificationRequest.create(pair.second.config.getUserId(), pair.second.config.getDeviceId());
                            AmityLog.INSTANCE.tag(TAG).i(String.format("baidu un-registration request:%s", new Gson().toJson(request)));
                            return AmityHttpClient.Companion.notification().unregisterNotificationToken(pair.second.apiKey.getApiKey(), request)
                                    .doOnSuccess(this::logBaiduUnregister)
                                    .ignoreElement()
                                    .onErrorComplete();
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .onErrorComplete()
                .subscribe();
    }

    /**
     * Used after an FCM-only unregistration, before the user's push config is cleared.
     */
    private void logFcmUnregister(UnregisterDeviceForPushNotificationResponse response) {
        AmityLog.INSTANCE.tag(TAG).i(String.format("fcm response:%s", new Gson().toJson(response)));
    }

    private void logFcmRegister(RegisterDeviceForPushNotificationResponse response) {
        AmityLog.INSTANCE.tag(TAG).i(String.format("fcm response:%s", new Gson().toJson(response)));
    }

    private void logPrioritizeFcmUnregister(UnregisterDeviceForPushNotificationResponse response) {
        AmityLog.INSTANCE.tag(TAG).i(String.format("fcm response:%s", new Gson().toJson(response)));
    }

    /**
     * Used only on the both-tokens path, after Baidu has been unregistered.
     */
    private void logPrioritizeFcmRegister(RegisterDeviceForPushNotificationResponse response) {
        AmityLog.INSTANCE.tag(TAG).i(String.format("fcm response:%s", new Gson().toJson(response)));
    }

    /**
     * Used when Baidu is the only provider and its config is not registered.
     */
    private void logBaiduUnregister(UnregisterDeviceForPushNotificationResponse response) {
        AmityLog.INSTANCE.tag(TAG).i(String.format("baidu response:%s", new Gson().toJson(response)));
    }

    private void logBaiduRegister(RegisterDeviceForPushNotificationResponse response) {
        AmityLog.INSTANCE.tag(TAG).i(String.format("baidu response:%s", new Gson().toJson(response)));
    }
}
