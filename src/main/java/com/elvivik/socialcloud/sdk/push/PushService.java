/*
 * Single-method contract for registering a push token, with the work returned as a Completable.
 */
package com.elvivik.socialcloud.sdk.push;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Completable;

public interface PushService {
    Completable setup(@NonNull String token);
}
