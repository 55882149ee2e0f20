/*
 * One-argument function taking a Unit signal. Each call makes the tab fragment show its cars
 * content. The argument is only checked for null and carries nothing.
 */
package app.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GarageRefreshLambda extends Lambda implements Function1 {
    public final MyFerrariTabFragment fragment;

    public GarageRefreshLambda(MyFerrariTabFragment myFerrariTabFragment) {
        super(1);
        this.fragment = myFerrariTabFragment;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        MyFerrariTabFragment.showCarsContent(this.fragment);
        return Unit.INSTANCE;
    }
}
