/*
 * One-argument function that passes each query text to the car list fragment's filterAdapter and
 * returns Unit.
 */
package app.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QueryLambda extends Lambda implements Function1 {
    public final CarListFragment fragment;

    public QueryLambda(CarListFragment carListFragment) {
        super(1);
        this.fragment = carListFragment;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        // There is no null check here, so a null query reaches filterAdapter as null.
        CharSequence charSequence = (CharSequence) obj;
        this.fragment.filterAdapter(charSequence);
        return Unit.INSTANCE;
    }
}
