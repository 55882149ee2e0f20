/*
 * No-argument function that starts the car list screen from the tab fragment's host activity. It
 * passes the fragment's garage data source as it stands at call time, with null as the last
 * argument.
 */
package app.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import it.renrodex.myferrari.activity.CarListActivity;

public final class OpenCarListLambda extends Lambda implements Function0 {
    public final MyFerrariTabFragment fragment;

    public OpenCarListLambda(MyFerrariTabFragment myFerrariTabFragment) {
        super(0);
        this.fragment = myFerrariTabFragment;
    }

    @Override // Function0
    public Object invoke() {
        CarListActivity.Companion.start(this.fragment.requireActivity(), this.fragment.garageDataSource, null);
        return Unit.INSTANCE;
    }
}
