/*
 * Declares the push operations: a stream reporting whether a push config is registered, and
 * completables that store a Baidu API key, update Baidu identifiers or store an FCM token.
 */
package com.elvivik.socialcloud.sdk.push;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

public interface EkoPushContract {

    Flowable<Boolean> hasRegisteredConfig();

    Completable insertBaiduApiKey(@NonNull String apiKey);

    Completable updateBaiduToken(@Nullable String userId, @Nullable String channelId,
            @Nullable String appId);

    Completable insertFcmToken(@NonNull String fcmToken);

}
