/*
 * Uses the content-provider lifecycle as an initialization signal: when the system creates this
 * provider, onCreate sets a static flag that isInitialized reads. The flag is only ever set to
 * true and never reset, and it is an AtomicBoolean so a read on another thread sees the write.
 * Every data operation does nothing and returns null or 0, so the provider serves no content.
 * AmityFcm.setup checks this flag before it touches the push contract.
 */
package com.elvivik.socialcloud.sdk.push;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Content provider that marks push as initialized when it is created.
 */
public class PushInitProvider extends ContentProvider {

    private static final AtomicBoolean isInitialized = new AtomicBoolean(false);

    @Override
    public boolean onCreate() {
        isInitialized.set(true);
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
            @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues contentValues) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues contentValues, @Nullable String selection,
            @Nullable String[] selectionArgs) {
        return 0;
    }

    public static boolean isInitialized() {
        return isInitialized.get();
    }
}
