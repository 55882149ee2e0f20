/*
 * Adapts a socket.io Emitter.Listener so subclasses receive the event name along with its
 * arguments. The final call passes getEvent() to onEvent, whose default body only logs.
 */
package com.syvavia.ekosdk.internal.api.event;

import androidx.annotation.NonNull;

import com.elvivik.socialcloud.sdk.log.AmityLog;
import com.syvavia.ekosdk.internal.util.Threads;

import io.socket.emitter.Emitter;

import java.util.Arrays;

@SuppressWarnings("WeakerAccess")
public abstract class SocketEventListener implements Emitter.Listener {

  @Override
  public final void call(Object... args) {
    onEvent(getEvent(), args);
  }

  @NonNull public abstract String getEvent();

  public void onEvent(@NonNull String eventName, Object... args) {
    final boolean isUiThread = Threads.isUiThread();
    final String message = String.format("onEvent(main thread: %s): %s", isUiThread, eventName);
    // On the UI thread only a warning without the arguments is logged. Elsewhere, deepToString
    // also prints the contents of nested arrays.
    if (isUiThread) {
      AmityLog.INSTANCE.w(message);
    } else {
      AmityLog.INSTANCE.i("%s args: %s", message, Arrays.deepToString(args));
    }
  }
}
