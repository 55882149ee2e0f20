package app.fragments;

import app.collections.Lambda;
import it.renrodex.myferrari.activity.CarListActivity;
import kb.Function0;
import xa.Unit;

public final class OpenCarListLambda extends Lambda implements Function0 {
    public final MyFerrariTabFragment fragment;

    public OpenCarListLambda(MyFerrariTabFragment myFerrariTabFragment) {
        super(0);
        this.fragment = myFerrariTabFragment;
    }

    @Override // kb.Function0
    public Object invoke() {
        // Uses the garage data source as it is when the lambda runs, not when it was created. The
        // third argument is null.
        CarListActivity.Companion.start(this.fragment.requireActivity(), this.fragment.garageDataSource, null);
        return Unit.INSTANCE;
    }
}
