/*
 * Forwards each view click to a shared Listener together with the source id fixed at construction,
 * so one listener can tell which of many views was clicked.
 */
package com.elvivik.socialcloud.uikit.community.generated.callback;

import com.dynatrace.android.callback.Callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener  = listener;
        mSourceId = sourceId;
    }





    @Override
    public void onClick(android.view.View view) {
        // The finally block pairs every onClick_enter with onClick_exit, even when the listener
        // throws.
        Callback.onClick_enter(view);
        try {
            mListener._internalCallbackOnClick(mSourceId, view);
        } finally {
            Callback.onClick_exit();
        }
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
