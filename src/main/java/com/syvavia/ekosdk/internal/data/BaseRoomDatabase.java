/*
 * Builds a Room database of a caller-chosen subclass under a file name and optional password, with
 * write-ahead logging and, on request, queries allowed on the main thread. Any instance passed in
 * is closed first, so callers hand over their current instance and keep the returned one. The
 * shorter overload supplies a callback that does nothing.
 */
package com.syvavia.ekosdk.internal.data;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;

import com.google.common.base.Preconditions;

abstract class BaseRoomDatabase extends RoomDatabase {

  /**
   * Empty callback that lets the shorter overload reuse the full builder path, which rejects a
   * null callback.
   */
  private static final Callback NO_CALLBACK = new Callback() {
  };

  public static synchronized <T extends BaseRoomDatabase> T init(@NonNull Context context,
      @NonNull Class<T> clazz, @NonNull String name, @Nullable T instance, boolean setMainThread,
      @Nullable byte[] password) {
    return init(context, clazz, name, instance, setMainThread, password, NO_CALLBACK);
  }

  public static synchronized <T extends BaseRoomDatabase> T init(@NonNull Context context,
      @NonNull Class<T> clazz, @NonNull String name, @Nullable T instance, boolean setMainThread,
      @Nullable byte[] password, @NonNull Callback callback) {
    // we force application context to prevent context leaks
    context = context.getApplicationContext();
    // The old instance is closed before the new one is built on the same file; the caller must
    // replace its reference with the return value.
    if (instance != null) {
      instance.close();
    }
    Preconditions.checkNotNull(callback, "RoomDatabase.Callback is null");
    Builder<T> builder = RoomUtil.databaseBuilder(context, clazz, name, password)
        .addCallback(callback);
    builder.setJournalMode(JournalMode.WRITE_AHEAD_LOGGING);
    if (setMainThread) {
      builder.allowMainThreadQueries();
    }
    return builder.build();
  }

}
