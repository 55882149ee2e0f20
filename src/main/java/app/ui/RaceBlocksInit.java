package app.ui;

import it.renrodex.myferrari.activity.RaceBlocksActivity;
import kb.l_2;
import app.collections.j_2;
import s1.q_2;
import xa.n_2;
import ya.m_2;

public final class RaceBlocksInit extends j_2 implements l_2 {

    public final RaceBlocksActivity activity;

    public RaceBlocksInit(RaceBlocksActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        q_2.i((n_2) obj, "it");
        // Items are replaced with the result of addText on m_2.X0(items) before setupRecycler
        // runs, so the recycler is built from the new list.
        this.activity.setItems(this.activity.getViewModel().addText(m_2.X0(this.activity.items)));
        RaceBlocksActivity.setupRecycler(this.activity);
        return n_2.a;
    }
}
