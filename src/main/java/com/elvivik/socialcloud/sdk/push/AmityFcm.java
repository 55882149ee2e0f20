package com.elvivik.socialcloud.sdk.push;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * This class is an implementation class for setup FCM.
 */
public class AmityFcm implements PushService{


    /**
     * Private, so instances come only from create().
     */
    private AmityFcm() {

    }

    public static AmityFcm create() {
        return new AmityFcm();
    }

    /**
     * Registers the FCM token. Never completes if the push provider has not been initialized.
     */
    @Override
    public Completable setup(@NonNull String token) {
        // The flag is set in PushInitProvider.onCreate, so this check fails until that provider
        // has been created.
        if (!PushInitProvider.isInitialized()) {
            return Completable.never();
        }

        // Requires EkoPushContractWrapper.init to have run first, because getInstance returns null
        // before then. The insert is subscribed on the IO scheduler.
        return  EkoPushContractWrapper.getInstance()
                .getPushContract()
                .insertFcmToken(token)
                .subscribeOn(Schedulers.io());
    }
}
