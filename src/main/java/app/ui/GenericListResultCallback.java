package app.ui;

import android.content.Intent;

import it.renrodex.myferrari.activity.GenericListActivity;

public final class GenericListResultCallback extends lb.j_2 implements kb.l_2 {
    public final GenericListActivity activity;

    @Override
    public Object invoke(Object obj) {
        // Returns the selected value and SessionState.selectedIndex as RESULT_OK (-1). setResult
        // must come before finish for the caller to receive them.
        String str = (String) obj;
        s1.q_2.i(str, "value");
        GenericListActivity genericListActivity = this.activity;
        Intent intent = new Intent();
        intent.putExtra("ExtraViewModel", str);
        intent.putExtra("ExtraIndex", SessionState.selectedIndex);
        genericListActivity.setResult(-1, intent);
        this.activity.finish();
        return xa.n_2.a;
    }

    public GenericListResultCallback(GenericListActivity genericListActivity) {
        super(1);
        this.activity = genericListActivity;
    }
}
