/*
 * Returns a chosen string to the screen that started the generic list activity, as that activity's
 * result, and then closes it.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import it.renrodex.myferrari.activity.GenericListActivity;

public final class GenericListResultCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final GenericListActivity activity;

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "value");
        Intent intent = new Intent();
        intent.putExtra("ExtraViewModel", str);
        // The index comes from the static SessionState.selectedIndex, not from the argument.
        intent.putExtra("ExtraIndex", SessionState.selectedIndex);
        // setResult comes before finish so that the result is delivered with the closing activity.
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }

    public GenericListResultCallback(GenericListActivity genericListActivity) {
        super(1);
        this.activity = genericListActivity;
    }
}
