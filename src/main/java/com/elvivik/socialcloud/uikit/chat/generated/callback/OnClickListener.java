/*
 * Forwards view clicks to a shared Listener along with the source id fixed at construction, so one
 * listener can tell views apart, and wraps each call in the Callback enter and exit hooks.
 */
package com.elvivik.socialcloud.uikit.chat.generated.callback;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {  mListener = listener; mSourceId = sourceId;  }
    @Override
    public void onClick(android.view.View view) { Callback.onClick_enter(view); try {
        mListener._internalCallbackOnClick(mSourceId, view); }
    finally {
        // Runs in finally so the exit hook is paired with the enter hook even when the listener
        // throws.
        Callback.onClick_exit();
    } }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View view);
    }
}
