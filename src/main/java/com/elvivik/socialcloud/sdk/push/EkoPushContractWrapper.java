/*
 * Holds one process-wide EkoPushContract behind a static reference. Each call to init replaces the
 * held wrapper with a new one, and getInstance returns null until init has run, so callers must
 * run init first or check for null.
 */
package com.elvivik.socialcloud.sdk.push;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EkoPushContractWrapper {

    @Nullable
    private static EkoPushContractWrapper INSTANCE;

    @NonNull
    private final EkoPushContract pushContract;

    private EkoPushContractWrapper(@NonNull EkoPushContract pushContract) {
        this.pushContract = pushContract;
    }


    @Nullable
    public static EkoPushContractWrapper getInstance() {
        return INSTANCE;
    }

    public static void init(@NonNull EkoPushContract pushContract) {
        INSTANCE = new EkoPushContractWrapper(pushContract);
    }

    @NonNull
    public EkoPushContract getPushContract() {
        return pushContract;
    }
}
