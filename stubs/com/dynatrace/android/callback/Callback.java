// Stand-in for the Dynatrace agent's click instrumentation hooks
// (com.dynatrace.android.callback.Callback), which the registry does not serve. The hooks record
// nothing.
package com.dynatrace.android.callback;

import android.view.View;

public final class Callback {
    private Callback() {
    }

    public static void onClick_enter(View view) {
    }

    public static void onClick_exit() {
    }
}
