package app.fragments;

import app.collections.Lambda;
import kb.Function1;
import xa.Unit;

public final class QueryLambda extends Lambda implements Function1 {
    public final CarListFragment fragment;

    public QueryLambda(CarListFragment carListFragment) {
        super(1);
        this.fragment = carListFragment;
    }

    @Override // kb.Function1
    public Object invoke(Object obj) {
        CharSequence charSequence = (CharSequence) obj;
        // Every query change goes straight to the adapter filter, including empty or null text.
        this.fragment.filterAdapter(charSequence);
        return Unit.INSTANCE;
    }
}
